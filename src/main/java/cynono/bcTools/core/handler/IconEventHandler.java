package cynono.bcTools.core.handler;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cynono.bcTools.lib.ExtraIcons;
import cynono.bcTools.lib.Textures;

import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.event.ForgeSubscribe;

/**
 * Registers the ExtraIcons (e.g. the gate trigger's battery) when the item sheet is stitched, so
 * their icon fields are set.
 */
@SideOnly(Side.CLIENT)
public class IconEventHandler
{
	@ForgeSubscribe
	public void onTextureStitch(TextureStitchEvent.Pre event)
	{
		// Texture type 1 is the item sheet (0 is the block sheet).
		if (event.map.func_130086_a() == 1)
		{
			for (ExtraIcons icon : ExtraIcons.values())
			{
				icon.icon = event.map.func_94245_a(Textures.ITEM_PREFIX + "triggers/" + icon.name);
			}
		}
	}
}
