// Stands in for the game's server-list status packet.
package net.minecraft.network.protocol.status;

public record ClientboundStatusResponsePacket(ServerStatus status) {
}
