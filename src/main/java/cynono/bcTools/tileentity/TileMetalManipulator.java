/*
 * Converts one metal into another according to configured weight ratios. Weights and keepFactor
 * are read once per JVM from a properties file into the static weights map. initRecipes then
 * builds two conversion recipes for every pair of weighted stacks, appends them to the shared
 * RecipeHelper list and fills metalInv with one display stack per metal. Each tile has input slot
 * 0 and output slot 1, and the one-slot fakeInv names the wanted target. The chosen recipe is the
 * first one that fits the stacks in slot 0 and fakeInv.
 */
package cynono.bcTools.tileentity;

import buildcraft.api.gates.IAction;
import buildcraft.api.power.PowerHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map.Entry;
import java.util.Properties;
import java.util.Set;

import cynono.bcTools.BCTools;
import cynono.bcTools.core.handler.ConfigHandler;
import cynono.bcTools.core.helper.LogHelper;
import cynono.bcTools.core.helper.RecipeHelper;
import cynono.bcTools.inventory.InventoryBase;
import cynono.bcTools.lib.IDs;
import cynono.bcTools.network.Synchronize;
import cynono.bcTools.recipe.MetalManipulatorRecipe;
import cynono.bcTools.util.FileUtil;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.oredict.OreDictionary;

public class TileMetalManipulator extends TileProcessor
{
	/**
	 * Set before parsing starts. The static block and every constructor call initProperties, but
	 * only the first call reads the file.
	 */
	private static boolean		initProps;
	private static boolean		initRecipes	= false;
	/**
	 * Used as a multiplier when converting heavy to light, and as a divisor when converting light
	 * to heavy; the key U@keepFactor can override it.
	 */
	public static double		keepFactor	= 0.7;
	/**
	 * Maps a metal stack to its integer weight. initProperties replaces the whole map rather than
	 * merging into it.
	 */
	public static HashMap<ItemStack, Integer>	weights;

	static
	{
		initProperties();
	}
	
	/**
	 * Describes the first stack of a pair relative to the second.
	 */
	enum WeightState
	{
		BIGGER, SMALLER, EQUAL;
	}

	// Slot setting.........................................................................................................................

	// no function
	private static final int	FAKE_INV_OUTPUT_ID	= 0;

	// Slots.................................................................................................................

	@Synchronize
	public InventoryBase		fakeInv;
	
	/**
	 * Static and shared by all tiles. It has one slot per weight entry, and each slot's stack size
	 * equals that metal's weight.
	 */
	public static InventoryBase metalInv;

	/**
	 * The energy this tile's box was last drawn for, so the box shrinks gradually.
	 */
	public int lastKnownEnergyUsed = 0;

	// Constructors.................................................................................................................

	public TileMetalManipulator()
	{
		initProperties();
		powerHandler.configure(0, 30, 0, 15000);
		// Slot 0 is the input and slot 1 is the output, matching getInventoryOutputID.
		inventory = new ItemStack[2];
		// The single slot holds the target stack that the player wants to convert into.
		fakeInv = new InventoryBase("fakeSlots", false, 1);
	}
	
	public static void initProperties()
	{
		if (initProps)
			return;

		initProps = true;
		// Reads the file at the path held by ConfigHandler.metalWeightDest.
		Properties prop = FileUtil.fileToProperty(ConfigHandler.metalWeightDest.toString(), false);
		Set<Entry<Object, Object>> entries = prop.entrySet();
		HashMap<ItemStack, Integer> map = new HashMap<ItemStack, Integer>();

		for (Entry<Object, Object> entry : entries)
		{
			if (!(entry.getKey() instanceof String) && !(entry.getValue() instanceof String))
				continue;
			
			String key = (String) entry.getKey();
			String value = (String) entry.getValue();

			// Only this key is matched case-insensitively; the D@ and I@ prefix checks are
			// case-sensitive.
			if (key.equalsIgnoreCase("U@keepFactor"))		
			{
				keepFactor = Double.parseDouble(value);
				continue;
			}

			// An ore dictionary name. Only the first registered stack is kept, and names with no
			// registered ores are skipped.
			if (key.contains("D@"))
			{
				ArrayList<ItemStack> stacks = OreDictionary.getOres(key.replace("D@", ""));

				if (stacks.isEmpty()) continue;

				map.put(stacks.get(0), Integer.parseInt(value));
			} else if (key.contains("I@"))
			{
				// The key "I@12_3" gives item index 12 (the text between position 2 and the first
				// underscore) and damage 3 (the text after it).
				Item item = Item.field_77698_e[(Integer.parseInt(key.substring(2, key.indexOf("_"))))];

				map.put(new ItemStack(item, 1, Integer.parseInt(key.substring(key.indexOf("_") + 1))),
						Integer.parseInt(value));
			}
		}

		// The new map is published only after the whole file has been parsed.
		weights = map;
	}
	
