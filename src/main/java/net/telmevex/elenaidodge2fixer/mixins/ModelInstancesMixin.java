/*
 * Takes over the backpack mod's model loading so that its standard slot holds
 * StandardBackpackModel. The loadModels injection cancels the original body and fills all fourteen
 * shadowed fields itself, each from the baked part under the matching ModLayerDefinitions key.
 * ElenaiDodge2Fixer registers the STANDARD key, so that key's part is the mesh from
 * StandardBackpackModel.createLayer.
 */
package net.telmevex.elenaidodge2fixer.mixins;

import com.mrcrayfish.backpacked.client.model.ModelInstances;
import com.mrcrayfish.backpacked.client.model.backpack.BackpackModel;
import com.mrcrayfish.backpacked.client.model.backpack.BambooBasketBackpackModel;
import com.mrcrayfish.backpacked.client.model.backpack.CardboardBoxBackpackModel;
import com.mrcrayfish.backpacked.client.model.backpack.ClassicBackpackModel;
import com.mrcrayfish.backpacked.client.model.backpack.CogwheelBackpackModel;
import com.mrcrayfish.backpacked.client.model.backpack.EndCrystalBackpackModel;
import com.mrcrayfish.backpacked.client.model.backpack.HoneyJarBackpackModel;
import com.mrcrayfish.backpacked.client.model.backpack.MiniChestBackpackModel;
import com.mrcrayfish.backpacked.client.model.backpack.PiglinPackBackpackModel;
import com.mrcrayfish.backpacked.client.model.backpack.RocketBackpackModel;
import com.mrcrayfish.backpacked.client.model.backpack.SheepPlushBackpackModel;
import com.mrcrayfish.backpacked.client.model.backpack.TrashCanBackpackModel;
import com.mrcrayfish.backpacked.client.model.backpack.TurtleShellBackpackModel;
import com.mrcrayfish.backpacked.client.model.backpack.WanderingBagBackpackModel;
import com.mrcrayfish.backpacked.core.ModLayerDefinitions;

import net.minecraft.client.model.geom.EntityModelSet;
import net.telmevex.elenaidodge2fixer.StandardBackpackModel;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = ModelInstances.class, remap = false)
public class ModelInstancesMixin {

    /**
     * Shadow fields name fields of ModelInstances itself, so the assignments in loadModels land on
     * the target instance rather than on copies in this class.
     */
    @Shadow
    private BackpackModel standardModel;
    @Shadow
    private BackpackModel classic;
    @Shadow
    private BackpackModel bambooBasketModel;
    @Shadow
    private BackpackModel rocket;
    @Shadow
    private BackpackModel miniChest;
    @Shadow
    private BackpackModel trashCan;
    @Shadow
    private BackpackModel honeyJar;
    @Shadow
    private BackpackModel turtleShell;
    @Shadow
    private BackpackModel cardboardBox;
    @Shadow
    private BackpackModel sheepPlush;
    @Shadow
    private BackpackModel wanderingBag;
    @Shadow
    private BackpackModel piglinPack;
    @Shadow
    private BackpackModel endCrystal;
    @Shadow
    private BackpackModel cogwheel;

    /**
     * The original body never runs, so these fourteen assignments are the only field writes this
     * call makes.
     */
    @Inject(method = "loadModels", at = @At("HEAD"), cancellable = true)
    public void loadModels(EntityModelSet models, CallbackInfo ci) {
        ci.cancel();
        // This is the only line that builds a class from this mod. It wraps the STANDARD part in
        // StandardBackpackModel, which supplies TEXTURE, so CustomiseBackpackScreenMixin can
        // recognise the model.
        this.standardModel = new StandardBackpackModel(models.m_171103_(ModLayerDefinitions.STANDARD));
        // Each of the remaining thirteen lines rebuilds one of the backpack mod's own models from
        // its own layer key, one per field.
        this.classic = new ClassicBackpackModel(models.m_171103_(ModLayerDefinitions.CLASSIC));
        this.bambooBasketModel = new BambooBasketBackpackModel(models.m_171103_(ModLayerDefinitions.BAMBOO_BASKET));
        this.rocket = new RocketBackpackModel(models.m_171103_(ModLayerDefinitions.ROCKET));
        this.miniChest = new MiniChestBackpackModel(models.m_171103_(ModLayerDefinitions.MINI_CHEST));
        this.trashCan = new TrashCanBackpackModel(models.m_171103_(ModLayerDefinitions.TRASH_CAN));
        this.honeyJar = new HoneyJarBackpackModel(models.m_171103_(ModLayerDefinitions.HONEY_JAR));
        this.turtleShell = new TurtleShellBackpackModel(models.m_171103_(ModLayerDefinitions.TURTLE_SHELL));
        this.cardboardBox = new CardboardBoxBackpackModel(models.m_171103_(ModLayerDefinitions.CARDBOARD_BOX));
        this.sheepPlush = new SheepPlushBackpackModel(models.m_171103_(ModLayerDefinitions.SHEEP_PLUSH));
        this.wanderingBag = new WanderingBagBackpackModel(models.m_171103_(ModLayerDefinitions.WANDERING_BAG));
        this.piglinPack = new PiglinPackBackpackModel(models.m_171103_(ModLayerDefinitions.PIGLIN_PACK));
        this.endCrystal = new EndCrystalBackpackModel(models.m_171103_(ModLayerDefinitions.END_CRYSTAL));
        this.cogwheel = new CogwheelBackpackModel(models.m_171103_(ModLayerDefinitions.COGWHEEL));
    }
}
