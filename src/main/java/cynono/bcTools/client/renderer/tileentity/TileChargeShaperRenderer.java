/*
 * Client-only renderer that keeps the MachineRenderer behaviour and only sets the inherited
 * workInProgress flag when built.
 */
package cynono.bcTools.client.renderer.tileentity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cynono.bcTools.client.renderer.MachineRenderer;

@SideOnly(Side.CLIENT)
public class TileChargeShaperRenderer extends MachineRenderer
{
	public TileChargeShaperRenderer()
	{
		workInProgress = true;
	}
}
