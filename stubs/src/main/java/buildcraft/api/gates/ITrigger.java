// Stand-in for buildcraft.api.gates.ITrigger (BuildCraft gates API): a condition a gate can test on a tile.
package buildcraft.api.gates;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Icon;
import net.minecraftforge.common.ForgeDirection;

public interface ITrigger {

	int getLegacyId();

	String getUniqueTag();

	Icon getIcon();

	void registerIcons(IconRegister iconRegister);

	boolean hasParameter();

	boolean requiresParameter();

	String getDescription();

	boolean isTriggerActive(ForgeDirection side, TileEntity tile, ITriggerParameter parameter);

	ITriggerParameter createParameter();
}
