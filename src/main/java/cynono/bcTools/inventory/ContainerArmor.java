/*
 * Shows an inventory kept inside the NBT of the armor the player wears, with one group of slots
 * per armor piece. The container puts a display slot for each worn piece beside that piece's row
 * of ArmorInventory slots, then adds the player inventory. ArmorInventory reads each piece's
 * stored list into one flat array when it is built. It writes the whole array back through saveInv
 * on every change and again when the container closes.
 */
package cynono.bcTools.inventory;

import cynono.bcTools.inventory.slot.SlotDisplay;
import cynono.bcTools.lib.NBTKey;
import cynono.bcTools.util.CollectionUtil;
import cynono.bcTools.util.StackUtil;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class ContainerArmor extends ContainerBCT{
	
	public ArmorInventory inv;
	InventoryBase armorInv;
	
	public ContainerArmor(EntityPlayer player, ArmorInventory inv) {
		super(player, inv.SIZE);
		this.inv = inv;
		
		// Inverting the armor array lines index i up with armor[3-i], which is the same piece the
		// check below tests.
		armorInv = new InventoryBase("armorInv",false, CollectionUtil.invertArray(player.field_71071_by.field_70460_b));
		
		for (int i = 0; i < inv.playerInvSize; i++)
        {
            // Only worn pieces get a display slot, placed 20 pixels apart vertically.
            if(player.field_71071_by.field_70460_b[3-i] != null) this.func_75146_a(new SlotDisplay(armorInv, i, 8, 20 + i * 20));
        }
		
		// k is the flat ArmorInventory index. Piece j's slots are drawn in row 3-j beside display
		// slot 3-j; for example, piece 0 sits at y 81, next to display slot 3 at y 80.
		int k = 0;
		for(int j = 0; j < 4; j++)
		{
			for(int i = 0; i < inv.sizes[j]; i++)
			{
				this.func_75146_a(new Slot(inv, k, 30 + i * 18, 21 + (3-j)*20));
				k++;
			}
		}
		
		this.addDefaultPlayerInv(player.field_71071_by, 8, 103);
		
	}
	
	@Override
	   public void func_75134_a(EntityPlayer player)
	   {
	      super.func_75134_a(player);
	      // Writes the slots back to the armor NBT once more, after the base close logic has run.
	      inv.func_70296_d();
	   }
	
	/**
	 * Inventory stored in the NBT of the armor pieces the player is wearing.
	 */
	public static class ArmorInventory implements IInventory
	{
		public EntityPlayer player;
		public int playerInvSize;
		/**
		 * Slot count for each armor piece, indexed like the player's armor array.
		 */
		public int[] sizes;
		public int SIZE;
		/**
		 * SIZE is still 0 when this initializer runs; loadInv replaces the array with one of the
		 * real size.
		 */
		public ItemStack[] inventory = new ItemStack[SIZE];
		
		public ArmorInventory(EntityPlayer player, int[] sizes, int overallSize){
		this.sizes = sizes;
		SIZE = overallSize;
		this.player = player;
		this.playerInvSize = player.field_71071_by.field_70460_b.length;
		
		loadInv();
		}
		
		/**
		 * Returns the first inventory index belonging to the given armor slot.
		 * @param slot
		 * @return
		 */
		public int getSelectorForSlot(int slot)
		{
			// Prefix sum of sizes. For example, sizes {2, 3, 1, 4} gives 0, 2, 5 and 6 for slots 0
			// to 3, and any other slot gives 0.
			return slot==0 ? 0 : slot==1 ? sizes[0] : slot==2 ? sizes[0]+sizes[1] : slot==3 ? (sizes[0]+sizes[1]+sizes[2]) : 0;
		}
		/**
		 * Saves the contents of the inventory in the armor's NBT
		 */
		public void saveInv()
		{
			// k only advances through the slots of pieces actually worn, matching the offsets
			// loadInv uses.
			int k = 0;
			//for each armor piece
			for(int j = 0; j < playerInvSize; j++)
			{
				ItemStack armor = player.field_71071_by.field_70460_b[j];
				
				if (armor != null) 
				{
					NBTTagCompound tagCompound = StackUtil.getNbt(armor);
					NBTTagList itemList = new NBTTagList();
					
					//for each slot belonging to this armor piece
					for(int i = 0; i < sizes[j]; i++)
					{
						ItemStack stack = inventory[k];
						
						if (stack != null) {
							
				            NBTTagCompound tag = new NBTTagCompound();
							// The stored slot is the index within the piece, not the flat index;
							// empty slots are left out of the list.
							tag.func_74774_a(NBTKey.SLOT.getKey(), (byte)i );
							stack.func_77955_b(tag);
				            itemList.func_74742_a(tag);
						}
						k++;
					}
					
					// Each save replaces the piece's whole list, so items taken out of the slots
					// vanish from the NBT as well.
					tagCompound.func_74782_a(NBTKey.INVENTORY.getKey(), itemList);
					player.field_71071_by.field_70460_b[j].func_77982_d(tagCompound);
				}
			}
		}
		
		/**
		 * Loads the contents of the inventory from the armor's NBT
		 */
		public void loadInv()
		{
			// Starts from a fresh array, so any slot without a saved entry ends up null.
			inventory = new ItemStack[SIZE];
			int k = 0;
			//for each armor piece
			for(int j = 0; j < playerInvSize; j++)
			{
				ItemStack armor = player.field_71071_by.field_70460_b[j];
				if (armor != null) 
				{
					NBTTagCompound tagCompound = StackUtil.getNbt(armor);
					NBTTagList tagList = tagCompound.func_74761_m(NBTKey.INVENTORY.getKey());
					
					for (int i = 0; i < tagList.func_74745_c(); i++) {
						
						NBTTagCompound tag = (NBTTagCompound)tagList.func_74743_b(i);
						byte slot = tag.func_74771_c(NBTKey.SLOT.getKey());
						
						if (slot >= 0 && slot < inventory.length) {
						// The saved local slot plus this piece's offset k gives the flat index.
						inventory[k+slot] = ItemStack.func_77949_a(tag);
						}
					}
					k += sizes[j];
				}
			}	
		}
		
		@Override
		public int func_70302_i_() {
			return SIZE;
		}
		
		@Override
		public ItemStack func_70301_a(int slotIndex) {
			return inventory[slotIndex];
		}
		
		@Override
		public void func_70299_a(int slot, ItemStack stack) {
			inventory[slot] = stack;

			// Stacks above 64 are cut down to 64 before saving.
			if (stack != null && stack.field_77994_a > this.func_70297_j_()) {
				stack.field_77994_a = this.func_70297_j_();
			}
			
			this.func_70296_d();
		}
		
		@Override
		public ItemStack func_70298_a(int slotIndex, int amount) {
		ItemStack stack = this.func_70301_a(slotIndex);
		
		if (stack != null) {
		// Asking for at least the whole stack empties the slot and returns the stack. Otherwise a
		// part is split off: for example, 10 items with amount 4 returns 4 and leaves 6.
		if (stack.field_77994_a <= amount) {
		this.func_70299_a(slotIndex, null);
		}
		else {
		stack = stack.func_77979_a(amount);
		if (stack.field_77994_a == 0) {
		this.func_70299_a(slotIndex, null);
			}
		}
		}
		this.func_70296_d();
		return stack;
		}
		
		@Override
		public ItemStack func_70304_b(int slotIndex) {
			// Hands back the current stack and empties the slot.
			ItemStack stack = this.func_70301_a(slotIndex);
			this.func_70296_d();
			if (stack != null) {
				this.func_70299_a(slotIndex, null);
			}
			return stack;
		}

		@Override
		public String func_70303_b() {
			return "player.armor.inventory";
		}
		
		@Override public int func_70297_j_() {return 64;}
		@Override public boolean func_70300_a(EntityPlayer player) {return true;}
		@Override public boolean func_94042_c() {return false;}
		@Override public void func_70295_k_(){};
		@Override public void func_70305_f(){};
		@Override
		public void func_70296_d(){
			// Saving here keeps the armor NBT in step with every slot change.
			this.saveInv();
		};
		@Override
		public boolean func_94041_b(int i, ItemStack itemstack) {
			return true;
		}
	}

}
