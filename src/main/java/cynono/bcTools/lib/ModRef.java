/*
 * Collects the strings used to declare load-order dependencies on Forge and other mods: the two
 * dependency prefixes, a Forge version requirement and the other mods' IDs.
 */
package cynono.bcTools.lib;

public class ModRef //Contains References to Other Mod IDs
{
	//Dependency stuff
	public static final String DEPENDENCY_STRONG	= "required-after";
	public static final String DEPENDENCY_WEAK		= "after";
	
	//Framework
	public static final String FORGE = "Forge@[9.10.0.800,)";
	
	//Other Mods
	public static final String BUILDCRAFT_CORE = "BuildCraft|Core";
	public static final String BUILDCRAFT_ENERGY = "BuildCraft|Energy";
	public static final String BUILDCRAFT_FACTORY = "BuildCraft|Factory";
	public static final String BUILDCRAFT_TRANSPORT = "BuildCraft|Transport";
	public static final String BUILDCRAFT_SILICON = "BuildCraft|Silicon";
	public static final String BUILDCRAFT_BUILDERS = "BuildCraft|Builders";
	public static final String ENDER_IO = "EnderIO";
	public static final String FORESTRY = "Forestry";
	public static final String GREGTECH = "GregTech_Addon";
	public static final String INDUSTRIAL_CRAFT = "IC2";
	public static final String MODULAR_POWERSUITS = "powersuits";
	public static final String RAILCRAFT = "Railcraft";
	public static final String THERMAL_EXPANSION = "ThermalExpansion";
	public static final String CRAFTGUIDE = "craftguide";
}
