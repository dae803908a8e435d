// Stands in for the game's server-list status.
package net.minecraft.network.protocol.status;

import net.minecraft.network.chat.Component;

public record ServerStatus(Component description, Object players, Object version, Object favicon,
        boolean enforcesSecureChat) {
}
