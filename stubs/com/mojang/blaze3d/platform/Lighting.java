// Stand-in for Blaze3D's Lighting.
package com.mojang.blaze3d.platform;

public class Lighting {
    public static void m_166384_() {}
    public static void m_84931_() {}
    public static void m_84930_() {}
}
