// Stand-in for Feathers' FeathersHelper.
package com.elenai.feathers.api;

public class FeathersHelper {
    public static int feathers = 20;

    public static boolean spendFeathers(int amount) {
        if (feathers < amount) {
            return false;
        }
        feathers -= amount;
        return true;
    }
}
