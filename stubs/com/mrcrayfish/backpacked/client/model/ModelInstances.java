// Stand-in for Backpacked's ModelInstances.
package com.mrcrayfish.backpacked.client.model;

import com.mrcrayfish.backpacked.client.model.backpack.BackpackModel;

import net.minecraft.client.model.geom.EntityModelSet;

public class ModelInstances {
    private BackpackModel standardModel, classic, bambooBasketModel, rocket, miniChest, trashCan, honeyJar, turtleShell, cardboardBox, sheepPlush, wanderingBag, piglinPack, endCrystal, cogwheel;

    public void loadModels(EntityModelSet models) {}
}
