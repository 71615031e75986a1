/*
 * Holds the mod's three blocks as static fields, which stay null until declareBlocks builds each
 * one from its id in IDs; the machine block also takes a vanilla material.
 */
package cynono.bcTools.core;

import cynono.bcTools.block.BlockEngine;
import cynono.bcTools.block.BlockMachine;
import cynono.bcTools.block.BlockPlanner;
import cynono.bcTools.lib.IDs;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class ModBlock
{
	public static Block machine;
	public static Block engine;
	public static Block planner;

	public static void declareBlocks()
	{
		machine = new BlockMachine(IDs.BLOCK_MACHINE, Material.field_76243_f);
		engine = new BlockEngine(IDs.BLOCK_ENGINE);
		planner = new BlockPlanner(IDs.BLOCK_PLANNER);

	}

}
