/*
 * Stand-in for net.minecraft.tileentity.TileEntity (Minecraft 1.6.4). The name <-> class map is filled through
 * func_70306_a (FML's GameRegistry.registerTileEntity calls it) and is what NBT "id" and func_70317_c use.
 */
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class TileEntity {
	/** nameToClassMap: the registered tile entity names */
	public static final Map<String, Class<?>> field_70326_a = new HashMap<String, Class<?>>();
	private static final Map<Class<?>, String> field_70323_b = new HashMap<Class<?>, String>();

	static {
		func_70306_a(TileEntityMobSpawner.class, "MobSpawner");
	}

	public World field_70331_k;
	public int field_70329_l;
	public int field_70330_m;
	public int field_70327_n;
	protected boolean field_70328_o;

	/** addMapping */
	public static void func_70306_a(Class<?> cls, String name) {
		if (field_70326_a.containsKey(name))
			throw new IllegalArgumentException("Duplicate id: " + name);
		field_70326_a.put(name, cls);
		field_70323_b.put(cls, name);
	}

	/** setWorldObj */
	public void func_70308_a(World world) {
		field_70331_k = world;
	}

	/** readFromNBT */
	public void func_70307_a(NBTTagCompound tag) {
		field_70329_l = tag.func_74762_e("x");
		field_70330_m = tag.func_74762_e("y");
		field_70327_n = tag.func_74762_e("z");
	}

	/** writeToNBT: "id" from the mapping, "x", "y", "z" */
	public void func_70310_b(NBTTagCompound tag) {
		String name = field_70323_b.get(getClass());
		if (name == null)
			throw new RuntimeException(getClass() + " is missing a mapping! This is a bug!");
		tag.func_74778_a("id", name);
		tag.func_74768_a("x", field_70329_l);
		tag.func_74768_a("y", field_70330_m);
		tag.func_74768_a("z", field_70327_n);
	}

	/** createAndLoadEntity: a new tile of the class mapped to "id", read from the tag; null for an unknown id */
	public static TileEntity func_70317_c(NBTTagCompound tag) {
		Class<?> cls = field_70326_a.get(tag.func_74779_i("id"));
		if (cls == null)
			return null;
		try {
			TileEntity tile = (TileEntity) cls.newInstance();
			tile.func_70307_a(tag);
			return tile;
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	/** updateEntity: once a world tick */
	public void func_70316_g() {}

	/** onInventoryChanged */
	public void func_70296_d() {}

	/** isInvalid */
	public boolean func_70320_p() {
		return field_70328_o;
	}

	/** invalidate */
	public void func_70313_j() {
		field_70328_o = true;
	}

	/** validate */
	public void func_70312_q() {
		field_70328_o = false;
	}
}
