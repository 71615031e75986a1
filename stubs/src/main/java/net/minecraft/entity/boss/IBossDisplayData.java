/* Stand-in for net.minecraft.entity.boss.IBossDisplayData (Minecraft 1.6.4): marks a boss. */
package net.minecraft.entity.boss;

public interface IBossDisplayData {
}
