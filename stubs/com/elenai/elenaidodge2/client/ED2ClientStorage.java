// Stand-in for Elenai Dodge 2's client config.
package com.elenai.elenaidodge2.client;

public class ED2ClientStorage {
    public static boolean allowAirborne;
    public static int cost = 2, cooldown = 10;
    public static double power = 1.0, verticality = 0.1;

    public static boolean allowAirborne() { return allowAirborne; }
    public static int getCost() { return cost; }
    public static double getPower() { return power; }
    public static double getVerticality() { return verticality; }
    public static int getCooldown() { return cooldown; }
}
