/* Stand-in for net.minecraft.world.EnumGameType (Minecraft 1.6.4): the game modes. */
package net.minecraft.world;

public enum EnumGameType {
	NOT_SET(-1, ""), SURVIVAL(0, "survival"), CREATIVE(1, "creative"), ADVENTURE(2, "adventure");

	private final int id;
	private final String name;

	private EnumGameType(int id, String name) {
		this.id = id;
		this.name = name;
	}

	/** getID */
	public int func_77148_a() {
		return id;
	}

	/** getName */
	public String func_77149_b() {
		return name;
	}

	/** isCreative */
	public boolean func_77145_d() {
		return this == CREATIVE;
	}

	/** getByID */
	public static EnumGameType func_77146_a(int id) {
		for (EnumGameType t : values())
			if (t.id == id)
				return t;
		return SURVIVAL;
	}
}
