/* Stand-in for net.minecraft.nbt.NBTTagEnd (Minecraft 1.6.4): closes a compound. */
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;

/**
 * Minecraft's end tag prints "END"; this stub adds no toString.
 */
public class NBTTagEnd extends NBTBase {
	public NBTTagEnd() {
		super("");
	}

	@Override
	public byte func_74732_a() {
		return 0;
	}

	@Override
	void func_74734_a(DataOutput out) {}

	@Override
	void func_74735_a(DataInput in, int depth) {}

	@Override
	public NBTBase func_74737_b() {
		return new NBTTagEnd();
	}
}
