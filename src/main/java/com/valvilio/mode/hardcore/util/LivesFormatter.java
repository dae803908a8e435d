/*
 * Builds the lives badge shown in the tab list and in the status greeting, for example " [2❤]" in
 * yellow.
 */
package com.valvilio.mode.hardcore.util;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;

public final class LivesFormatter {

    private static final char HEART = '❤';

    private LivesFormatter() {}

    /**
     * Three or more lives are green, 2 yellow and 1 red. Zero or negative counts are dark gray.
     */
    private static ChatFormatting colorFor(int lives) {
        if (lives >= 3) return ChatFormatting.GREEN;
        if (lives == 2) return ChatFormatting.YELLOW;
        if (lives == 1) return ChatFormatting.RED;
        return ChatFormatting.DARK_GRAY;
    }

    public static Component tabBadge(int lives) {
        return Component.literal(" [" + lives + HEART + "]").withStyle(colorFor(lives));
    }

    public static String plainBadge(int lives) {
        return "[" + lives + HEART + "]";
    }
}
