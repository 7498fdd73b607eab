# Stand-in for Backpacked's 13 other backpack models: writes each, untextured, into the sources folder that the build gives.
dir=$1/com/mrcrayfish/backpacked/client/model/backpack
mkdir -p "$dir"
for name in Classic BambooBasket Rocket MiniChest TrashCan HoneyJar TurtleShell CardboardBox SheepPlush WanderingBag PiglinPack EndCrystal Cogwheel; do
    cat > "$dir/${name}BackpackModel.java" <<MODEL
// Stand-in for Backpacked's ${name}BackpackModel, untextured.
package com.mrcrayfish.backpacked.client.model.backpack;

public class ${name}BackpackModel extends BackpackModel {
    public ${name}BackpackModel(net.minecraft.client.model.geom.ModelPart root) {
        super(root, null);
    }
}
MODEL
done
