// Stand-in for Elenai Dodge 2's ClientEvents.
package com.elenai.elenaidodge2.event;

public class ClientEvents {
    public static int currentCooldown;
}
