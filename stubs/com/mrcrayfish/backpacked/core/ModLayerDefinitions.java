// Stand-in for Backpacked's model layers, each plain.
package com.mrcrayfish.backpacked.core;

import java.util.*;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.event.EntityRenderersEvent;

public class ModLayerDefinitions {
    private static final List<ModelLayerLocation> LAYERS = new ArrayList<>();
    public static final ModelLayerLocation STANDARD = layer("standard"), CLASSIC = layer("classic"), BAMBOO_BASKET = layer("bamboo_basket"),
            ROCKET = layer("rocket"), MINI_CHEST = layer("mini_chest"), TRASH_CAN = layer("trash_can"), HONEY_JAR = layer("honey_jar"),
            TURTLE_SHELL = layer("turtle_shell"), CARDBOARD_BOX = layer("cardboard_box"), SHEEP_PLUSH = layer("sheep_plush"),
            WANDERING_BAG = layer("wandering_bag"), PIGLIN_PACK = layer("piglin_pack"), END_CRYSTAL = layer("end_crystal"), COGWHEEL = layer("cogwheel");

    private static ModelLayerLocation layer(String name) {
        LAYERS.add(new ModelLayerLocation(new ResourceLocation("backpacked", name), "main"));
        return LAYERS.get(LAYERS.size() - 1);
    }

    /**
     * Every layer gets the same tree of cubeless backpack, bag and strap parts, whereas Backpacked
     * gives each backpack its own geometry.
     */
    public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        MeshDefinition mesh = new MeshDefinition();
        PartPose origin = PartPose.m_171419_(0.0F, 0.0F, 0.0F);
        mesh.m_171576_().m_171599_("backpack", CubeListBuilder.m_171558_(), origin).m_171599_("bag", CubeListBuilder.m_171558_(), origin).m_171599_("strap", CubeListBuilder.m_171558_(), origin);
        LAYERS.forEach(layer -> event.registerLayerDefinition(layer, () -> LayerDefinition.m_171565_(mesh, 64, 64)));
    }
}
