/*
 * Personalizes the server-list status reply for hosts that recently had a player leave. When a
 * status request is answered, the status given to the response packet is swapped for a copy whose
 * description greets the last player seen from the pinging host and shows their remaining lives.
 * Hosts with no cache entry, or only a stale one, get the original status unchanged.
 * PingAddressCache is filled by ServerPlayerMixin when players disconnect.
 */
package com.valvilio.mode.hardcore.mixin;

import com.valvilio.mode.hardcore.motd.PingAddressCache;
import com.valvilio.mode.hardcore.util.Addresses;
import com.valvilio.mode.hardcore.util.LivesFormatter;

import net.minecraft.ChatFormatting;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.status.ServerStatus;
import net.minecraft.server.network.ServerStatusPacketListenerImpl;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

@Mixin(ServerStatusPacketListenerImpl.class)
public abstract class StatusListenerMixin {

    @Shadow @Final private Connection connection;

    /**
     * Rewrites argument 0 of the response packet constructor. Only the status sent to this one
     * client changes, because the replacement is a new object and original is never altered.
     */
    @ModifyArg(
        method = "handleStatusRequest",
        at = @At(value = "INVOKE",
            target = "Lnet/minecraft/network/protocol/status/ClientboundStatusResponsePacket;<init>(Lnet/minecraft/network/protocol/status/ServerStatus;)V"),
        index = 0
    )
    private ServerStatus hardcorelives$personalizeMotd(ServerStatus original) {
        String host = Addresses.hostOf(connection.getRemoteAddress());
        return PingAddressCache.lookup(host)
            .map(seen -> hardcorelives$withDescription(
                original, hardcorelives$buildMotd(seen)))
            .orElse(original);
    }

    private static Component hardcorelives$buildMotd(PingAddressCache.LastSeen seen) {
        Component line1 = Component.literal("Welcome back, " + seen.name() + " ")
            .withStyle(ChatFormatting.GOLD)
            .append(LivesFormatter.tabBadge(seen.lives()));
        // Zero or negative lives pick the spectator line. For example, 2 lives gives "You have 2
        // life(s) remaining. Play carefully!"
        Component line2 = seen.lives() > 0
            ? Component.literal("You have " + seen.lives() + " life(s) remaining. Play carefully!")
                .withStyle(ChatFormatting.GREEN)
            : Component.literal("You are out of lives — spectator only.")
                .withStyle(ChatFormatting.DARK_GRAY);
        // The lines are joined under an empty root with a newline between them, so each line keeps
        // its own style.
        return Component.empty().append(line1).append("\n").append(line2);
    }

    // Rebuilds the status with the given description, keeping the other fields.
    private static ServerStatus hardcorelives$withDescription(ServerStatus original, Component description) {
        return new ServerStatus(description,
            original.players(),
            original.version(),
            original.favicon(),
            original.enforcesSecureChat());
    }
}
