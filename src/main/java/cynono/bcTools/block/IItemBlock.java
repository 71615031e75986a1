/*
 * Lets a block name the ItemBlock class that represents it.
 */
package cynono.bcTools.block;

import net.minecraft.item.ItemBlock;

public interface IItemBlock {
	public Class<? extends ItemBlock> getItemBlock();
	
}
