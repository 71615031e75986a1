/*
 * A toggleable item that pulls nearby items toward a player holder while it is on, at a cost of
 * one energy per update. Right click inverts the ITEM_ACTIVE flag in the stack's NBT while energy
 * remains, and forces it off when the energy is 0. onUpdate reads the same flag, calls
 * PlayerUtil.suckItems and drains 1, switching the flag off once energy reaches 0. The icon
 * reflects the flag.
 */
package cynono.bcTools.item.itemtile;

import java.util.List;

import cynono.bcTools.api.IBctChargeable;
import cynono.bcTools.lib.NBTKey;
import cynono.bcTools.util.PlayerUtil;
import cynono.bcTools.util.StackUtil;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.Icon;
import net.minecraft.world.World;

public class ItemTileVacuumCleaner extends ItemTile {

	public ItemStack parent;
	
	public ItemTileVacuumCleaner(ItemStack stack)
	{
		super();
	}
	
    @Override
    public ItemStack onItemRightClick(ItemStack stack, World world, EntityPlayer player)
    {
        // With energy above 0 the flag is inverted; at 0 it can only be set false, so an empty
        // cleaner cannot be switched on.
        IBctChargeable item = (IBctChargeable) stack.func_77973_b();
        if(item.getEnergyStored(stack) > 0)
            writeNBT(stack, !readNBT(stack));
        else
            writeNBT(stack, false);
        
        return stack;
    }
	
	@Override
	public void onUpdate(ItemStack stack, World world, Entity entity, int itemSlot, boolean isSelected)
	{
        IBctChargeable item = (IBctChargeable) stack.func_77973_b();
        
        // Holders that are not players are ignored, and they pay no energy.
        if(entity instanceof EntityPlayer)
        {
            if(readNBT(stack))
            {
                if(item.getEnergyStored(stack) > 0)
                {
                    // Each call costs 1 energy, so a cleaner switched on with 100 energy runs for
                    // 100 updates and is switched off on the next one.
                    PlayerUtil.suckItems((EntityPlayer)entity, 8D, 4D, 8D, 0.3D);
                    item.charge(stack, -1);
                }
                else
                    writeNBT(stack, false);
            }
        }
	}
	
    /**
     * readNBT and writeNBT share the ITEM_ACTIVE key and are the only access to the on/off state
     * here.
     */
    public boolean readNBT(ItemStack stack)
    {
        NBTTagCompound nbt = StackUtil.getNbt(stack);
        return nbt.func_74767_n(NBTKey.ITEM_ACTIVE.getKey());
    }
    
    public void writeNBT(ItemStack stack, boolean state)
    {
        NBTTagCompound nbt = StackUtil.getNbt(stack);
        nbt.func_74757_a(NBTKey.ITEM_ACTIVE.getKey(), state);
    }
	
	@Override
	public Icon getIcon(ItemStack stack, List<Icon> choice)
	{
	    // Index 1 is shown while on and index 0 while off.
	    return readNBT(stack) ? choice.get(1) : choice.get(0);
	}

}
