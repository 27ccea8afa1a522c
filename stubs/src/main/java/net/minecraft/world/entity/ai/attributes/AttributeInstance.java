// Stand-in for Minecraft 1.20.1's AttributeInstance: a base value and modifiers applied by operation, as the game does.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class AttributeInstance {
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();
    private double baseValue;

    public AttributeInstance(Attribute attribute) {
        this.baseValue = attribute.m_22082_();
    }

    public void m_22100_(double value) {
        baseValue = value;
    }

    public void m_22118_(AttributeModifier modifier) {
        if (modifiers.putIfAbsent(modifier.m_22209_(), modifier) != null) {
            throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        }
    }

    public void m_22120_(UUID id) {
        modifiers.remove(id);
    }

    public double m_22135_() {
        double value = baseValue;
        for (AttributeModifier m : modifiers.values()) {
            value += m.m_22217_() == AttributeModifier.Operation.ADDITION ? m.m_22218_() : 0;
        }
        double result = value;
        for (AttributeModifier m : modifiers.values()) {
            result += m.m_22217_() == AttributeModifier.Operation.MULTIPLY_BASE ? value * m.m_22218_() : 0;
        }
        for (AttributeModifier m : modifiers.values()) {
            result *= m.m_22217_() == AttributeModifier.Operation.MULTIPLY_TOTAL ? 1.0 + m.m_22218_() : 1.0;
        }
        // Returned unclamped here; the game passes the value through the attribute's range, such
        // as 0 to 30 for armour.
        return result;
    }
}