	public static void initRecipes()
	{
		if (initRecipes)
			return;
		
		initRecipes = true;		
		initProperties();
		// A stack limit of 999 lets a slot hold a stack whose size is a weight above the usual
		// stack size.
		metalInv = new InventoryBase("metalSlots",false, weights.entrySet().size()).setInventoryStackLimit(999);
		
		Entry<ItemStack, Integer>[] entries = weights.entrySet().toArray(new Entry[weights.entrySet().size()]);
		
		MetalManipulatorRecipe inRecipe, outRecipe;
		// startPos stays one past the current entry, so the inner loop visits only later entries.
		// Each unordered pair is handled once: n metals give n(n-1)/2 pairs and n(n-1) recipes.
		int startPos = 1;
		
		for (Entry<ItemStack, Integer> entry : entries)
		{
			ItemStack iStack = entry.getKey();
			int iWeight = entry.getValue();
						
			for (int j = startPos; j < entries.length; j++)
			{
				Entry<ItemStack, Integer> target = entries[j];
				ItemStack jStack = target.getKey();
				int jWeight = target.getValue();
				WeightState state = iWeight < jWeight ? WeightState.SMALLER : iWeight == jWeight ? WeightState.EQUAL : iWeight > jWeight ? WeightState.BIGGER : WeightState.EQUAL;
				ItemStack stack1 = iStack.func_77946_l(), stack2 = jStack.func_77946_l();
				int energy;
				double plus = 0.9d, plus2 = 0.9d;
				
				switch(state)
				{
					case SMALLER:							
						// The division is integer division. Weights 3 and 7 give ratio 2 and
						// energy 200, while weights 4 and 6 give ratio 1.
						energy = jWeight / iWeight * 100;
						
						// With ratio 2 and keepFactor 0.7, 2/0.7+0.9≈3.76 truncates to 3, so 3
						// light stacks buy one heavy stack. The reverse is 2*0.7+0.9=2.3, which
						// gives back 2.
						inRecipe = new MetalManipulatorRecipe(
							varStackSize(stack1, minOutput(jWeight / iWeight / keepFactor + plus)),
							stack2,
							energy
						);
						
						outRecipe = new MetalManipulatorRecipe(
							stack2, 
							varStackSize(stack1, minOutput(jWeight / iWeight * keepFactor + plus)),
							energy
						);
					break;
					
					// Mirror image of SMALLER, with the first stack as the heavier one.
					case BIGGER:
						energy = iWeight / jWeight * 100;
						
						inRecipe = new MetalManipulatorRecipe(
							stack1,
							varStackSize(stack2, minOutput(iWeight / jWeight * keepFactor + plus)),
							energy
						);
						
						outRecipe = new MetalManipulatorRecipe(
							varStackSize(stack2, minOutput(iWeight / jWeight / keepFactor + plus)),
							stack1, 
							energy
						);
					break;
					default:
						// For equal weights, 1/0.7+0.9≈2.33 truncates to 2 in both directions, so
						// the out recipe gives 2 even without minOutput.
						energy = 100;
						
						inRecipe = new MetalManipulatorRecipe(
							varStackSize(stack1, minOutput(1 / keepFactor + plus2)),
							stack2,
							energy
						);
						
						outRecipe = new MetalManipulatorRecipe(
							varStackSize(stack2, 1 / keepFactor + plus2),
							stack1, 
							energy
						);						
					break;
				}
				
				// Appended to the shared static list; recipe indices used elsewhere are positions
				// in this list.
				RecipeHelper.metalManipulatorRecipes.add(inRecipe);
				RecipeHelper.metalManipulatorRecipes.add(outRecipe);
				LogHelper.inform("Adding Metal-Manipulator Recipe: " + inRecipe.toString());
				LogHelper.inform("Adding Metal-Manipulator Recipe: " + outRecipe.toString());
			}
			
			// startPos-1 is the index of the current entry, so entry k fills slot k with a stack
			// sized by its weight.
			if (startPos - 1 < metalInv.getContents().length)
				metalInv.func_70299_a(startPos - 1, new ItemStack(entry.getKey().func_77973_b(), entry.getValue(), entry.getKey().func_77960_j()));
			startPos++;
		}
	}
	
