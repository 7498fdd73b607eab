/*
 * Loads the fixer mod and Backpacked's models once, then checks the mod against the stubbed game.
 * It checks that its four mixin targets are transformed, and that a tap dodges by the input,
 * spends feathers, sends one packet and sets the cooldown. Each of nine failed checks must change
 * none of that, and the backpack screen must draw as expected and then restore what it changed.
 * Shared static stub state is reset before each test.
 */
package net.telmevex.elenaidodge2fixer;

import static org.junit.jupiter.api.Assertions.*;

import com.elenai.elenaidodge2.client.ED2ClientStorage;
import com.elenai.elenaidodge2.event.ClientEvents;
import com.elenai.elenaidodge2.networking.ED2Messages;
import com.elenai.elenaidodge2.networking.messages.DodgeEffectsCTSPacket;
import com.elenai.elenaidodge2.util.*;
import com.elenai.feathers.api.FeathersHelper;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.*;
import com.mrcrayfish.backpacked.client.gui.screen.CustomiseBackpackScreen;
import com.mrcrayfish.backpacked.client.model.ModelInstances;
import com.mrcrayfish.backpacked.client.model.backpack.BackpackModel;

import cpw.mods.modlauncher.MixinLaunchService;

import java.lang.reflect.Field;
import java.util.*;
import java.util.function.Consumer;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.main.Main;
import net.minecraft.client.player.LocalPlayer;

import org.junit.jupiter.api.*;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.*;
import org.spongepowered.asm.mixin.MixinEnvironment;

class ElenaiDodge2FixerTest {
    private static final Map<String, BackpackModel> models = new HashMap<>();
    private final LocalPlayer player = new LocalPlayer();

    @BeforeAll
    static void loadTheModThenTheBackpackModels() throws Exception {
        // Must precede loadModels: loadMod adds the listener that registers the layer definitions
        // the models are baked from.
        assertEquals(ElenaiDodge2Fixer.class, Main.loadMod().getClass());
        ModelInstances instances = Main.loadModels();
        for (Field field : ModelInstances.class.getDeclaredFields()) {
            field.setAccessible(true);
            models.put(field.getName(), (BackpackModel) field.get(instances));
        }
    }

    @Test
    void theModsFourMixinsApply() {
        // audit() makes Mixin apply its configurations to every target not yet loaded, so the
        // transformed list is complete when it is checked.
        MixinEnvironment.getCurrentEnvironment().audit();
        assertTrue(MixinLaunchService.transformed.containsAll(Stream.of(InputHandlers.class, DodgeHandler.class, ModelInstances.class, CustomiseBackpackScreen.class).map(Class::getName).toList()));
    }

    @BeforeEach
    void standOnTheGroundLookingAlongX() {
        // These statics outlive each test, so they are reset here; ED2ClientStorage.cost is not
        // reset and keeps its default of 2.
        Minecraft.m_91087_().f_91074_ = player;
        Minecraft.m_91087_().f_91080_ = null;
        player.onGround = true;
        player.m_146922_(-90.0F);
        ED2ClientStorage.cooldown = 7;
        ED2ClientStorage.power = 2;
        ED2ClientStorage.verticality = 0.5;
        FeathersHelper.feathers = 5;
        ClientEvents.currentCooldown = 0;
        ED2Messages.sent.clear();
    }

    /**
     * x and z are rounded, so 2.0000001 prints as 2; y is printed exactly.
     */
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
    @CsvSource({"1, 1, 2 0.5 0, FORWARDS", "-1, 1, 2 0.5 0, FORWARDS", "1, -1, -2 0.5 0, BACKWARDS", "-1, -1, -2 0.5 0, BACKWARDS",
            "1, 0, 0 0.5 -2, LEFT", "-1, 0, 0 0.5 2, RIGHT", "0, 1, 2 0.5 0, FORWARDS", "0, -1, -2 0.5 0, BACKWARDS"})
    void aTapDodgesByTheInputWithDiagonalsFoldedThenSpendsFeathersAndSetsTheCooldown(float left, float forward, String push, String direction) {
        // For "1, 0, 0 0.5 -2, LEFT" this expects "0 0.5 -2
        // [DodgeEffectsCTSPacket[direction=LEFT]] 3 7": 5 feathers minus the cost of 2 leaves 3,
        // and the cooldown becomes 7.
        assertEquals(push + " " + List.of(new DodgeEffectsCTSPacket(direction)) + " 3 7", tap(left, forward));
    }

