/*
 * Stand-in for net.minecraft.entity.player.EntityPlayer (Minecraft 1.6.4, with Forge's openGui/getEntityData).
 * Each tick (func_70071_h_) it updates the items it carries, picks up dropped items it touches and, on the
 * server, closes a container it can no longer use. Stand-in helper: receivedChat keeps each chat line sent to it.
 */
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.Player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ContainerPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase implements Player {
	public InventoryPlayer field_71071_by = new InventoryPlayer(this);
	public Container field_71069_bz;
	public Container field_71070_bA;
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	public String field_71092_bJ;
	/** Stand-in helper: the chat lines this player received, oldest first. */
	public final List<String> receivedChat = new ArrayList<String>();

	public EntityPlayer(World world, String name) {
		super(world);
		field_71092_bJ = name;
		field_71069_bz = new ContainerPlayer(field_71071_by, !world.field_72995_K, this);
		field_71070_bA = field_71069_bz;
		func_70105_a(0.6F, 1.8F);
	}

	@Override
	public float func_70047_e() {
		return 1.62F;
	}

	@Override
	public String func_70023_ak() {
		return field_71092_bJ;
	}

	/** addChatMessage */
	public void func_71035_c(String message) {
		receivedChat.add(message);
	}

	/** getCurrentEquippedItem */
	public ItemStack func_71045_bC() {
		return field_71071_by.func_70448_g();
	}

	/** 0 held, 1..4 armor (boots..helmet) */
	@Override
	public ItemStack func_71124_b(int slot) {
		return slot == 0 ? field_71071_by.func_70448_g() : field_71071_by.field_70460_b[slot - 1];
	}

	/** destroyCurrentEquippedItem */
	public void func_71028_bD() {
		field_71071_by.func_70299_a(field_71071_by.field_70461_c, null);
	}

	/** Forge: opens GUI id of the mod through FML */
	public void openGui(Object mod, int id, World world, int x, int y, int z) {
		NetworkRegistry.instance().openGui(this, mod, id, world, x, y, z);
	}

	/** closeScreen: the open container closes; the inventory view is open again */
	public void func_71053_j() {
		field_71070_bA.func_75134_a(this);
		field_71070_bA = field_71069_bz;
	}

	/** dropPlayerItem: the stack as an item entity at the player, picked up again after 40 ticks */
	public EntityItem func_71021_b(ItemStack stack) {
		if (stack == null)
			return null;
		EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + func_70047_e() - 0.3D, field_70161_v, stack);
		item.field_70293_c = 40;
		field_70170_p.func_72838_d(item);
		return item;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (!field_70170_p.field_72995_K && field_71070_bA != field_71069_bz && !field_71070_bA.func_75145_c(this))
			func_71053_j();
		field_71071_by.func_70429_k();
		if (!field_70128_L)
			for (Object o : field_70170_p.func_72872_a(EntityItem.class, field_70121_D.func_72314_b(1.0D, 0.5D, 1.0D)))
				if (!((EntityItem) o).field_70128_L)
					((EntityItem) o).func_70100_b_(this);
	}
}
