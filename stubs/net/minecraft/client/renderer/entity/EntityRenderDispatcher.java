// Stand-in for Minecraft's EntityRenderDispatcher.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class EntityRenderDispatcher {
    public boolean renderShadow = true;
    public final List<String> drawn = new ArrayList<>();

    public void m_114468_(boolean renderShadow) { this.renderShadow = renderShadow; }

    public void m_114384_(Entity entity, double x, double y, double z, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int light) {
        Player player = (Player) entity;
        // Logs the angles and the shadow flag instead of rendering the entity as Minecraft's does.
        drawn.add(List.of(player.m_146908_(), player.m_146909_(), player.f_20883_, player.f_20885_, player.f_20886_, renderShadow).toString());
    }
}
