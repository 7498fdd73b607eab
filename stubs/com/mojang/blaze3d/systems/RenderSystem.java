// Stand-in for Blaze3D's RenderSystem.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.vertex.PoseStack;

public class RenderSystem {
    private static final PoseStack modelViewStack = new PoseStack();

    public static PoseStack getModelViewStack() { return modelViewStack; }
    /**
     * Empty here; Blaze3D's versions update shader state.
     */
    public static void applyModelViewMatrix() {}
    public static void setShaderColor(float red, float green, float blue, float alpha) {}
}
