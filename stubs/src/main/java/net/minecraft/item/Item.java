/*
 * Stand-in for net.minecraft.item.Item (Minecraft 1.6.4), with the Forge-added members the mod uses.
 * new Item(id) takes slot 256 + id of field_77698_e; the vanilla items the mod names exist under their ids.
 */
package net.minecraft.item;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.Icon;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

public class Item {
	public static final Item[] field_77698_e = new Item[32000];

	public static final Item field_77709_i = new Item(3).func_77655_b("flintAndSteel").func_77656_e(64).func_77625_d(1);
	public static final Item field_77705_m = new Item(7).func_77627_a(true).func_77655_b("coal");
	public static final Item field_77702_n = new Item(8).func_77655_b("diamond");
	public static final Item field_77703_o = new Item(9).func_77655_b("ingotIron");
	public static final Item field_77717_p = new Item(10).func_77655_b("ingotGold");
	public static final Item field_77669_D = new Item(24).func_77655_b("stick");
	public static final Item field_77683_K = new Item(31).func_77655_b("string");
	public static final Item field_77677_M = new Item(33).func_77655_b("sulphur");
	public static final Item field_77689_P = new Item(36).func_77655_b("hoeIron").func_77656_e(250).func_77625_d(1);
	public static final Item field_77767_aC = new Item(75).func_77655_b("redstone");
	public static final Item field_77745_be = new Item(103).func_77655_b("shears").func_77656_e(238).func_77625_d(1);
	public static final Item field_77730_bn = new Item(112).func_77655_b("enderPearl").func_77625_d(16);
	public static final Item field_77731_bo = new Item(121).func_77655_b("blazePowder");
	public static final Item field_77726_bs = new ItemPotion(117).func_77655_b("potion");
	public static final Item field_82794_bL = new Item(136).func_77655_b("potato");

	static {
		// the vanilla blocks make their item blocks when Block loads
		if (Block.field_71973_m.length == 0)
			throw new IllegalStateException();
	}

	public final int field_77779_bT;
	protected int field_77777_bU = 64;
	private int maxDamage;
	protected boolean field_77787_bX;
	protected Icon field_77791_bV;
	private String unlocalizedName;
	private CreativeTabs tab;

	public Item(int id) {
		field_77779_bT = 256 + id;
		if (field_77698_e[256 + id] != null)
			System.out.println("CONFLICT @ " + id);
		field_77698_e[256 + id] = this;
	}

	/** setMaxStackSize */
	public Item func_77625_d(int size) {
		field_77777_bU = size;
		return this;
	}

	/** getItemStackLimit */
	public int func_77639_j() {
		return field_77777_bU;
	}

	/** setMaxDamage */
	public Item func_77656_e(int max) {
		maxDamage = max;
		return this;
	}

	/** getMaxDamage */
	public int func_77612_l() {
		return maxDamage;
	}

	/** setHasSubtypes */
	public Item func_77627_a(boolean subtypes) {
		field_77787_bX = subtypes;
		return this;
	}

	/** isDamageable */
	public boolean func_77645_m() {
		return maxDamage > 0 && !field_77787_bX;
	}

	/** getShareTag: whether the stack's NBT is sent to clients */
	public boolean func_77651_p() {
		return true;
	}

	/** getMetadata: the block metadata an item damage places */
	public int func_77647_b(int damage) {
		return 0;
	}

	/** setCreativeTab */
	public Item func_77637_a(CreativeTabs tab) {
		this.tab = tab;
		return this;
	}

	/** getCreativeTab */
	public CreativeTabs func_77640_w() {
		return tab;
	}

	/** Forge: every tab the item shows in */
	public CreativeTabs[] getCreativeTabs() {
		return new CreativeTabs[] { func_77640_w() };
	}

	/** setUnlocalizedName */
	public Item func_77655_b(String name) {
		unlocalizedName = name;
		return this;
	}

	/** getUnlocalizedName */
	public String func_77658_a() {
		return "item." + unlocalizedName;
	}

	/** getUnlocalizedName(stack) */
	public String func_77667_c(ItemStack stack) {
		return func_77658_a();
	}

	/** getItemDisplayName: the translation of the unlocalized name + ".name" */
	public String func_77628_j(ItemStack stack) {
		return StatCollector.func_74838_a(func_77667_c(stack) + ".name").trim();
	}

	/** registerIcons */
	public void func_94581_a(IconRegister register) {
		field_77791_bV = register.func_94245_a(unlocalizedName);
	}

	/** getIconFromDamage */
	public Icon func_77617_a(int damage) {
		return field_77791_bV;
	}

	/** getIconIndex */
	public Icon func_77650_f(ItemStack stack) {
		return func_77617_a(stack.func_77960_j());
	}

	/** getSubItems */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public void func_77633_a(int id, CreativeTabs tab, List list) {
		list.add(new ItemStack(id, 1, 0));
	}

	/** addInformation: tooltip lines */
	@SuppressWarnings("rawtypes")
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {}

	/** getMaxItemUseDuration */
	public int func_77626_a(ItemStack stack) {
		return 0;
	}

	/** onItemRightClick */
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
		return stack;
	}

	/** onItemUse: used on a block side */
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		return false;
	}

	/** onPlayerStoppedUsing */
	public void func_77615_a(ItemStack stack, World world, EntityPlayer player, int timeLeft) {}

	/** onUpdate: each tick while in a player's inventory */
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean held) {}

	/** Forge: each tick while worn as armor */
	public void onArmorTickUpdate(World world, EntityPlayer player, ItemStack stack) {}

	/** onBlockDestroyed */
	public boolean func_77660_a(ItemStack stack, World world, int blockId, int x, int y, int z, EntityLivingBase user) {
		return false;
	}

	/** getStrVsBlock */
	public float func_77638_a(ItemStack stack, Block block) {
		return 1.0F;
	}

	/** canHarvestBlock */
	public boolean func_77641_a(Block block) {
		return false;
	}

	/** Forge: canHarvestBlock for this stack */
	public boolean canHarvestBlock(Block block, ItemStack stack) {
		return func_77641_a(block);
	}

	/** Forge: before a player breaks a block with this; true cancels the break */
	public boolean onBlockStartBreak(ItemStack stack, int x, int y, int z, EntityPlayer player) {
		return false;
	}

	/** itemInteractionForEntity: right click on a living entity */
	public boolean func_111207_a(ItemStack stack, EntityPlayer player, EntityLivingBase target) {
		return false;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[" + field_77779_bT + ", " + unlocalizedName + "]";
	}
}
