/*
 * Registers the mod's recipes at startup: shaped crafting grids, assembly recipes and heat-press
 * recipes, all through RecipeHelper, plus the metal manipulator's recipes, which are left to
 * TileMetalManipulator. init is the entry point and runs each registration step in turn. The
 * stacks used as ingredients and results are the static final fields at the bottom. They are built
 * from ModItem and BuildCraft items when this class is first initialized, so those items must
 * already exist by then. ConfigHandler flags choose between two engine recipes, switch two special
 * items on or off, and set two heat-press costs.
 */
package cynono.bcTools.core.handler;

import buildcraft.BuildCraftBuilders;
import buildcraft.BuildCraftCore;
import buildcraft.BuildCraftEnergy;
import buildcraft.BuildCraftSilicon;
import buildcraft.BuildCraftTransport;

import cynono.bcTools.core.ModBlock;
import cynono.bcTools.core.ModItem;
import cynono.bcTools.core.helper.RecipeHelper;
import cynono.bcTools.lib.ItemMaterial;
import cynono.bcTools.tileentity.TileMetalManipulator;
import cynono.bcTools.util.ChargeUtil;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class RecipeHandler {

	/**
	 * Calling this static method is what first initializes the class, so every field stack below
	 * is built before the first recipe is registered.
	 */
	public static void init() {

		registerCraftingRecipes();
		registerAssemblyRecipes();
		registerHeatPressRecipes();
		registerMetalManipulatorRecipes();
		replacePipeRecipes();
	}

	/**
	 * Each call passes the result, one to three pattern rows, then pairs of a pattern character
	 * and its ingredient. Patterns with fewer or shorter rows give smaller grids, such as the 3x2
	 * helmets and the 2x2 powered plate.
	 */
	private static void registerCraftingRecipes() {

		//CRAFTING basic machines
		RecipeHelper.addMaterialRecipe(new ItemStack(ModBlock.machine, 1, 0), " c ", "gbg", "igi",
				'c', ItemMaterial.CIRCUIT_T1,
				'g', ItemMaterial.MOTOR_T1,
				'i', ItemMaterial.BASE_T1,
				'b', Block.field_72077_au);
		// Machine damage values 0, 1 and 2 share one pattern and only step the circuit, motor and
		// base from tier 1 through tier 2 to tier 3.
		RecipeHelper.addMaterialRecipe(new ItemStack(ModBlock.machine, 1, 1), " c ", "gbg", "igi",
				'c', ItemMaterial.CIRCUIT_T2,
				'g', ItemMaterial.MOTOR_T2,
				'i', ItemMaterial.BASE_T2,
				'b', Block.field_72077_au);
		RecipeHelper.addMaterialRecipe(new ItemStack(ModBlock.machine, 1, 2), " c ", "gbg", "igi",
				'c', ItemMaterial.CIRCUIT_T3,
				'g', ItemMaterial.MOTOR_T3,
				'i', ItemMaterial.BASE_T3,
				'b', Block.field_72077_au);

		// Damage 3 breaks that pattern: six tier-2 plates around an inductor, which is itself
		// crafted further down.
		RecipeHelper.addMaterialRecipe(new ItemStack(ModBlock.machine, 1, 3), "ppp", "pip", "bcb",
				'b', Block.field_72083_ai,
				'c', Block.field_72077_au,
				'p', ItemMaterial.PLATE_T2,
				'i', inductor);

		// CRAFTING engine
		if (ConfigHandler.hardKineticEngineRecipe) {
			// The flag selects exactly one of the two engine recipes. This harder one takes two
			// air cells in the bottom corners and a tier-1 motor.
			RecipeHelper.addMaterialRecipe(new ItemStack(ModBlock.engine, 1, 0), "iii", " m ", "cpc",
					'c', airCell,
					'p', Block.field_71963_Z,
					'm', ItemMaterial.MOTOR_T1,
					'i', ItemMaterial.BASE_T1);
		} else {
			// The default recipe puts tier-2 gears in place of the air cells and takes a
			// BuildCraft engine block with damage 2 in the bottom centre.
			RecipeHelper.addMaterialRecipe(new ItemStack(ModBlock.engine, 1, 0), "iii", " m ", "cpc",
					'c', ItemMaterial.GEAR_T2,
					'm', Block.field_94339_ct,
					'p', new ItemStack(BuildCraftEnergy.engineBlock, 1, 2),
					'i', ItemMaterial.BASE_T1);
		}

		// CRAFTING planner
		RecipeHelper.addMaterialRecipe(new ItemStack(ModBlock.planner), " l ", "lbl", "dcd",
				'l', BuildCraftBuilders.markerBlock,
				'b', Block.field_72083_ai,
				'd', Item.field_77702_n,
				'c', ItemMaterial.CIRCUIT_T3);

		// CRAFTING jackhammers
		RecipeHelper.addMaterialRecipe(jackhammerT2, "x  ", " xy", " yz", 
				'x', ItemMaterial.BASE_T3,
				'z', ItemMaterial.MOTOR_T3,
				'y', ItemMaterial.CIRCUIT_T3);
		// Same shape as the tier-2 jackhammer above, with tier-1 base, motor and circuit.
		RecipeHelper.addMaterialRecipe(jackhammerT1, "x  ", " xy", " yz", 
				'x', ItemMaterial.BASE_T1,
				'z', ItemMaterial.MOTOR_T1,
				'y', ItemMaterial.CIRCUIT_T1);
		// Upgrade recipe: the centre ingredient is the tier-1 jackhammer as returned by
		// ChargeUtil.getFullyCharged, with three tier-3 bases around it and a tier-3 circuit
		// below. The result is ChargeUtil.getTransferred applied to a second getFullyCharged
		// tier-1 stack and the tier-2 jackhammer.
		RecipeHelper.addMaterialRecipe(ChargeUtil.getTransferred(ChargeUtil.getFullyCharged(jackhammerT1), jackhammerT2), " x ", "xyx", " z ", 
				'x', ItemMaterial.BASE_T3,
				'y', ChargeUtil.getFullyCharged(jackhammerT1),
				'z', ItemMaterial.CIRCUIT_T3);
		
		// CRAFTING Chainsaw
		RecipeHelper.addMaterialRecipe(chainsaw, " x ", "xyx", "xzx", 
				'x', ItemMaterial.BASE_T1,
				'y', ItemMaterial.MOTOR_T2,
				'z', ItemMaterial.CIRCUIT_T2);
		
		// CRAFTING Powered hoe
		RecipeHelper.addMaterialRecipe(poweredHoe, "z  ", " x ", "  y", 
				'z', Item.field_77689_P,
				'x', ItemMaterial.BASE_T1,
				'y', ItemMaterial.MOTOR_T1);
		
		// CRAFTING Igniter
		RecipeHelper.addMaterialRecipe(igniter, "x  ", " y ", "  z", 
				'x', Item.field_77709_i,
				'y', ItemMaterial.BASE_T1,
				'z', ItemMaterial.MOTOR_T1);
		
		// CRAFTING Powered Shears
		RecipeHelper.addMaterialRecipe(poweredShears, "x  ", " y ", "  z", 
				'x', Item.field_77745_be,
				'y', ItemMaterial.BASE_T1,
				'z', ItemMaterial.MOTOR_T1);
		
		// CRAFTING Armor modules
		RecipeHelper.addMaterialRecipe(armorModuleT2, "epe", "gsg", " m ", 
				'e', ItemMaterial.PLATE_T2,
				'p', airCell,				
				'g', ItemMaterial.CIRCUIT_T2,
				's', spring,
				'm', ItemMaterial.MOTOR_T2);
		// Heavier than the tier-2 module above: two air cells, two springs, two tier-3 circuits,
		// two tier-3 plates and one motor, against one air cell and one spring in tier 2.
		RecipeHelper.addMaterialRecipe(armorModuleT3, "hph", "dpd", "sms", 
				'h', ItemMaterial.PLATE_T3,
				'd', ItemMaterial.CIRCUIT_T3,
				's', spring,				
				'p', airCell,				
				'm', ItemMaterial.MOTOR_T3);
		
		// CRAFTING Charged Helmet
		RecipeHelper.addMaterialRecipe(ChargeUtil.getTransferred(ChargeUtil.getFullyCharged(helmetT2), helmetT3), "hmh", "sts", 
				'h', ItemMaterial.PLATE_T3,
				'm', armorModuleT3,
				's', syringe,
				't', ChargeUtil.getFullyCharged(helmetT2));
		// The tier-1 to tier-2 helmet upgrade mirrors the tier-3 one just above, using tier-2
		// plates and module. Both are 3x2, with a syringe on each side of the charged helmet.
		RecipeHelper.addMaterialRecipe(ChargeUtil.getTransferred(ChargeUtil.getFullyCharged(helmetT1), helmetT2), "hmh", "sts", 
				'h', ItemMaterial.PLATE_T2,
				'm', armorModuleT2,
				's', syringe,
				't', ChargeUtil.getFullyCharged(helmetT1));
		// The chain starts here: five tier-2 ingots around a tier-1 motor in a 3x2 grid, with no
		// charged input.
		RecipeHelper.addMaterialRecipe(helmetT1, "xxx", "xyx", 
				'x', ItemMaterial.INGOT_T2,
				'y', ItemMaterial.MOTOR_T1);
		
		// CRAFTING Charged Breastplate
		RecipeHelper.addMaterialRecipe(ChargeUtil.getTransferred(ChargeUtil.getFullyCharged(plateT2), plateT3), "h h", "mtm", "shs", 
				'h', ItemMaterial.PLATE_T3,
				'm', armorModuleT3,
				's', syringe,
				't', ChargeUtil.getFullyCharged(plateT2));
		// Three plates, two modules and two syringes around the charged tier-1 breastplate, the
		// same counts as the tier-3 upgrade above.
		RecipeHelper.addMaterialRecipe(ChargeUtil.getTransferred(ChargeUtil.getFullyCharged(plateT1), plateT2), "e e", "mtm", "ses", 
				'e', ItemMaterial.PLATE_T2,
				'm', armorModuleT2,
				's', syringe,
				't', ChargeUtil.getFullyCharged(plateT1));
		// Eight tier-2 ingots and one tier-1 motor fill the whole 3x3 grid.
		RecipeHelper.addMaterialRecipe(plateT1, "xyx", "xxx", "xxx", 
				'x', ItemMaterial.INGOT_T2,
				'y', ItemMaterial.MOTOR_T1);

		// CRAFTING Charged Leggings
		RecipeHelper.addMaterialRecipe(ChargeUtil.getTransferred(ChargeUtil.getFullyCharged(legsT2), legsT3), "sms", "hth", "h h", 
				'h', ItemMaterial.PLATE_T3,
				'm', armorModuleT3,
				's', syringe,
				't', ChargeUtil.getFullyCharged(legsT2));
		// The leg upgrades take four plates, one module and two syringes. The open bottom-centre
		// slot keeps the leggings shape.
		RecipeHelper.addMaterialRecipe(ChargeUtil.getTransferred(ChargeUtil.getFullyCharged(legsT1), legsT2), "sms", "hth", "h h", 
				'h', ItemMaterial.PLATE_T2,
				'm', armorModuleT2,
				's', syringe,
				't', ChargeUtil.getFullyCharged(legsT1));
		// Seven tier-2 ingots and one motor.
		RecipeHelper.addMaterialRecipe(legsT1, "xxx", "xyx", "x x", 
				'x', ItemMaterial.INGOT_T2,
				'y', ItemMaterial.MOTOR_T1);
		
		// CRAFTING Charged boots
		RecipeHelper.addMaterialRecipe(ChargeUtil.getTransferred(ChargeUtil.getFullyCharged(bootsT2), bootsT3), " m ", "sts", "h h", 
				'h', ItemMaterial.PLATE_T3,
				'm', armorModuleT3,
				's', syringe,
				't', ChargeUtil.getFullyCharged(bootsT2));
		// The boot upgrades take only one module, two syringes and two plates.
		RecipeHelper.addMaterialRecipe(ChargeUtil.getTransferred(ChargeUtil.getFullyCharged(bootsT1), bootsT2), " m ", "sts", "h h", 
				'h', ItemMaterial.PLATE_T2,
				'm', armorModuleT2,
				's', syringe,
				't', ChargeUtil.getFullyCharged(bootsT1));
		// Four tier-2 ingots and a motor in a 3x2 grid.
		RecipeHelper.addMaterialRecipe(bootsT1, "xyx", "x x", 
				'x', ItemMaterial.INGOT_T2,
				'y', ItemMaterial.MOTOR_T1);
		
		// CRAFTING Batpack
		RecipeHelper.addMaterialRecipe(new ItemStack(ModItem.batpack, 1, ModItem.batpack.func_77612_l()), "yzy", "xxx", "xxx", 
				'y', Item.field_77683_K,
				'z', ItemMaterial.INGOT_T2,
				'x', airCell);

		// CRAFTING Air cell
		RecipeHelper.addMaterialRecipe(airCell, " c ", "i i", "i i", 
				'i', ItemMaterial.BASE_T1,
				'c', ItemMaterial.CIRCUIT_T0);
		
		// A 2x2 grid of four tier-2 ingots. The resulting poweredPlate is the first assembly input
		// for hardenedPlate.
		RecipeHelper.addMaterialRecipe(poweredPlate, "xx", "xx", 
				'x', ItemMaterial.INGOT_T2);
		
		// CRAFTING Motors
		RecipeHelper.addMaterialRecipe(motorT1, "ici", "aga", "ipi", 
				'i', ItemMaterial.BASE_T1,
				'c', ironPipe,
				'a', airCell,
				'g', ItemMaterial.GEAR_T1,
				'p', goldPowerPipe);
		// Uses the motorT1 pattern. Only the base and gear tiers change, while the iron pipe, two
		// air cells and gold power pipe stay the same for every tier.
		RecipeHelper.addMaterialRecipe(motorT2, "ici", "aga", "ipi", 
				'i', ItemMaterial.BASE_T2,
				'c', ironPipe,
				'a', airCell,
				'g', ItemMaterial.GEAR_T2,
				'p', goldPowerPipe);
		RecipeHelper.addMaterialRecipe(motorT3, "ici", "aga", "ipi", 
				'i', ItemMaterial.BASE_T3,
				'c', ironPipe,
				'a', airCell,
				'g', ItemMaterial.GEAR_T3,
				'p', goldPowerPipe);

		// Four glass-slot ingredients in two columns over one tier-1 base. The syringe is used by
		// all six armour upgrade recipes.
		RecipeHelper.addMaterialRecipe(syringe, "g g", "g g", " i ", 
				'g', Block.field_72003_bq,
				'i', ItemMaterial.BASE_T1);
		
		// Five of Item.field_77767_aC and four tier-2 ingots in a checkerboard. The inductor feeds
		// machine damage 3 and the EMP orb.
		RecipeHelper.addMaterialRecipe(inductor, "rir", "iri", "rir", 
				'r', Item.field_77767_aC,
				'i', ItemMaterial.INGOT_T2);
		
		// The 'e' key is given as the string "ingotElectrum" rather than a stack, and RecipeHelper
		// receives it as it stands.
		RecipeHelper.addMaterialRecipe(gearElectrum, " e ", "ege", " e ", 
				'e', "ingotElectrum",
				'g', ItemMaterial.GEAR_T1);
		// gearEnergized also has an assembly route, where one gearElectrum becomes one
		// gearEnergized.
		RecipeHelper.addMaterialRecipe(gearEnergized, " e ", "ege", " e ", 
				'e', "alloyPlateEnergized",
				'g', ItemMaterial.GEAR_T2);

		// A new count-1 stack is built from nailHeavy's item and damage, because the nailHeavy
		// field has count 9. This grid therefore yields one heavy nail from one rusty nail, four
		// Item.field_77702_n and four tier-1 bases.
		RecipeHelper.addMaterialRecipe(new ItemStack(nailHeavy.func_77973_b(), 1, nailHeavy.func_77960_j()), "did", "ini", "did", 
				'd',  Item.field_77702_n,
				'i',  ItemMaterial.BASE_T1,
				'n',  new ItemStack(nailRusty.func_77973_b(), 1, nailRusty.func_77960_j()));
		
		// The centre-bottom ingredient is machine damage 1, the tier-2 machine registered above.
		RecipeHelper.addMaterialRecipe(toolPack, "www", "wiw", "ici", 
				'i', ItemMaterial.PLATE_T2,
				'c', new ItemStack(ModBlock.machine, 1, 1),
				'w', Block.field_72101_ab);
		
		// THE PNEUMATIC GUN
		
		RecipeHelper.addMaterialRecipe(gunPneumatic, "hhh", "sem", "bmc", 
				'h', ItemMaterial.PLATE_T2,
				's', Item.field_77669_D,
				'm', ItemMaterial.MOTOR_T2,
				'c', Block.field_72077_au,
				'e', ItemMaterial.CIRCUIT_T2,
				'b', Block.field_72034_aR
		);
		
		// Diagonal layout from the base down to the motor, with air cells beside and under the
		// tier-2 circuit.
		RecipeHelper.addMaterialRecipe(vacuumCleaner, "i  ", " ca", " am", 
				'i', ItemMaterial.BASE_T2,
				'c', ItemMaterial.CIRCUIT_T2,
				'a', airCell,
				'm', ItemMaterial.MOTOR_T2
		);
		
		// With the flag off, no recipe is added here, but the spawnerWrench field is still built
		// with the other fields.
		if (ConfigHandler.enableSpawnerWrench) {

			RecipeHelper.addMaterialRecipe(spawnerWrench, " d ", "dc ", "  m", 
					'd', ItemMaterial.BASE_T3,
					'c', ItemMaterial.CIRCUIT_T3,
					'm', ItemMaterial.MOTOR_T3
					);
		}
		
		// Gated the same way as the spawner wrench, and it takes one inductor surrounded by tier-3
		// plates and Item.field_77767_aC.
		if (ConfigHandler.enableEMPOrb) {

			RecipeHelper.addMaterialRecipe(empOrb, "iri", "rdr", "iri", 
					'i', ItemMaterial.PLATE_T3,
					'r', Item.field_77767_aC,
					'd', inductor
					);		
		}
		
		// Same grid as the pneumatic gun, but with tier-2 ingots and tier-1 motor and circuit.
		RecipeHelper.addMaterialRecipe(gunPotato, "hhh", "sem", "bmc", 
				'h', ItemMaterial.INGOT_T2,
				's', Item.field_77669_D,
				'm', ItemMaterial.MOTOR_T1,
				'c', Block.field_72077_au,
				'e', ItemMaterial.CIRCUIT_T1,
				'b', Block.field_72034_aR
		);

		// Waterwheels
		RecipeHelper.addMaterialRecipe(waterwheelSmall, "wsw", "sgs", "wsw", 
				'w', Block.field_71988_x,
				's', ItemMaterial.BASE_T1,
				'g', ItemMaterial.GEAR_T1);
		// Second waterwheel size: tier-2 plates take the place of Block.field_71988_x, and base
		// and gear move up to tier 2.
		RecipeHelper.addMaterialRecipe(waterwheelBig, "wsw", "sgs", "wsw", 
				'w', ItemMaterial.PLATE_T2,
				's', ItemMaterial.BASE_T2,
				'g', ItemMaterial.GEAR_T2);
		// Largest size: every material moves up to tier 3.
		RecipeHelper.addMaterialRecipe(waterwheelHuge, "wsw", "sgs", "wsw", 
				'w', ItemMaterial.PLATE_T3,
				's', ItemMaterial.BASE_T3,
				'g', ItemMaterial.GEAR_T3);
	}

	/**
	 * Public, unlike the other registration steps. Each call passes an input array, a numeric cost
	 * and the output stack.
	 */
	public static void registerAssemblyRecipes() {

		// A single Item.field_77717_p stack with damage 0 becomes poweredIngot for 3000.
		RecipeHelper.addAssemblyRecipe(new ItemStack[] {new ItemStack(Item.field_77717_p, 1, 0)}, 3000, poweredIngot);
		// Consumes the crafted poweredPlate with one Item.field_77702_n, for 5000.
		RecipeHelper.addAssemblyRecipe(new ItemStack[] {poweredPlate, new ItemStack(Item.field_77702_n, 1, 0)}, 5000, hardenedPlate);
		RecipeHelper.addAssemblyRecipe(new ItemStack[] {gearElectrum}, 12000, gearEnergized);
		// The three forms each cost 14000. formNail takes the heavy nail rebuilt at count 1 rather
		// than the count-9 field.
		RecipeHelper.addAssemblyRecipe(new ItemStack[] {
			new ItemStack(nailHeavy.func_77973_b(), 1, nailHeavy.func_77960_j()),
			new ItemStack(Block.field_72083_ai)}, 14000, formNail);
		RecipeHelper.addAssemblyRecipe(new ItemStack[] {
			new ItemStack(Item.field_77702_n),
			new ItemStack(Block.field_72083_ai)}, 14000, formOre);
		RecipeHelper.addAssemblyRecipe(new ItemStack[] {
			new ItemStack(Item.field_77702_n),
			new ItemStack(Block.field_72083_ai)}, 14000, formSpring);
	}

	/**
	 * Each call passes the output, a numeric cost, the form stack, then any number of ingredients.
	 */
	private static void registerHeatPressRecipes() {

		// nailMetal has count 9, so this recipe is listed with nine nails as its result from
		// formNail and one tier-1 base.
		RecipeHelper.addHeatPressRecipe(nailMetal, 750, formNail, ItemMaterial.BASE_T1);
		RecipeHelper.addHeatPressRecipe(nailPercussive, 1250, formNail, ItemMaterial.BASE_T1, Item.field_77677_M);
		RecipeHelper.addHeatPressRecipe(nailFiery, 1250, formNail, ItemMaterial.BASE_T1, Item.field_77731_bo);
		// Yields nine heavy nails for 2000. The crafting grid above turns a rusty nail into just
		// one.
		RecipeHelper.addHeatPressRecipe(nailHeavy, 2000, formNail, ItemMaterial.BASE_T1, Item.field_77702_n);
		// The ender nail lists Item.field_77767_aC twice, so it takes four ingredients against two
		// or three for the other nails.
		RecipeHelper.addHeatPressRecipe(nailEnder, 2500, formNail, ItemMaterial.BASE_T2, Item.field_77730_bn, Item.field_77767_aC, Item.field_77767_aC);
		// charCoal is Item.field_77705_m with damage 1, and the output is the same item with the
		// default damage 0. The four single charCoal stacks are the ingredients, and the cost
		// comes from the config.
		RecipeHelper.addHeatPressRecipe(new ItemStack(Item.field_77705_m), ConfigHandler.heatPressCoalRecipeEnergy, formOre, charCoal, charCoal, charCoal, charCoal);
		// Each coal stack has count 16, so the four entries carry 4 × 16 = 64 units of
		// Item.field_77705_m in all, again at a config-set cost.
		RecipeHelper.addHeatPressRecipe(new ItemStack(Item.field_77702_n), ConfigHandler.heatPressDiamondRecipeEnergy, formOre, coal, coal, coal, coal);
		RecipeHelper.addHeatPressRecipe(spring, 2000, formSpring, ItemMaterial.BASE_T1, ItemMaterial.BASE_T1);
		
		if (ConfigHandler.replacePipeRecipes) {

		}
	}
	
	private static void registerMetalManipulatorRecipes() {
		
		// The recipes live in TileMetalManipulator, and this step only triggers their setup.
		TileMetalManipulator.initRecipes();
	}
	
	private static void replacePipeRecipes() {

	}

	/**
	 * Built once at class initialization. The nail stacks have count 9 and are reused as results
	 * as they stand. The tools, armour and jackhammers take their damage from their item's
	 * func_77612_l(). The armour module damage values run opposite to tier: T3 is 0 and T2 is 1.
	 */
	public static final ItemStack motorT1 = new ItemStack(ModItem.motorItem, 1, 0), 
			motorT2 = new ItemStack(ModItem.motorItem, 1, 1), 
			motorT3 = new ItemStack(ModItem.motorItem, 1, 2),
			inductor = new ItemStack(ModItem.inductorItem), 
			airCell = new ItemStack(ModItem.airCellItem), 
			poweredIngot = new ItemStack(ModItem.ingotItem, 1, 0), 
			poweredPlate = new ItemStack(ModItem.plateItem, 1, 0), 
			hardenedPlate = new ItemStack(ModItem.plateItem, 1, 1), 
			spring = new ItemStack(ModItem.springItem),
			syringe = new ItemStack(ModItem.syringeItem), 
			armorModuleT3 = new ItemStack(ModItem.armorModuleItem, 1, 0),
			armorModuleT2 = new ItemStack(ModItem.armorModuleItem, 1, 1),
			waterwheelSmall = new ItemStack(ModItem.waterwheelItem, 1, 0),
			waterwheelBig = new ItemStack(ModItem.waterwheelItem, 1, 1),
			waterwheelHuge = new ItemStack(ModItem.waterwheelItem, 1, 2),
			nailMetal = new ItemStack(ModItem.ammoItem, 9, 0), 
			nailPercussive = new ItemStack(ModItem.ammoItem, 9, 1), 
			nailFiery = new ItemStack(ModItem.ammoItem, 9, 2), 
			nailHeavy = new ItemStack(ModItem.ammoItem, 9, 3),
			nailRusty = new ItemStack(ModItem.ammoItem, 9, 4),
			nailEnder = new ItemStack(ModItem.ammoItem, 9, 5),
			gearElectrum = new ItemStack(ModItem.gearItem, 1, 0),
			gearEnergized = new ItemStack(ModItem.gearItem, 1, 1),
			formNail = new ItemStack(ModItem.formItem, 1, 0), 
			formOre = new ItemStack(ModItem.formItem, 1, 1), 
			formSpring = new ItemStack(ModItem.formItem, 1, 2),
			toolPack = new ItemStack(ModItem.specialItem, 1, 0),
			gunPneumatic = new ItemStack(ModItem.specialItem, 1, 1),
			vacuumCleaner = new ItemStack(ModItem.specialItem, 1, 2),
			empOrb = new ItemStack(ModItem.specialItem, 1, 3),
			spawnerWrench = new ItemStack(ModItem.specialItem, 1, 4),
			gunPotato = new ItemStack(ModItem.specialItem, 1, 5),

			woodenGear = new ItemStack(BuildCraftCore.woodenGearItem),
			stoneGear = new ItemStack(BuildCraftCore.stoneGearItem),
			ironGear = new ItemStack(BuildCraftCore.ironGearItem),
			goldGear = new ItemStack(BuildCraftCore.goldGearItem),
			diamondGear = new ItemStack(BuildCraftCore.diamondGearItem),
			ironPipe = new ItemStack(BuildCraftTransport.pipeItemsIron),
			goldPowerPipe = new ItemStack(BuildCraftTransport.pipePowerGold),
			redstoneChipset = new ItemStack(BuildCraftSilicon.redstoneChipset, 1, 0),
			ironChipset = new ItemStack(BuildCraftSilicon.redstoneChipset, 1, 1),
			goldChipset = new ItemStack(BuildCraftSilicon.redstoneChipset, 1, 2),
			diamondChipset = new ItemStack(BuildCraftSilicon.redstoneChipset, 1, 3),
			
			jackhammerT1 = new ItemStack(ModItem.jackhammer, 1, ModItem.jackhammer.func_77612_l()),
			jackhammerT2 = new ItemStack(ModItem.jackhammerT2, 1, ModItem.jackhammerT2.func_77612_l()),
			chainsaw = new ItemStack(ModItem.chainsaw, 1, ModItem.chainsaw.func_77612_l()),
			poweredHoe = new ItemStack(ModItem.poweredHoe, 1, ModItem.poweredHoe.func_77612_l()),
			igniter = new ItemStack(ModItem.igniter, 1, ModItem.igniter.func_77612_l()),
			poweredShears = new ItemStack(ModItem.poweredShears, 1, ModItem.poweredShears.func_77612_l()),
			
			helmetT3 = new ItemStack(ModItem.helmetT3, 1, ModItem.helmetT3.func_77612_l()),
			plateT3 = new ItemStack(ModItem.plateT3, 1, ModItem.plateT3.func_77612_l()),
			legsT3 = new ItemStack(ModItem.legsT3, 1, ModItem.legsT3.func_77612_l()),
			bootsT3 = new ItemStack(ModItem.bootsT3, 1, ModItem.bootsT3.func_77612_l()),
			helmetT2 = new ItemStack(ModItem.helmetT2, 1, ModItem.helmetT2.func_77612_l()),
			plateT2 = new ItemStack(ModItem.plateT2, 1, ModItem.plateT2.func_77612_l()),
			legsT2 = new ItemStack(ModItem.legsT2, 1, ModItem.legsT2.func_77612_l()),
			bootsT2 = new ItemStack(ModItem.bootsT2, 1, ModItem.bootsT2.func_77612_l()),
			helmetT1 = new ItemStack(ModItem.helmetT1, 1, ModItem.helmetT1.func_77612_l()),
			plateT1 = new ItemStack(ModItem.plateT1, 1, ModItem.plateT1.func_77612_l()),
			legsT1 = new ItemStack(ModItem.legsT1, 1, ModItem.legsT1.func_77612_l()),
			bootsT1 = new ItemStack(ModItem.bootsT1, 1, ModItem.bootsT1.func_77612_l()),

			coal = new ItemStack(Item.field_77705_m, 16, 0),
			charCoal = new ItemStack(Item.field_77705_m, 1, 1)
			;

}
