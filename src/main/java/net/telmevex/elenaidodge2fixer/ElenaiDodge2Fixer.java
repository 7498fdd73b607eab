/*
 * Mod entry point. The constructor adds one listener to the mod event bus. When layer definitions
 * are registered, that listener binds the backpack mod's STANDARD layer key to
 * StandardBackpackModel.createLayer, so the key gets this mod's mesh.
 */
package net.telmevex.elenaidodge2fixer;

import com.mojang.logging.LogUtils;
import com.mrcrayfish.backpacked.core.ModLayerDefinitions;

import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod(ElenaiDodge2Fixer.MODID)
public class ElenaiDodge2Fixer {

    public static final String MODID = "elenaidodge2fixer";

    public static final Logger LOGGER = LogUtils.getLogger();

    public ElenaiDodge2Fixer() {
        FMLJavaModLoadingContext.get().getModEventBus().addListener(EventPriority.NORMAL, false, EntityRenderersEvent.RegisterLayerDefinitions.class, event -> event.registerLayerDefinition(ModLayerDefinitions.STANDARD, StandardBackpackModel::createLayer));
    }
}
