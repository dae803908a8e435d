// Stands in for the game's packet listener of a server-list ping.
package net.minecraft.server.network;

import net.minecraft.network.Connection;
import net.minecraft.network.protocol.status.*;

public class ServerStatusPacketListenerImpl {
    private final ServerStatus status;
    private final Connection connection;

    public ServerStatusPacketListenerImpl(ServerStatus status, Connection connection) {
        this.status = status;
        this.connection = connection;
    }

    public void handleStatusRequest() {
        connection.send(new ClientboundStatusResponsePacket(status));
    }
}
