// Stand-in for Elenai Dodge 2's DodgeHandler.
package com.elenai.elenaidodge2.util;

import com.elenai.elenaidodge2.client.animation.DodgeAnimator;

public class DodgeHandler {
    public static void handleDodge(DodgeAnimator.DodgeDirection direction) {}
}
