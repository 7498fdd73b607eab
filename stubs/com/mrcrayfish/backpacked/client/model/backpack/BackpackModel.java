// Stand-in for Backpacked's BackpackModel.
package com.mrcrayfish.backpacked.client.model.backpack;

import net.minecraft.client.model.Model;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

public abstract class BackpackModel extends Model {
    protected final ModelPart backpack;
    private final ModelPart bag, straps;
    private final ResourceLocation texture;

    public BackpackModel(ModelPart root, ResourceLocation texture) {
        this.backpack = root.m_171324_("backpack");
        this.bag = backpack.m_171324_("bag");
        this.straps = bag.m_171324_("strap");
        this.texture = texture;
    }

    public ModelPart getBag() { return bag; }
    public ModelPart getStraps() { return straps; }
    public ResourceLocation getTextureLocation() { return texture; }
    public void setupAngles(Player player, int animationTick, float partialTick) {}
}
