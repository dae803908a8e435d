/*
 * Exposes the private network connection of the server's common packet listener, so
 * ServerPlayerMixin can read a player's remote address.
 */
package com.valvilio.mode.hardcore.mixin;

import net.minecraft.network.Connection;
import net.minecraft.server.network.ServerCommonPacketListenerImpl;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

// Accesses the private `connection` field on ServerCommonPacketListenerImpl.
@Mixin(ServerCommonPacketListenerImpl.class)
public interface ServerCommonPacketListenerAccessor {
    @Accessor("connection")
    Connection hardcorelives$getConnection();
}
