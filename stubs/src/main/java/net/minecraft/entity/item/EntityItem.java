/*
 * Stand-in for net.minecraft.entity.item.EntityItem (Minecraft 1.6.4, with Forge's lifespan): a dropped stack.
 * Each tick it falls (gravity 0.04, drag 0.98), counts its pickup delay down and vanishes at its lifespan.
 */
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityItem extends Entity {
	public int field_70292_b;
	/** delayBeforeCanPickup */
	public int field_70293_c;
	public float field_70290_d;
	public int lifespan = 6000;
	private ItemStack stack;

	public EntityItem(World world) {
		super(world);
		func_70105_a(0.25F, 0.25F);
	}

	public EntityItem(World world, double x, double y, double z, ItemStack stack) {
		this(world);
		func_70107_b(x, y, z);
		this.stack = stack;
	}

	@Override
	protected void func_70088_a() {}

	/** getEntityItem */
	public ItemStack func_92059_d() {
		return stack;
	}

	/** setEntityItemStack */
	public void func_92058_a(ItemStack stack) {
		this.stack = stack;
	}

	@Override
	public void func_70071_h_() {
		if (field_70293_c > 0)
			field_70293_c--;
		if (!field_70122_E)
			field_70181_x -= 0.04D;
		super.func_70071_h_();
		field_70159_w *= 0.98D;
		field_70181_x *= 0.98D;
		field_70179_y *= 0.98D;
		field_70292_b++;
		// The item dies at its lifespan on either side here with no event, whereas Forge's
		// EntityItem posts an ItemExpireEvent on the server that can extend the lifespan.
		if (field_70292_b >= lifespan || stack == null || stack.field_77994_a <= 0)
			func_70106_y();
	}

	/** onCollideWithPlayer: picked up into the player's inventory (server) once the delay is over */
	public void func_70100_b_(EntityPlayer player) {
		// The pickup here fires no Forge pickup event, sound, stat or pickup animation, all of
		// which the game's EntityItem has.
		if (field_70170_p.field_72995_K || field_70293_c > 0 || stack == null)
			return;
		player.field_71071_by.func_70441_a(stack);
		if (stack.field_77994_a <= 0)
			func_70106_y();
	}

	@Override
	protected void func_70014_b(NBTTagCompound tag) {
		tag.func_74777_a("Age", (short) field_70292_b);
		tag.func_74768_a("Lifespan", lifespan);
		if (stack != null)
			tag.func_74766_a("Item", stack.func_77955_b(new NBTTagCompound()));
	}

	@Override
	protected void func_70037_a(NBTTagCompound tag) {
		field_70292_b = tag.func_74765_d("Age");
		if (tag.func_74764_b("Lifespan"))
			lifespan = tag.func_74762_e("Lifespan");
		stack = ItemStack.func_77949_a(tag.func_74775_l("Item"));
		if (stack == null)
			func_70106_y();
	}
}
