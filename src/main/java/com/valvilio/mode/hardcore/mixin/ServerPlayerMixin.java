package com.valvilio.mode.hardcore.mixin;

import com.valvilio.mode.hardcore.data.LivesData;
import com.valvilio.mode.hardcore.motd.PingAddressCache;
import com.valvilio.mode.hardcore.util.Addresses;
import com.valvilio.mode.hardcore.util.LivesFormatter;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerPlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

// Adds the [X❤] suffix to a player's name in the tab player list. Whatever
// display name was computed gets the suffix via component copy; without one,
// the player's name is used.
@Mixin(ServerPlayer.class)
public abstract class ServerPlayerMixin {

    @Inject(method = "getTabListDisplayName", at = @At("RETURN"), cancellable = true)
    private void hardcorelives$appendLives(CallbackInfoReturnable<Component> cir) {
        ServerPlayer self = (ServerPlayer) (Object) this;
        int lives = LivesData.get(self);
        Component base = cir.getReturnValue();
        // Copying keeps the append from changing the component the original method returned; a
        // null result falls back to the plain name.
        MutableComponent name = base != null ? base.copy()
                : self.getName().copy();
        // For example, 2 lives gives the name followed by a yellow " [2❤]".
        cir.setReturnValue(name.append(LivesFormatter.tabBadge(lives)));
    }

    // Each death takes one life.
    @Inject(method = "die", at = @At("TAIL"))
    private void hardcorelives$loseLife(CallbackInfo ci) {
        LivesData.loseLife((ServerPlayer) (Object) this);
    }

    // Leaving remembers the host the player played from, for the server-list greeting.
    @Inject(method = "disconnect", at = @At("HEAD"))
    private void hardcorelives$rememberHost(CallbackInfo ci) {
        ServerPlayer self = (ServerPlayer) (Object) this;
        String host = Addresses.hostOf(((ServerCommonPacketListenerAccessor) self.connection)
                .hardcorelives$getConnection().getRemoteAddress());
        PingAddressCache.update(host, self.getUUID(), self.getScoreboardName(), LivesData.get(self));
    }
}
