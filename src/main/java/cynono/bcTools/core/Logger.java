/*
 * Writes a summary to the mod log once loading is done. It logs a version banner; counts of
 * registered blocks, items, tile entities, entities, recipes and assembly recipes; an Optifine
 * note on the client; the graphics setting; and the version-check result. Counts are read from the
 * helpers' collections at call time, so PostInit must run after registration.
 */
package cynono.bcTools.core;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;

import cynono.bcTools.core.handler.ConfigHandler;
import cynono.bcTools.core.helper.LogHelper;
import cynono.bcTools.core.helper.RecipeHelper;
import cynono.bcTools.core.helper.RegistryHelper;
import cynono.bcTools.core.helper.VersionHelper;

public class Logger
{
	public static void PostInit()
	{
		LogHelper.inform("This is Buildcraft Tools 1.4-a-16"); //Version
		LogHelper.inform("Added " + RegistryHelper.Blocks.size() + " Blocks");
		LogHelper.inform("Added " + RegistryHelper.Items.size() + " Items");
		LogHelper.inform("Added " + RegistryHelper.Tiles.size() + " TileEntities");
		LogHelper.inform("Added " + RegistryHelper.Entities.size() + " Entities");
		LogHelper.inform("Added " + RecipeHelper.recipes.size() + " Recipes");
		LogHelper.inform("Added " + RecipeHelper.assemblyRecipes.size() + " AssemblyTable Recipes");
		// Optifine is only looked up through the client handler when the effective side is the
		// client.
		if (FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT)
		{
			if (FMLClientHandler.instance().hasOptifine())
			{
				LogHelper.inform("Due to Optifine being installed, Spheres won't get rendered");
			}
		}
		// With hdTextures true this reads "with fancy Graphics"; false gives "without fancy
		// Graphics".
		LogHelper.inform("You are playing with" + ((ConfigHandler.hdTextures) ? " " : "out ") + "fancy Graphics (Changeable in Config File)");
		if (VersionHelper.VERSION_MESSAGE != null)
		{
			LogHelper.inform(VersionHelper.VERSION_MESSAGE);
		}
		else
		{
			LogHelper.inform("Failed to load version information");

		}

	}

}
