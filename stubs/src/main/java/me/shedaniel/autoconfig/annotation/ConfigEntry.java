// Replacement for Cloth Config's ConfigEntry: config screen hints, without effect here.
package me.shedaniel.autoconfig.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

public final class ConfigEntry {
    public static final class Gui {
        @Target(ElementType.FIELD)
        public @interface CollapsibleObject {
        }

        @Target(ElementType.FIELD)
        public @interface RequiresRestart {
        }
    }
}
