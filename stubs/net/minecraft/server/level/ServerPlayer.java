// Stands in for the game's player on the server.
package net.minecraft.server.level;

import java.util.UUID;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.server.network.ServerCommonPacketListenerImpl;

public class ServerPlayer {
    public final ServerCommonPacketListenerImpl connection;
    private final String name;

    public ServerPlayer(String name, Connection connection) {
        this.name = name;
        this.connection = new ServerCommonPacketListenerImpl(connection);
    }

    /**
     * Derived from the name alone, while the game uses the profile's UUID.
     */
    public UUID getUUID() {
        return UUID.nameUUIDFromBytes(name.getBytes());
    }

    public String getScoreboardName() {
        return name;
    }

    public Component getName() {
        return Component.literal(name);
    }

    public Component getTabListDisplayName() {
        return null;
    }

    /**
     * Empty here.
     */
    public void die() {
    }

    public void disconnect() {
    }
}
