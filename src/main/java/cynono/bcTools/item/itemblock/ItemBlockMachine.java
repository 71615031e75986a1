/*
 * Turns the single machine block id into seven machine types by item damage. The damage picks the
 * unlocalized name, display name, description and block metadata. It also carries a machine's
 * stored energy through the stack's NBT tag from a creative break back into the tile that placing
 * creates. Every table lookup indexes by raw damage, so a stack must keep a damage that the tables
 * cover.
 */
package cynono.bcTools.item.itemblock;

import java.util.List;

import cynono.bcTools.api.IDescripted;
import cynono.bcTools.core.helper.UnitHelper;
import cynono.bcTools.lib.FormatCode;
import cynono.bcTools.lib.LangKey;
import cynono.bcTools.lib.NBTKey;
import cynono.bcTools.lib.Names;
import cynono.bcTools.tileentity.TileMachine;
import cynono.bcTools.util.StringUtil;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Item form of BlockMachine. The damage is the machine type and becomes the block metadata.
 */
public class ItemBlockMachine extends ItemBlock implements IDescripted {

	/**
	 * Display names by damage; the machines from 4 on have no LangKey and keep the host's name.
	 */
	private static final LangKey[] NAMES = {LangKey.TILE_MACHINE_CHARGER_T1, LangKey.TILE_MACHINE_CHARGER_T2, LangKey.TILE_MACHINE_CHARGER_T3, LangKey.TILE_MACHINE_HEATPRESS};
	/**
	 * One entry per machine, damage 0 to 6, so getDescription needs a damage in that range; the
	 * three charger tiers share one text.
	 */
	private static final LangKey[] DESCRIPTIONS = {LangKey.DESCRIPTION_CHARGER, LangKey.DESCRIPTION_CHARGER, LangKey.DESCRIPTION_CHARGER, LangKey.DESCRIPTION_HEATPRESS,
		LangKey.DESCRIPTION_METALMANIPULATOR, LangKey.DESCRIPTION_RECYCLER, LangKey.DESCRIPTION_CHARGESHAPER};

	public ItemBlockMachine(int id) {
		super(id);
		// No durability and subtypes on, as in MultiItem, so the damage is free to carry the
		// machine type instead of wear.
		func_77656_e(0);
		func_77627_a(true);
	}

	@Override
	public int func_77647_b(int damage) {
		// The damage goes to the block unchanged: a stack of damage 3 places metadata 3, which
		// picks the tile.
		return damage;
	}

	/**
	 * "tile.machine." followed by the sub-name, e.g. "tile.machine.charger.t1".
	 */
	@Override
	public String func_77667_c(ItemStack stack) {
		return func_77658_a() + "." + Names.SUB_NAMES_MACHINE_ITEM[stack.func_77960_j()];
	}

	@Override
	public String func_77628_j(ItemStack stack) {
		int meta = stack.func_77960_j();
		// Damage 0 to 3 use NAMES; damage 5, for example, is not below NAMES.length (4) and falls
		// back to the ItemBlock name.
		return meta < NAMES.length ? NAMES[meta].localize() : super.func_77628_j(stack);
	}

	@Override
	public void func_77633_a(int id, CreativeTabs tab, List list) {
		// One stack per sub-name, so the creative tab shows every machine type in damage order.
		for (int meta = 0; meta < Names.SUB_NAMES_MACHINE_ITEM.length; meta++)
			list.add(new ItemStack(id, 1, meta));
	}

	/**
	 * A machine broken in creative mode carries its energy in the stack (BlockMachine.dropWithEnergy);
	 * the placed machine gets it back.
	 */
	@Override
	public boolean placeBlockAt(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int metadata) {
		// If the block was not placed, nothing is restored and the stack's energy is left unused.
		if (!super.placeBlockAt(stack, player, world, x, y, z, side, hitX, hitY, hitZ, metadata))
			return false;

		TileEntity tile = world.func_72796_p(x, y, z);
		// Only a stack with a tag carries energy, and only a TileMachine can take it, so a plain
		// placed machine starts with its own default.
		if (stack.func_77942_o() && tile instanceof TileMachine)
			((TileMachine) tile).setEnergyStored(stack.func_77978_p().func_74762_e(NBTKey.ENERGY_STORED.getKey()));
		return true;
	}

	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean extraInfo) {
		addInformation(stack, player, list, extraInfo);
	}

	@Override
	public void addInformation(ItemStack stack, EntityPlayer player, List list, boolean extraInfo) {
		// Shown only for a tagged stack: 500 stored reads as a grey italic "Energy stored: 500
		// <unit>" line above the description.
		if (stack.func_77942_o())
			list.add(StringUtil.addFormats(LangKey.INFO_ENERGY_STORED.localize() + ": " + stack.func_77978_p().func_74762_e(NBTKey.ENERGY_STORED.getKey()) + " " + LangKey.INFO_ENERGY_UNIT.localize(), FormatCode.GREY, FormatCode.ITALIC));
		UnitHelper.addDefaultDescription(this, list, stack);
	}

	@Override
	public String getDescription(ItemStack stack) {
		return DESCRIPTIONS[stack.func_77960_j()].localize();
	}
}
