// Stand-in for Elenai Dodge 2's DodgeEffectsCTSPacket.
package com.elenai.elenaidodge2.networking.messages;

public record DodgeEffectsCTSPacket(String direction) {
}
