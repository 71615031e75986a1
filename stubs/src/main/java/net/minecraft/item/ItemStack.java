/* Stand-in for net.minecraft.item.ItemStack (Minecraft 1.6.4): item id, count, damage and NBT. */
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.World;

public final class ItemStack {
	public int field_77994_a;
	public int field_77993_c;
	public NBTTagCompound field_77990_d;
	private int itemDamage;

	public ItemStack(Block block) {
		this(block, 1);
	}

	public ItemStack(Block block, int size) {
		this(block.field_71990_ca, size, 0);
	}

	public ItemStack(Block block, int size, int damage) {
		this(block.field_71990_ca, size, damage);
	}

	public ItemStack(Item item) {
		this(item.field_77779_bT, 1, 0);
	}

	public ItemStack(Item item, int size) {
		this(item.field_77779_bT, size, 0);
	}

	public ItemStack(Item item, int size, int damage) {
		this(item.field_77779_bT, size, damage);
	}

	public ItemStack(int id, int size, int damage) {
		field_77993_c = id;
		field_77994_a = size;
		itemDamage = damage < 0 ? 0 : damage;
	}

	/** getItem */
	public Item func_77973_b() {
		return Item.field_77698_e[field_77993_c];
	}

	/** getItemDamage */
	public int func_77960_j() {
		return itemDamage;
	}

	/** setItemDamage */
	public void func_77964_b(int damage) {
		itemDamage = damage < 0 ? 0 : damage;
	}

	/** getMaxDamage */
	public int func_77958_k() {
		return func_77973_b().func_77612_l();
	}

	/** isItemStackDamageable */
	public boolean func_77984_f() {
		return func_77973_b().func_77645_m();
	}

	/** isItemDamaged */
	public boolean func_77951_h() {
		return func_77984_f() && itemDamage > 0;
	}

	/** getMaxStackSize */
	public int func_77976_d() {
		return func_77973_b().func_77639_j();
	}

	/** isStackable */
	public boolean func_77985_e() {
		return func_77976_d() > 1 && (!func_77984_f() || !func_77951_h());
	}

	/** splitStack: takes n items off into a new stack */
	public ItemStack func_77979_a(int n) {
		ItemStack split = new ItemStack(field_77993_c, n, itemDamage);
		if (field_77990_d != null)
			split.field_77990_d = (NBTTagCompound) field_77990_d.func_74737_b();
		field_77994_a -= n;
		return split;
	}

	/** copy */
	public ItemStack func_77946_l() {
		ItemStack copy = new ItemStack(field_77993_c, field_77994_a, itemDamage);
		if (field_77990_d != null)
			copy.field_77990_d = (NBTTagCompound) field_77990_d.func_74737_b();
		return copy;
	}

	/** isItemEqual: same id and damage */
	public boolean func_77969_a(ItemStack other) {
		// Unlike Minecraft, this stub gives false for a null stack, where Minecraft dereferences
		// the argument and throws a NullPointerException.
		return other != null && field_77993_c == other.field_77993_c && itemDamage == other.itemDamage;
	}

	/** areItemStackTagsEqual */
	public static boolean func_77970_a(ItemStack a, ItemStack b) {
		if (a == null || b == null)
			return a == b;
		return a.field_77990_d == null ? b.field_77990_d == null : a.field_77990_d.equals(b.field_77990_d);
	}

	/** areItemStacksEqual: id, size, damage and NBT */
	public static boolean func_77989_b(ItemStack a, ItemStack b) {
		if (a == null || b == null)
			return a == b;
		return a.field_77994_a == b.field_77994_a && a.func_77969_a(b) && func_77970_a(a, b);
	}

	/** hasTagCompound */
	public boolean func_77942_o() {
		return field_77990_d != null;
	}

	/** getTagCompound */
	public NBTTagCompound func_77978_p() {
		return field_77990_d;
	}

	/** setTagCompound */
	public void func_77982_d(NBTTagCompound tag) {
		field_77990_d = tag;
	}

	/** getEnchantmentTagList: the "ench" list, or null */
	public NBTTagList func_77986_q() {
		return field_77990_d == null || !field_77990_d.func_74764_b("ench") ? null : field_77990_d.func_74761_m("ench");
	}

	/** isItemEnchanted */
	public boolean func_77948_v() {
		return func_77986_q() != null;
	}

	/** getItemName: the unlocalized name */
	public String func_77977_a() {
		return func_77973_b().func_77667_c(this);
	}

	/** getDisplayName: the custom name in display/Name, else the item's display name */
	public String func_82833_r() {
		if (field_77990_d != null && field_77990_d.func_74775_l("display").func_74764_b("Name"))
			return field_77990_d.func_74775_l("display").func_74779_i("Name");
		return func_77973_b().func_77628_j(this);
	}

	/** writeToNBT */
	public NBTTagCompound func_77955_b(NBTTagCompound tag) {
		tag.func_74777_a("id", (short) field_77993_c);
		tag.func_74774_a("Count", (byte) field_77994_a);
		tag.func_74777_a("Damage", (short) itemDamage);
		if (field_77990_d != null)
			tag.func_74766_a("tag", field_77990_d);
		return tag;
	}

	/** readFromNBT */
	public void func_77963_c(NBTTagCompound tag) {
		field_77993_c = tag.func_74765_d("id");
		field_77994_a = tag.func_74771_c("Count");
		itemDamage = Math.max(0, tag.func_74765_d("Damage"));
		field_77990_d = tag.func_74764_b("tag") ? tag.func_74775_l("tag") : null;
	}

	/** loadItemStackFromNBT: null when the id names no item */
	public static ItemStack func_77949_a(NBTTagCompound tag) {
		ItemStack stack = new ItemStack(0, 0, 0);
		stack.func_77963_c(tag);
		return stack.func_77973_b() != null ? stack : null;
	}

	/** updateAnimation: the item's onUpdate */
	public void func_77945_a(World world, Entity entity, int slot, boolean held) {
		func_77973_b().func_77663_a(this, world, entity, slot, held);
	}

	/** tryPlaceItemIntoWorld: the item's onItemUse */
	public boolean func_77943_a(EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		// This stub only returns the item's onItemUse result, while Minecraft also adds one to the
		// player's use statistic for this item when that call succeeds.
		return func_77973_b().func_77648_a(this, player, world, x, y, z, side, hitX, hitY, hitZ);
	}

	/** useItemRightClick: the item's onItemRightClick */
	public ItemStack func_77957_a(World world, EntityPlayer player) {
		return func_77973_b().func_77659_a(this, world, player);
	}

	@Override
	public String toString() {
		// The text differs from Minecraft: this stub prints the Item's own toString (class name,
		// slot id and name) and appends the NBT map, where Minecraft prints only the count, the
		// unlocalized name and the damage.
		return field_77994_a + "x" + func_77973_b() + "@" + itemDamage + (field_77990_d != null ? field_77990_d.toString() : "");
	}
}
