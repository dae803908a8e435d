/*
 * Keeps an in-memory map from remote host to the last player seen leaving from it, with their
 * name, lives and the time they left. Entries older than seven days count as absent. Expiry is
 * lazy: a stale entry is removed only when lookup asks for it.
 */
package com.valvilio.mode.hardcore.motd;

import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public final class PingAddressCache {

    private static final long TTL_MILLIS = TimeUnit.DAYS.toMillis(7);

    public record LastSeen(UUID uuid, String name, int lives, long timestampMillis) {
        boolean isFresh(long now) {
            return now - timestampMillis <= TTL_MILLIS;
        }
    }

    private static final ConcurrentHashMap<String, LastSeen> BY_HOST = new ConcurrentHashMap<>();

    private PingAddressCache() {}

    public static void update(String host, UUID uuid, String name, int lives) {
        if (host == null) return;
        BY_HOST.put(host, new LastSeen(uuid, name, lives, System.currentTimeMillis()));
    }

    public static Optional<LastSeen> lookup(String host) {
        if (host == null) return Optional.empty();
        LastSeen seen = BY_HOST.get(host);
        if (seen == null) return Optional.empty();
        if (!seen.isFresh(System.currentTimeMillis())) {
            // The two-argument remove drops the entry only if it is still this stale one, so a
            // concurrent update for the same host survives.
            BY_HOST.remove(host, seen);
            return Optional.empty();
        }
        return Optional.of(seen);
    }
}
