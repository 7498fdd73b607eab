// Stand-in for Backpacked's CustomiseBackpackScreen.
package com.mrcrayfish.backpacked.client.gui.screen;

import com.mojang.blaze3d.vertex.Tesselator;
import com.mrcrayfish.backpacked.client.model.backpack.BackpackModel;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.player.Player;

public class CustomiseBackpackScreen extends Screen {
    public void renderPlayer(int x, int y, int mouseX, int mouseY, Player player) {}

    public static void drawBackpackModel(GuiGraphics graphics, BackpackModel model, int x, int y, float scale, int animationTick, float partialTick) {
        model.getBag().m_104301_(graphics.m_280168_(), Tesselator.m_85913_().m_85915_(), 0xF000F0, OverlayTexture.f_118083_);
    }
}
