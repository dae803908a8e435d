// Stands in for the game's styled chat text, kept as a console shows it.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private String text;

    MutableComponent(String text) {
        this.text = text;
    }

    public MutableComponent withStyle(ChatFormatting style) {
        // Prefixes a tag such as <GOLD>, while the game keeps styles apart.
        text = "<" + style + ">" + text;
        return this;
    }

    public MutableComponent append(Component sibling) {
        return append(sibling.toString());
    }

    public MutableComponent append(String text) {
        this.text += text;
        return this;
    }

    public MutableComponent copy() {
        return new MutableComponent(text);
    }

    public String toString() {
        return text;
    }
}
