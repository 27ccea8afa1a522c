// Stand-in for Minecraft 1.20.1's BlockEntityRenderDispatcher (nothing of it is used beyond its existence).
package net.minecraft.client.renderer.blockentity;

public class BlockEntityRenderDispatcher {
}
