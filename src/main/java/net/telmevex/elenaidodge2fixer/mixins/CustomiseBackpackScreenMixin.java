/*
 * Replaces two drawing routines of the backpack mod's customise screen. renderPlayer is always
 * cancelled and redrawn here. It poses the player at a fixed angle, renders it once through a
 * buffer source, then writes back every angle it changed. drawBackpackModel is taken over only for
 * models whose texture is StandardBackpackModel.TEXTURE, and other models go on to the screen's
 * own code.
 */
package net.telmevex.elenaidodge2fixer.mixins;

import com.mojang.blaze3d.platform.Lighting;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;
import com.mrcrayfish.backpacked.client.gui.screen.CustomiseBackpackScreen;
import com.mrcrayfish.backpacked.client.model.backpack.BackpackModel;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.player.Player;
import net.telmevex.elenaidodge2fixer.StandardBackpackModel;

import org.joml.Quaternionf;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = CustomiseBackpackScreen.class, remap = false)
public class CustomiseBackpackScreenMixin {
    @Inject(method = "renderPlayer", at = @At("HEAD"), cancellable = true)
    private void renderPlayer(int x, int y, int mouseX, int mouseY, Player player, CallbackInfo ci) {
        // Cancelling first means the screen's own body never runs, so everything below is the
        // whole replacement.
        ci.cancel();

        float scale = 70.0F;
        // This changes the global model-view matrix. The calls on modelViewStack and
        // applyModelViewMatrix at the end must stay paired with these, or later GUI drawing keeps
        // the x, y offset.
        var modelViewStack = RenderSystem.getModelViewStack();
        modelViewStack.m_85836_();
        modelViewStack.m_252880_(x, y, 1050.0f);
        modelViewStack.m_85841_(1.0F, 1.0F, 1.0F);
        RenderSystem.applyModelViewMatrix();

        PoseStack matrixStack = new PoseStack();
        matrixStack.m_85836_();
        matrixStack.m_252880_(15.0F, 60.0F, 1000.0f);
        matrixStack.m_85841_(scale, scale, scale);
        // Negating x after the uniform scale of 70 sends a point at x = 1 to -70, before the
        // rotations below are applied.
        matrixStack.m_85841_(-1.0F, 1.0F, 1.0F);

        matrixStack.m_252781_(new Quaternionf().rotateZ((float) Math.toRadians(180)));

        // The same two angles drive both the matrix rotation and the player's look: yaw becomes
        // 180 - (-20) = 200, and pitch becomes 12.
        float rotationXDegrees = 12.0F;
        float rotationYDegrees = -20.0F;

        matrixStack.m_252781_(new Quaternionf().rotateX((float) Math.toRadians(rotationXDegrees)));
        matrixStack.m_252781_(new Quaternionf().rotateY((float) Math.toRadians(rotationYDegrees)));

        // These saved values are written back after rendering, so the player object ends this call
        // with its own angles.
        float originalYaw = player.m_146908_();
        float originalPitch = player.m_146909_();
        float originalYawHead = player.f_20885_;
        float originalYawHeadO = player.f_20886_;
        float originalBodyYaw = player.f_20883_;

        player.m_146922_(180.0F - rotationYDegrees);
        player.m_146926_(rotationXDegrees);
        // The body yaw and both head yaw fields copy the new yaw, so body and head face the same
        // way.
        player.f_20883_ = player.m_146908_();
        player.f_20885_ = player.m_146908_();
        player.f_20886_ = player.m_146908_();
        Lighting.m_166384_();

        EntityRenderDispatcher entityRenderDispatcher = Minecraft.m_91087_().m_91290_();
        // This setting is turned off for this render only and switched back on at the restore
        // step.
        entityRenderDispatcher.m_114468_(false);

        MultiBufferSource.BufferSource bufferSource = Minecraft.m_91087_().m_91269_().m_110104_();
        // Renders at the origin with partial tick 1.0 and packed light 0xF000F0. The flush on the
        // next line draws the buffered geometry before the angles and matrices are restored.
        entityRenderDispatcher.m_114384_(player, 0.0, 0.0, 0.0, 0.0F, 1.0F, matrixStack, bufferSource, 0xF000F0);
        bufferSource.m_109911_();

        entityRenderDispatcher.m_114468_(true);
        player.m_146922_(originalYaw);
        player.m_146926_(originalPitch);
        player.f_20885_ = originalYawHead;
        player.f_20886_ = originalYawHeadO;
        player.f_20883_ = originalBodyYaw;

        // Undoes the stack changes in reverse order, then re-applies the model-view matrix so it
        // matches the stack after the undo.
        matrixStack.m_85849_();
        modelViewStack.m_85849_();
        RenderSystem.applyModelViewMatrix();
        Lighting.m_84931_();
    }

    /**
     * Runs for every model. When the texture is not StandardBackpackModel.TEXTURE, ci is left as
     * it is and the screen draws as usual.
     */
    @Inject(method = "drawBackpackModel", at = @At("HEAD"), cancellable = true)
    private static void drawBackpackModel(GuiGraphics graphics, BackpackModel model, int x, int y, float scale, int animationTick, float partialTick, CallbackInfo ci) {
        if(model.getTextureLocation() == StandardBackpackModel.TEXTURE){
            ci.cancel();
            PoseStack poseStack = graphics.m_280168_();
            poseStack.m_85836_();
            // Places the model at x, y with depth 50, turns it by -10 and then 35 degrees about
            // two axes, and scales it by 13.
            poseStack.m_252880_(x, y, 50.0f);
            poseStack.m_252781_(Axis.f_252529_.m_252977_(-10.0F));
            poseStack.m_252781_(Axis.f_252436_.m_252977_(35.0F));
            poseStack.m_85841_(13.0F, 13.0F, 13.0F);
            Lighting.m_84930_();
            RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);

            MultiBufferSource.BufferSource bufferSource = MultiBufferSource.m_109898_(Tesselator.m_85913_().m_85915_());
            VertexConsumer consumer = bufferSource.m_6299_(model.m_103119_(model.getTextureLocation()));
            model.setupAngles(null, animationTick, partialTick);
            model.getStraps().f_104207_ = false;
            ModelPart bag = model.getBag();

            // Zeroing the bag's offset leaves poseStack alone to decide where it lands. The change
            // stays on the passed model after this call.
            bag.m_104227_(0,0,0);
            bag.m_104301_(poseStack, consumer, 0xF000F0, OverlayTexture.f_118083_);


            // Flushes the bag geometry before the pose is undone.
            bufferSource.m_109911_();
            poseStack.m_85849_();
        }
    }
}
