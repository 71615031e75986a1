package cynono.bcTools.item.itemtile;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

/**
 * Interface for ItemSpecial.
 */
public interface ITiledItem {
    /**
     * Interface fields are implicitly static and final, so every implementer shares this one list;
     * only the reference is final and the list itself stays mutable.
     */
    public static final List<ItemTile> itemtiles = new ArrayList<ItemTile>();

    /**
     * Get the ItemTile of the given itemStack.
     *
     * @param stack the itemStack
     * @return the ItemTile of the stack
     */
    ItemTile getItemTile(ItemStack stack);

    /**
     * Create the ItemTile of the given itemStack.
     *
     * @param stack the itemStack
     * @return the ItemTile of the stack
     */
    ItemTile createItemTile(ItemStack stack);

    /**
     * Add all ItemTiles to the item.
     */
    void addItemTiles();
}
