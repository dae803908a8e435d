/*
 * Tracks each player's remaining lives by UUID: a player not yet recorded reads as three, and each
 * loss stores one less than the current count.
 */
package com.valvilio.mode.hardcore.data;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.server.level.ServerPlayer;

public final class LivesData {

    private static final int STARTING_LIVES = 3;

    // Lives are kept for the server's run, by player UUID.
    private static final ConcurrentHashMap<UUID, Integer> BY_PLAYER = new ConcurrentHashMap<>();

    private LivesData() {}

    public static int get(ServerPlayer player) {
        return BY_PLAYER.getOrDefault(player.getUUID(), STARTING_LIVES);
    }

    public static void loseLife(ServerPlayer player) {
        // There is no floor, so a player at 0 lives is stored as -1.
        BY_PLAYER.put(player.getUUID(), get(player) - 1);
    }
}
