/*
 * Replaces the dodge mod's handleDodge entirely, always cancelling the original. This body decides
 * whether the local player may dodge, pushes the player, starts the cooldown and sends the server
 * the name of the animation to play. The direction comes from InputHandlersMixin, whose single-tap
 * handler calls handleDodge with one of eight directions.
 */
package net.telmevex.elenaidodge2fixer.mixins;

import com.elenai.elenaidodge2.client.ED2ClientStorage;
import com.elenai.elenaidodge2.client.animation.DodgeAnimator;
import com.elenai.elenaidodge2.event.ClientEvents;
import com.elenai.elenaidodge2.networking.ED2Messages;
import com.elenai.elenaidodge2.networking.messages.DodgeEffectsCTSPacket;
import com.elenai.elenaidodge2.util.DodgeHandler;
import com.elenai.feathers.api.FeathersHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = DodgeHandler.class, remap = false)
public class DodgeHandlerMixin {

    @Inject(method = "handleDodge", at = @At("HEAD"), cancellable = true)
    private static void handleDodge(DodgeAnimator.DodgeDirection direction, CallbackInfo ci) {
        ci.cancel();

        Minecraft instance = Minecraft.m_91087_();

        // Every check must pass. spendFeathers is last, so the && short-circuit calls it only when
        // every earlier check holds. The value compared with 6 must be 7 or more.
        if (instance.f_91074_ != null && (instance.f_91074_.m_20096_() || ED2ClientStorage.allowAirborne()) && !instance.f_91074_.m_20159_() && !instance.f_91074_.m_6047_() && ClientEvents.currentCooldown == 0 && instance.f_91080_ == null && !instance.f_91074_.m_6069_() && instance.f_91074_.m_36324_().m_38702_() > 6 && !instance.f_91074_.m_21254_() && FeathersHelper.spendFeathers(ED2ClientStorage.getCost())) {
            // This default name is sent if the switch matches none of its cases.
            String animationDirection = DodgeAnimator.DodgeDirection.BACKWARDS.name();
            double power = ED2ClientStorage.getPower();
            double verticality = ED2ClientStorage.getVerticality();

            // The look direction is flattened to the horizontal plane and scaled by power. For
            // example, with power 1.5 a look of (1, 0, 0) gives (1.5, 0, 0).
            Vec3 lookVector = instance.f_91074_.m_20154_().m_82542_(1.0, 0.0, 1.0).m_82541_().m_82542_(power, 0.0, power);
            // All four vectors share verticality as their y part. Left and right turn the
            // horizontal part a quarter turn each way: from lookVector (1.5, 0, 0), left is (0, v,
            // -1.5) and right is (0, v, 1.5).
            Vec3 forwardVector = new Vec3(lookVector.f_82479_, verticality, lookVector.f_82481_);
            Vec3 backwardVector = new Vec3(-lookVector.f_82479_, verticality, -lookVector.f_82481_);
            Vec3 leftVector = new Vec3(lookVector.f_82481_, verticality, -lookVector.f_82479_);
            Vec3 rightVector = new Vec3(-lookVector.f_82481_, verticality, lookVector.f_82479_);

            switch(direction) {
                // Diagonals fall into the forward or backward push and animation, so a
                // forward-left tap moves straight forward.
                case FORWARDS, FORWARDS_RIGHT, FORWARDS_LEFT -> {
                    instance.f_91074_.m_5997_(forwardVector.f_82479_, forwardVector.f_82480_, forwardVector.f_82481_);
                    animationDirection = DodgeAnimator.DodgeDirection.FORWARDS.name();
                }
                case BACKWARDS, BACKWARDS_LEFT, BACKWARDS_RIGHT -> {
                    instance.f_91074_.m_5997_(backwardVector.f_82479_, backwardVector.f_82480_, backwardVector.f_82481_);
                    animationDirection = DodgeAnimator.DodgeDirection.BACKWARDS.name();
                }
                case LEFT -> {
                    instance.f_91074_.m_5997_(leftVector.f_82479_, leftVector.f_82480_, leftVector.f_82481_);
                    animationDirection = DodgeAnimator.DodgeDirection.LEFT.name();
                }
                case RIGHT -> {
                    instance.f_91074_.m_5997_(rightVector.f_82479_, rightVector.f_82480_, rightVector.f_82481_);
                    animationDirection = DodgeAnimator.DodgeDirection.RIGHT.name();
                }
                default -> {
                }
            }

            // The cooldown is set only after a successful dodge. The guard above needs it back at
            // 0 before another dodge can happen.
            ClientEvents.currentCooldown = ED2ClientStorage.getCooldown();
            ED2Messages.sendToServer(new DodgeEffectsCTSPacket(animationDirection));
        }
    }
}
