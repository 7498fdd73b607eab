package net.telmevex.elenaidodge2fixer;

import com.mojang.logging.LogUtils;

import net.minecraftforge.fml.common.Mod;

import org.slf4j.Logger;

@Mod(ElenaiDodge2Fixer.MODID)
public class ElenaiDodge2Fixer {

    /**
     * Also the namespace of StandardBackpackModel.TEXTURE, so renaming it moves that texture's
     * lookup path.
     */
    public static final String MODID = "elenaidodge2fixer";

    public static final Logger LOGGER = LogUtils.getLogger();
}
