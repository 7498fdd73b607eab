// Stand-in for Minecraft's Model.
package net.minecraft.client.model;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

public abstract class Model {
    /**
     * Ignores the texture; Minecraft's applies the function given to its constructor.
     */
    public RenderType m_103119_(ResourceLocation texture) { return new RenderType(); }
}
