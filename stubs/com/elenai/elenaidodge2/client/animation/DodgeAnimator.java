// Stand-in for Elenai Dodge 2's DodgeAnimator.
package com.elenai.elenaidodge2.client.animation;

public class DodgeAnimator {
    public enum DodgeDirection {
        FORWARDS, BACKWARDS, LEFT, RIGHT, FORWARDS_LEFT, FORWARDS_RIGHT, BACKWARDS_LEFT, BACKWARDS_RIGHT
    }
}
