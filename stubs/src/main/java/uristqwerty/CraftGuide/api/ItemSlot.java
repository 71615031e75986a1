// Stand-in for uristqwerty.CraftGuide.api.ItemSlot (CraftGuide API): one item slot of a recipe layout.
package uristqwerty.CraftGuide.api;

/**
 * Holds a slot's position and size plus its drawing flags; the setters return the slot so calls
 * can be chained.
 */
public class ItemSlot {

	public final int x;
	public final int y;
	public final int width;
	public final int height;
	public boolean drawQuantity;
	public boolean drawBackground = false;
	public SlotType slotType = SlotType.INPUT_SLOT;

	public ItemSlot(int x, int y, int width, int height) {
		this(x, y, width, height, false);
	}

	public ItemSlot(int x, int y, int width, int height, boolean drawQuantity) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.drawQuantity = drawQuantity;
	}

	public ItemSlot drawOwnBackground() {
		drawBackground = true;
		return this;
	}

	public ItemSlot setSlotType(SlotType type) {
		slotType = type;
		return this;
	}
}
