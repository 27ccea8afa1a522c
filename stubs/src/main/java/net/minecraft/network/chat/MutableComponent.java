// Stand-in for Minecraft 1.20.1's MutableComponent: text or a translation key with its arguments, and a colour.
package net.minecraft.network.chat;

import java.util.Arrays;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class MutableComponent implements Component {
    private final String text;
    private final String key;
    private final Object[] args;
    private ChatFormatting style;

    MutableComponent(String text, String key, Object... args) {
        this.text = text;
        this.key = key;
        this.args = args;
    }

    public MutableComponent m_130940_(ChatFormatting formatting) {
        this.style = formatting;
        return this;
    }

    @Override
    public String getString() {
        if (key == null) {
            return text;
        }
        Object[] values = Arrays.stream(args).map(arg -> arg instanceof Component c ? c.getString() : String.valueOf(arg)).toArray();
        // String.format throws on a bad pattern or missing argument; vanilla falls back to the
        // plain translated text.
        return String.format(Language.getInstance().m_6834_(key), values);
    }

    @Override
    public String toString() {
        return getString();
    }
}
