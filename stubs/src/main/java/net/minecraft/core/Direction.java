// Stand-in for Minecraft 1.20.1's Direction.
package net.minecraft.core;

public enum Direction {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    private final int x, y, z;

    Direction(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** The face a ray enters through along axis 0, 1 or 2 (x, y, z), moving in the negative direction or not. */
    public static Direction fromAxis(int axis, boolean negativeRay) {
        return switch (axis) {
            case 0 -> negativeRay ? EAST : WEST;
            case 1 -> negativeRay ? UP : DOWN;
            default -> negativeRay ? SOUTH : NORTH;
        };
    }

    public int m_122429_() {
        return x;
    }

    public int m_122430_() {
        return y;
    }

    public int m_122431_() {
        return z;
    }
}
