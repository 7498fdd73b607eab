package net.telmevex.elenaidodge2fixer;

import static org.junit.jupiter.api.Assertions.*;

import com.elenai.elenaidodge2.client.ED2ClientStorage;
import com.elenai.elenaidodge2.event.ClientEvents;
import com.elenai.elenaidodge2.networking.ED2Messages;
import com.elenai.elenaidodge2.networking.messages.DodgeEffectsCTSPacket;
import com.elenai.elenaidodge2.util.*;
import com.elenai.feathers.api.FeathersHelper;
import com.mrcrayfish.backpacked.client.gui.screen.CustomiseBackpackScreen;
import com.mrcrayfish.backpacked.client.model.ModelInstances;

import cpw.mods.modlauncher.MixinLaunchService;

import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.main.Main;
import net.minecraft.client.player.LocalPlayer;

import org.junit.jupiter.api.*;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.*;
import org.spongepowered.asm.mixin.MixinEnvironment;

class ElenaiDodge2FixerTest {
    private final LocalPlayer player = new LocalPlayer();

    @BeforeAll
    static void loadTheMod() throws Exception {
        assertEquals(ElenaiDodge2Fixer.class, Main.loadMod().getClass());
    }

    @Test
    void theModsFourMixinsApply() {
        MixinEnvironment.getCurrentEnvironment().audit();
        assertTrue(MixinLaunchService.transformed.containsAll(Stream.of(InputHandlers.class, DodgeHandler.class, ModelInstances.class, CustomiseBackpackScreen.class).map(Class::getName).toList()));
    }

    @BeforeEach
    void standOnTheGroundLookingAlongX() {
        Minecraft.m_91087_().f_91074_ = player;
        Minecraft.m_91087_().f_91080_ = null;
        player.onGround = true;
        player.m_146922_(-90.0F);
        ED2ClientStorage.cooldown = 7;
        ED2ClientStorage.verticality = 0.5;
        FeathersHelper.feathers = 5;
        ClientEvents.currentCooldown = 0;
        ED2Messages.sent.clear();
    }

    private String state() {
        return Math.round(player.deltaMovement.f_82479_) + " " + player.deltaMovement.f_82480_ + " " + Math.round(player.deltaMovement.f_82481_) + " " + ED2Messages.sent + " " + FeathersHelper.feathers + " " + ClientEvents.currentCooldown;
    }

    private String tap(float left, float forward) {
        player.f_108618_.f_108566_ = left;
        player.f_108618_.f_108567_ = forward;
        InputHandlers.singleTapHandler();
        return state();
    }

    @ParameterizedTest
    @CsvSource({"1, 1, 1 0.5 0, FORWARDS", "-1, 1, 1 0.5 0, FORWARDS", "1, -1, -1 0.5 0, BACKWARDS", "-1, -1, -1 0.5 0, BACKWARDS",
            "1, 0, 0 0.5 -1, LEFT", "-1, 0, 0 0.5 1, RIGHT", "0, 1, 1 0.5 0, FORWARDS", "0, 0, 1 0.5 0, FORWARDS"})
    void aTapDodgesByTheInputWithDiagonalsFoldedThenSpendsFeathersAndSetsTheCooldown(float left, float forward, String push, String direction) {
        assertEquals(push + " " + List.of(new DodgeEffectsCTSPacket(direction)) + " 3 7", tap(left, forward));
    }

    static Stream<Consumer<LocalPlayer>> failedChecks() {
        return Stream.of(p -> Minecraft.m_91087_().f_91080_ = new Screen(), p -> FeathersHelper.feathers = 1, p -> p.onGround = false, p -> p.passenger = true,
                p -> p.crouching = true, p -> p.swimming = true, p -> p.blocking = true, p -> p.m_36324_().foodLevel = 6, p -> ClientEvents.currentCooldown = 3);
    }

    @ParameterizedTest
    @MethodSource("failedChecks")
    void aFailedCheckMovesSpendsAndSendsNothing(Consumer<LocalPlayer> failure) {
        failure.accept(player);
        assertEquals(state(), tap(1, 1));
    }
}
