// Stands in for the game's dedicated server, driven by words on its console.
package net.minecraft.server;

import java.net.InetSocketAddress;
import java.util.*;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.status.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerStatusPacketListenerImpl;

/**
 * Unlike the game's server, it runs no world and only reads join, die, leave, tab and ping words
 * from standard input.
 */
public class Main {
    public static void main(String[] args) {
        ServerStatus status = new ServerStatus(Component.literal("A Minecraft Server"), null, null, null, false);
        Map<String, ServerPlayer> players = new LinkedHashMap<>();
        Scanner in = new Scanner(System.in);
        while (in.hasNext()) {
            switch (in.next()) {
                case "join" -> {
                    String name = in.next();
                    players.put(name, new ServerPlayer(name, new Connection(new InetSocketAddress(in.next(), 25565))));
                }
                case "die" -> players.get(in.next()).die();
                case "leave" -> players.remove(in.next()).disconnect();
                case "tab" -> players.values().forEach(player -> System.out.println(player.getTabListDisplayName()));
                case "ping" -> {
                    Connection connection = new Connection(new InetSocketAddress(in.next(), 25565));
                    new ServerStatusPacketListenerImpl(status, connection).handleStatusRequest();
                    System.out.println(((ClientboundStatusResponsePacket) connection.lastSent).status().description());
                }
            }
        }
    }
}
