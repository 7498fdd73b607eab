// Stand-in for Minecraft's MultiBufferSource.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.*;

public interface MultiBufferSource {
    static BufferSource m_109898_(BufferBuilder builder) { return new BufferSource(builder); }

    class BufferSource implements MultiBufferSource {
        private final BufferBuilder builder;

        BufferSource(BufferBuilder builder) { this.builder = builder; }
        /**
         * Shared by every type; Minecraft's can vary per type.
         */
        public VertexConsumer m_6299_(RenderType renderType) { return builder; }
        public void m_109911_() { builder.drawn.add("flushed"); }
    }
}
