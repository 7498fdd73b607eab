/*
 * Supplies a replacement mesh and texture for the backpack mod's standard backpack.
 * ElenaiDodge2Fixer registers the mesh from createLayer under the STANDARD layer key.
 * ModelInstancesMixin then wraps the baked part in this class, and the constructor pairs it with
 * TEXTURE. CustomiseBackpackScreenMixin checks a model's texture location against TEXTURE to
 * choose its own preview drawing for this model.
 */
package net.telmevex.elenaidodge2fixer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mrcrayfish.backpacked.client.model.backpack.BackpackModel;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;

public class StandardBackpackModel extends BackpackModel {
    /**
     * CustomiseBackpackScreenMixin compares this with ==, so its check matches only when
     * getTextureLocation returns this same object, not an equal one.
     */
    public static final ResourceLocation TEXTURE = new ResourceLocation(ElenaiDodge2Fixer.MODID, "textures/entity/standard_backpack.png");

    public StandardBackpackModel(ModelPart root) {
        super(root, TEXTURE);
    }


    /**
     * Builds a tree of three parts. Below the root sits backpack, which has no cubes. Below
     * backpack sits bag, which holds every cube. Below bag sits strap.
     */
    public static LayerDefinition createLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // Both poses here are plain offsets with no rotation, so they add up: 24 for backpack plus
        // 24 for bag puts the bag cubes 48 units along y from the root.
        PartDefinition backpack = partdefinition.m_171599_("backpack", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

        // Each box call takes a corner x, y, z and then the sizes. For example, the first box
        // spans x -6 to 6, y 0 to 13 and z 0 to 6. The side cube at -8.1 uses the same texture
        // offset (32, 27) as the one at 6.1, but only the cube at -8.1 is wrapped in the extra
        // pair of calls.
        PartDefinition bag = backpack.m_171599_("bag", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-6.0F, 0.0F, 0.0F, 12.0F, 13.0F, 6.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 27).m_171488_(-6.0F, 8.0F, 6.0F, 12.0F, 5.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(32, 27).m_171480_().m_171488_(-8.1F, 8.5F, 0.5F, 2.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(0, 19).m_171488_(-7.0F, 4.0F, 6.0F, 14.0F, 4.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(36, 8).m_171488_(-4.0F, 13.0F, 9.0F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(6, 40).m_171488_(2.0F, 13.0F, 9.0F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(32, 27).m_171488_(6.1F, 8.5F, 0.5F, 2.0F, 5.0F, 5.0F, new CubeDeformation(0.0F))
                .m_171514_(48, 22).m_171488_(-3.5F, -1.0F, -4.5F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F))
                .m_171514_(53, 36).m_171488_(2.5F, -1.0F, -4.5F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F))
                .m_171514_(60, 0).m_171488_(-3.5F, 0.0F, -5.5F, 1.0F, 7.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(60, 41).m_171488_(2.5F, 0.0F, -5.5F, 1.0F, 7.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(1, 1).m_171488_(-4.5F, 6.0F, -5.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(51, 12).m_171488_(-5.5F, 6.0F, -5.5F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.0F))
                .m_171514_(60, 59).m_171488_(3.5F, 6.0F, -5.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(51, 9).m_171488_(4.5F, 6.0F, -5.5F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

        // strap gets only a texture offset of (0, 13) and no box call, so it adds no geometry of
        // its own.
        bag.m_171599_("strap", CubeListBuilder.m_171558_().m_171514_(0, 13), PartPose.m_171419_(-3.0F, 8.0F, 0.0F));

        // The 64 by 64 texture size must match standard_backpack.png, since offsets above such as
        // (60, 59) rely on it.
        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }

    /**
     * Passes every argument, including light, overlay and colour, unchanged to the call on the
     * inherited backpack field.
     */
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        backpack.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
