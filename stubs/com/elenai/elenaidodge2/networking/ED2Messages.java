// Stand-in for Elenai Dodge 2's channel: keeps what is sent.
package com.elenai.elenaidodge2.networking;

import java.util.ArrayList;
import java.util.List;

public class ED2Messages {
    public static final List<Object> sent = new ArrayList<>();

    public static <MSG> void sendToServer(MSG message) { sent.add(message); }
}
