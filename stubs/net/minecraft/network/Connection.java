// Stands in for the game's network connection.
package net.minecraft.network;

import java.net.SocketAddress;

public class Connection {
    private final SocketAddress remoteAddress;
    public Object lastSent;

    public Connection(SocketAddress remoteAddress) {
        this.remoteAddress = remoteAddress;
    }

    public SocketAddress getRemoteAddress() {
        return remoteAddress;
    }

    /**
     * Only keeps the packet, and nothing is sent.
     */
    public void send(Object packet) {
        lastSent = packet;
    }
}
