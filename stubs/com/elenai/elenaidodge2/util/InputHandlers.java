// Stand-in for Elenai Dodge 2's InputHandlers.
package com.elenai.elenaidodge2.util;

public class InputHandlers {
    public static void singleTapHandler() {}
}
