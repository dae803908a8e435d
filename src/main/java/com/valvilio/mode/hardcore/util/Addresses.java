package com.valvilio.mode.hardcore.util;

import java.net.InetSocketAddress;
import java.net.SocketAddress;

public final class Addresses {

    private Addresses() {}

    /**
     * The host as given, with no lookup; null where there is none, as for a local connection.
     */
    public static String hostOf(SocketAddress address) {
        return address instanceof InetSocketAddress inet ? inet.getHostString() : null;
    }
}