    /**
     * Each consumer breaks one check of the passing setup; 1 feather is below the cost of 2.
     */
    static Stream<Consumer<LocalPlayer>> failedChecks() {
        return Stream.of(p -> Minecraft.m_91087_().f_91080_ = new Screen(), p -> FeathersHelper.feathers = 1, p -> p.onGround = false, p -> p.passenger = true,
                p -> p.crouching = true, p -> p.swimming = true, p -> p.blocking = true, p -> p.m_36324_().foodLevel = 6, p -> ClientEvents.currentCooldown = 3);
    }

    @ParameterizedTest
    @MethodSource("failedChecks")
    void aFailedCheckMovesSpendsAndSendsNothing(Consumer<LocalPlayer> failure) {
        failure.accept(player);
        // Java evaluates state() first, so this passes only if the tap changed nothing.
        assertEquals(state(), tap(1, 1));
    }

    @Test
    void loadModelsBuildsTheStandardModelFromCreateLayerAndBackpackedsOwnForTheRest() {
        models.forEach((name, model) -> assertTrue(model.getClass().getName().startsWith(name.equals("standardModel") ? "net.telmevex" : "com.mrcrayfish")));
        StandardBackpackModel standard = (StandardBackpackModel) models.get("standardModel");
        // Expects 14 models, 15 boxes on the bag from createLayer and a 64 by 64 texture.
        assertEquals(List.of(14, 15, StandardBackpackModel.TEXTURE, 64, 64), List.of(models.size(), standard.getBag().cubes, standard.getTextureLocation(),
                StandardBackpackModel.createLayer().textureWidth(), StandardBackpackModel.createLayer().textureHeight()));
        BufferBuilder buffer = new BufferBuilder();
        standard.m_7695_(new PoseStack(), buffer, 1, 2, 0.1F, 0.2F, 0.3F, 0.4F);
        // The stub ModelPart writes cubes, offset, light, overlay and colours for each part; the
        // first entry is a part with no cubes at offset 0, 24, 0, with light 1, overlay 2 and the
        // four colours passed through unchanged.
        assertEquals("[0, 0.0, 24.0, 0.0, 1, 2, 0.1, 0.2, 0.3, 0.4]", buffer.drawn.get(0));
    }

    @Test
    void renderPlayerDrawsThePosedPlayerThenRestoresItsAnglesTheShadowsAndThePoses() {
        player.m_146922_(30.0F);
        player.m_146926_(5.0F);
        player.f_20883_ = 31.0F;
        player.f_20885_ = 32.0F;
        player.f_20886_ = 33.0F;
        new CustomiseBackpackScreen().renderPlayer(0, 0, 0, 0, player);
        // The dispatcher logs the angles and the shadow flag at draw time, so this pins the values
        // used during the draw and shows that shadows were off.
        assertEquals(List.of("[200.0, 12.0, 200.0, 200.0, 200.0, false]"), Minecraft.m_91087_().m_91290_().drawn);
        assertEquals(List.of(30.0F, 5.0F, 31.0F, 32.0F, 33.0F), List.of(player.m_146908_(), player.m_146909_(), player.f_20883_, player.f_20885_, player.f_20886_));
        // Shadows are back on and the model-view stack holds only its base pose, so each push was
        // popped.
        assertTrue(Minecraft.m_91087_().m_91290_().renderShadow && RenderSystem.getModelViewStack().m_85851_());
    }

    @Test
    void drawBackpackModelDrawsOnlyTheStandardBagAndLeavesOtherModelsToBackpacked() {
        BackpackModel standard = models.get("standardModel"), classic = models.get("classic");
        GuiGraphics graphics = new GuiGraphics();
        // The shared Tesselator builder, cleared between the two draws.
        List<String> drawn = Tesselator.m_85913_().m_85915_().drawn;
        CustomiseBackpackScreen.drawBackpackModel(graphics, standard, 10, 20, 1.0F, 0, 0.0F);
        // Only the 15-cube bag is drawn, at light 15728880 (0xF000F0), then the buffer is flushed;
        // the hidden strap adds no entry.
        assertEquals(List.of("[15, 0.0, 0.0, 0.0, 15728880, 655360, 1.0, 1.0, 1.0, 1.0]", "flushed"), drawn);
        assertTrue(!standard.getStraps().f_104207_ && graphics.m_280168_().m_85851_());
        drawn.clear();
        CustomiseBackpackScreen.drawBackpackModel(graphics, classic, 10, 20, 1.0F, 0, 0.0F);
        // Bag and visible strap give one entry each.
        assertEquals(2, drawn.size());
        assertTrue(classic.getStraps().f_104207_);
    }
}
