// Stand-in for Minecraft's ModelPart.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.*;

import java.util.List;
import java.util.Map;

public final class ModelPart {
    public final int cubes;
    private final Map<String, ModelPart> children;
    public float f_104200_, f_104201_, f_104202_;
    public boolean f_104207_ = true;

    public ModelPart(int cubes, Map<String, ModelPart> children) {
        this.cubes = cubes;
        this.children = children;
    }

    /**
     * Null for unknown names; Minecraft's throws.
     */
    public ModelPart m_171324_(String name) { return children.get(name); }

    public void m_104227_(float x, float y, float z) {
        f_104200_ = x;
        f_104201_ = y;
        f_104202_ = z;
    }

    public void m_104301_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay) {
        m_104306_(poseStack, consumer, light, overlay, 1.0F, 1.0F, 1.0F, 1.0F);
    }

    /**
     * Writes text and ignores the pose stack; Minecraft's transforms by it and emits vertices.
     */
    public void m_104306_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay, float red, float green, float blue, float alpha) {
        if (f_104207_) {
            ((BufferBuilder) consumer).drawn.add(List.of(cubes, f_104200_, f_104201_, f_104202_, light, overlay, red, green, blue, alpha).toString());
            children.values().forEach(child -> child.m_104306_(poseStack, consumer, light, overlay, red, green, blue, alpha));
        }
    }
}