	private static ItemStack varStackSize(ItemStack stack, double stacksize) {
		// The cast truncates toward zero, so 3.76 becomes 3.
		return new ItemStack(stack.func_77973_b(), (int) stacksize, stack.func_77960_j());
	}
	
	private static double minOutput(double value) {
		// A count that truncates to 1 becomes 2 unless keepFactor is exactly 1.0. For example,
		// ratio 1 gives 1*0.7+0.9=1.6, which becomes 2. Other values pass through and are
		// truncated later.
		return ((int)value) == 1 ? (keepFactor == 1.0D ? 1 : 2) : value;
	}

	// Functions.......................................................................................................................

	@Override
	public void onActivation(EntityPlayer player, World world, int x, int y, int z)
	{
		player.openGui(BCTools.instance, IDs.GuiIDs.METAL_MANIPULATOR.ordinal(), world, x, y, z);
	}

	@Override
	public void func_70310_b(NBTTagCompound compound)
	{
		super.func_70310_b(compound);

		// The target slot is saved under FakeInv after the inherited data.
		fakeInv.writeToNBT(compound, "FakeInv");
	}

	@Override
	public void func_70307_a(NBTTagCompound compound)
	{
		super.func_70307_a(compound);

		fakeInv.readFromNBT(compound, "FakeInv");

		// The recipe index is rebuilt from slot 0 and the target using the loose equal comparison,
		// and is -1 when nothing fits.
		setCurRecipeIndex(getRecipeIndexFromStacks(func_70301_a(0), fakeInv.func_70301_a(0), false));
	}

	public InventoryBase fakeInv()
	{
		return fakeInv;
	}

	public void setFakeInv(InventoryBase inv)
	{
		fakeInv = inv;
		// Sends an update so clients see the new target.
		sendUpdate();
	}

	// Inherited Processor Methods............................................................................................................

	@Override
	public boolean isActive()
	{
		return false;
	}

	public boolean manageFluids()
	{
		return false;
	}

	public boolean manageSolids()
	{
		return true;
	}

	public boolean allowAction(IAction action)
	{
		return false;
	}

	@Override
	public void doWork(PowerHandler workProvider)
	{
	}

	// Inherited TileInventory Methods.............................................................................................................

	@Override
	public boolean defaultlyWriteInvToNBT()
	{
		return true;
	}

	@Override
	public boolean defaultlyReadInvFromNBT()
	{
		return true;
	}

	// Inherited TileCraftuer Methods.............................................................................................................

	@Override
	public String func_70303_b() //getInvName
	{
		return "tile.machine.metalManipulator";
	}

	@Override
	public void startProcess()
	{
		// Passes slot 0 together with the recipe's full input count.
		func_70298_a(0, ((MetalManipulatorRecipe) curRecipe).input.field_77994_a);
	}

	@Override
	public void output()
	{
		ItemStack itemstack = curRecipe.func_77571_b().func_77946_l();

		// An empty output slot takes the result, and a matching stack grows by its size. If a
		// different stack is there, neither branch runs and the result is not stored.
		if (inventory[getInventoryOutputID()] == null)
		{
			inventory[getInventoryOutputID()] = itemstack;
		}
		else if (inventory[getInventoryOutputID()].func_77969_a(itemstack))
		{
			inventory[getInventoryOutputID()].field_77994_a += itemstack.field_77994_a;
		}
	}

	@Override
	public void process()
	{
	}

	@Override
	public int getPossibleRecipe()
	{
		MetalManipulatorRecipe recipe;

		// Returns the first match in list order, or -1 if none matches.
		for (int i = 0; i < getRecipes().size(); i++)
		{
			recipe = getRecipes().get(i);

			if (recipe.matches(inventory[0], fakeInv.func_70301_a(0)))
				return i;
		}

		return -1;
	}

	public int getRecipeIndexFromStacks(ItemStack input, ItemStack output, boolean exact)
	{
		MetalManipulatorRecipe recipe;

		for (int i = 0; i < getRecipes().size(); ++i)
		{
			recipe = getRecipes().get(i);

			// With exact false the recipe's equal test is used; with exact true its matches test
			// is used.
			if (!exact)
			{
				if (recipe.equal(input, output))
					return i;
			}
			else if (recipe.matches(input, output))
				return i;
		}

		return -1;
	}

	@Override
	public int getInventoryOutputID()
	{
		return 1;
	}

	@Override
	public List<MetalManipulatorRecipe> getRecipes()
	{
		return RecipeHelper.metalManipulatorRecipes;
	}
}
