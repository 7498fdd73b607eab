// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    public boolean onGround, passenger, crouching, swimming;
    public Vec3 deltaMovement = new Vec3(0, 0, 0);
    private float yRot, xRot;

    public boolean m_20096_() { return onGround; }
    public boolean m_20159_() { return passenger; }
    public boolean m_6047_() { return crouching; }
    public boolean m_6069_() { return swimming; }
    public float m_146908_() { return yRot; }
    public float m_146909_() { return xRot; }
    public void m_146922_(float yRot) { this.yRot = yRot; }
    public void m_146926_(float xRot) { this.xRot = xRot; }

    /**
     * Only adds to the motion; Minecraft's push also sets hasImpulse.
     */
    public void m_5997_(double x, double y, double z) {
        deltaMovement = new Vec3(deltaMovement.f_82479_ + x, deltaMovement.f_82480_ + y, deltaMovement.f_82481_ + z);
    }

    public Vec3 m_20154_() {
        double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }
}
