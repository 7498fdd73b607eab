// Stand-in for Blaze3D's BufferBuilder.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

public class BufferBuilder implements VertexConsumer {
    /**
     * Records text; Blaze3D's builds vertex data.
     */
    public final List<String> drawn = new ArrayList<>();
}
