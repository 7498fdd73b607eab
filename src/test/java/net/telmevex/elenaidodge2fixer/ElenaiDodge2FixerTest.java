package net.telmevex.elenaidodge2fixer;

import static org.junit.jupiter.api.Assertions.*;

import com.elenai.elenaidodge2.util.*;
import com.mrcrayfish.backpacked.client.gui.screen.CustomiseBackpackScreen;
import com.mrcrayfish.backpacked.client.model.ModelInstances;

import cpw.mods.modlauncher.MixinLaunchService;

import java.util.stream.Stream;

import net.minecraft.client.main.Main;

import org.junit.jupiter.api.*;
import org.spongepowered.asm.mixin.MixinEnvironment;

class ElenaiDodge2FixerTest {
    @BeforeAll
    static void loadTheMod() throws Exception {
        assertEquals(ElenaiDodge2Fixer.class, Main.loadMod().getClass());
    }

    @Test
    void theModsFourMixinsApply() {
        MixinEnvironment.getCurrentEnvironment().audit();
        assertTrue(MixinLaunchService.transformed.containsAll(Stream.of(InputHandlers.class, DodgeHandler.class, ModelInstances.class, CustomiseBackpackScreen.class).map(Class::getName).toList()));
    }
}
