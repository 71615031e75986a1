/*
 * FML calls the server method to build a container and the client method to build the matching
 * screen for the same id. Both methods switch over the same cases in the same order, so each
 * screen is paired with the container whose slots it draws. Both fetch the tile at x, y, z and the
 * held stack for every id, but machine cases use only the tile, the tool pack and gun cases use
 * only the held stack, and the armor case uses only the player.
 */
package cynono.bcTools.core.handler;

import cpw.mods.fml.common.network.IGuiHandler;

import cynono.bcTools.client.gui.GuiArmor;
import cynono.bcTools.client.gui.GuiChargerT1;
import cynono.bcTools.client.gui.GuiChargerT2;
import cynono.bcTools.client.gui.GuiChargerT3;
import cynono.bcTools.client.gui.GuiGun;
import cynono.bcTools.client.gui.GuiHeatPress;
import cynono.bcTools.client.gui.GuiKineticEngine;
import cynono.bcTools.client.gui.GuiMetalManipulator;
import cynono.bcTools.client.gui.GuiPlanner;
import cynono.bcTools.client.gui.GuiToolPack;
import cynono.bcTools.core.helper.ArmorHelper;
import cynono.bcTools.inventory.ContainerArmor;
import cynono.bcTools.inventory.ContainerChargerT1;
import cynono.bcTools.inventory.ContainerChargerT2;
import cynono.bcTools.inventory.ContainerChargerT3;
import cynono.bcTools.inventory.ContainerGun;
import cynono.bcTools.inventory.ContainerHeatPress;
import cynono.bcTools.inventory.ContainerKineticEngine;
import cynono.bcTools.inventory.ContainerMetalManipulator;
import cynono.bcTools.inventory.ContainerPlanner;
import cynono.bcTools.inventory.ContainerToolPack;
import cynono.bcTools.item.itemtile.ItemTileGun;
import cynono.bcTools.item.itemtile.ItemTileToolPack;
import cynono.bcTools.lib.IDs;
import cynono.bcTools.tileentity.TileChargerT1;
import cynono.bcTools.tileentity.TileChargerT2;
import cynono.bcTools.tileentity.TileChargerT3;
import cynono.bcTools.tileentity.TileHeatPress;
import cynono.bcTools.tileentity.TileKineticEngine;
import cynono.bcTools.tileentity.TileMetalManipulator;
import cynono.bcTools.tileentity.TilePlanner;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Maps each IDs.GuiIDs ordinal to its container (server) and screen (client). Machine screens
 * belong to the tile at x, y, z; tool pack and gun screens to the held stack; the armor screen to
 * the worn armor.
 */
public class GuiHandler implements IGuiHandler {

	@Override
	public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
		// Machine cases cast this tile to their own class, so they need the block at x, y, z to
		// hold a tile of exactly that kind.
		TileEntity tile = world.func_72796_p(x, y, z);
		ItemStack held = player.func_71045_bC();

		// The id is the enum's ordinal, so reordering IDs.GuiIDs changes which screen each id
		// opens, and an id outside the enum throws ArrayIndexOutOfBoundsException before the
		// default case is reached.
		switch (IDs.GuiIDs.values()[id]) {
		case CHARGER_T1: return new ContainerChargerT1(player.field_71071_by, (TileChargerT1) tile);
		case CHARGER_T2: return new ContainerChargerT2(player.field_71071_by, (TileChargerT2) tile);
		case CHARGER_T3: return new ContainerChargerT3(player.field_71071_by, (TileChargerT3) tile);
		case HEAT_PRESS: return new ContainerHeatPress(player.field_71071_by, (TileHeatPress) tile);
		case METAL_MANIPULATOR: return new ContainerMetalManipulator(player.field_71071_by, (TileMetalManipulator) tile);
		// The metal list is a second container on the same metal manipulator tile, reached through
		// its own id.
		case METAL_LIST: return new ContainerMetalManipulator.ContainerMetalList(player.field_71071_by, (TileMetalManipulator) tile);
		case ENGINE_KINETIC: return new ContainerKineticEngine(player.field_71071_by, (TileKineticEngine) tile);
		case PLANNER: return new ContainerPlanner(player.field_71071_by, (TilePlanner) tile);
		// The inventory is built from the held stack by getInv, and the stack itself is passed
		// along with it.
		case TOOLPACK: return new ContainerToolPack(player.field_71071_by, ItemTileToolPack.getInv(held, player), held);
		case GUN: return new ContainerGun(player.field_71071_by, ItemTileGun.getInv(held, player), held);
		case ARMOR: return new ContainerArmor(player, ArmorHelper.getArmorInv(player));
		default: return null;
		}
	}

	@Override
	public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
		TileEntity tile = world.func_72796_p(x, y, z);
		ItemStack held = player.func_71045_bC();

		// Each case here has to build the screen for the container built in the same case on the
		// server, or the slots the client draws will not match the server's.
		switch (IDs.GuiIDs.values()[id]) {
		case CHARGER_T1: return new GuiChargerT1(player.field_71071_by, (TileChargerT1) tile);
		case CHARGER_T2: return new GuiChargerT2(player.field_71071_by, (TileChargerT2) tile);
		case CHARGER_T3: return new GuiChargerT3(player.field_71071_by, (TileChargerT3) tile);
		case HEAT_PRESS: return new GuiHeatPress(player.field_71071_by, (TileHeatPress) tile);
		case METAL_MANIPULATOR: return new GuiMetalManipulator(player.field_71071_by, (TileMetalManipulator) tile);
		case METAL_LIST: return new GuiMetalManipulator.GuiMetalList(player.field_71071_by, (TileMetalManipulator) tile);
		case ENGINE_KINETIC: return new GuiKineticEngine(player.field_71071_by, (TileKineticEngine) tile);
		case PLANNER: return new GuiPlanner(player.field_71071_by, (TilePlanner) tile);
		case TOOLPACK: return new GuiToolPack(player.field_71071_by, ItemTileToolPack.getInv(held, player), held);
		case GUN: return new GuiGun(player.field_71071_by, ItemTileGun.getInv(held, player), held);
		case ARMOR: return new GuiArmor(player, ArmorHelper.getArmorInv(player));
		default: return null;
		}
	}
}
