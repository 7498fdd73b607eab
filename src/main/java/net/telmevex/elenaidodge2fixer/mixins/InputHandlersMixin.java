/*
 * Takes over the dodge mod's single-tap handler. It turns the local player's movement input into
 * one of eight dodge directions and passes that to DodgeHandler.handleDodge, which
 * DodgeHandlerMixin replaces. Only the signs of the two input fields matter, not their size.
 */
package net.telmevex.elenaidodge2fixer.mixins;

import com.elenai.elenaidodge2.client.animation.DodgeAnimator;
import com.elenai.elenaidodge2.util.DodgeHandler;
import com.elenai.elenaidodge2.util.InputHandlers;

import net.minecraft.client.Minecraft;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = InputHandlers.class, remap = false)
public class InputHandlersMixin {
    @Inject(method = "singleTapHandler", at = @At("HEAD"), cancellable = true)
    private static void singleTapHandler(CallbackInfo ci) {
        ci.cancel();
        // The reads below expect f_91074_ to be non-null. DodgeHandlerMixin's null check runs only
        // after these reads.
        Minecraft instance = Minecraft.m_91087_();
        // The combined checks must come before the single-field ones, or a diagonal would match
        // LEFT, RIGHT or BACKWARDS first. A positive f_108566_ maps to a LEFT variant, a negative
        // one to RIGHT.
        if (instance.f_91074_.f_108618_.f_108566_ > 0 && instance.f_91074_.f_108618_.f_108567_ > 0) {
            DodgeHandler.handleDodge(DodgeAnimator.DodgeDirection.FORWARDS_LEFT);
        } else if (instance.f_91074_.f_108618_.f_108566_ < 0 && instance.f_91074_.f_108618_.f_108567_ > 0) {
            DodgeHandler.handleDodge(DodgeAnimator.DodgeDirection.FORWARDS_RIGHT);
        } else if (instance.f_91074_.f_108618_.f_108566_ > 0 && instance.f_91074_.f_108618_.f_108567_ < 0) {
            DodgeHandler.handleDodge(DodgeAnimator.DodgeDirection.BACKWARDS_LEFT);
        } else if (instance.f_91074_.f_108618_.f_108566_ < 0 && instance.f_91074_.f_108618_.f_108567_ < 0) {
            DodgeHandler.handleDodge(DodgeAnimator.DodgeDirection.BACKWARDS_RIGHT);
        } else if (instance.f_91074_.f_108618_.f_108566_ > 0) {
            DodgeHandler.handleDodge(DodgeAnimator.DodgeDirection.LEFT);
        } else if (instance.f_91074_.f_108618_.f_108566_ < 0) {
            DodgeHandler.handleDodge(DodgeAnimator.DodgeDirection.RIGHT);
        } else if (instance.f_91074_.f_108618_.f_108567_ < 0) {
            DodgeHandler.handleDodge(DodgeAnimator.DodgeDirection.BACKWARDS);
        } else {
            DodgeHandler.handleDodge(DodgeAnimator.DodgeDirection.FORWARDS);
        }
    }
}
