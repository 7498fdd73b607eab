// Stand-in for Minecraft's Player, with LivingEntity's members.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.food.FoodData;

public abstract class Player extends Entity {
    public float f_20883_, f_20885_, f_20886_;
    public boolean blocking;
    private final FoodData foodData = new FoodData();

    /**
     * Plain flag; Minecraft checks the item in use.
     */
    public boolean m_21254_() { return blocking; }
    public FoodData m_36324_() { return foodData; }
}
