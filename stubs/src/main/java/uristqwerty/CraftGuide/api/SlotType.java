// Stand-in for uristqwerty.CraftGuide.api.SlotType (CraftGuide API): what a recipe slot holds.
package uristqwerty.CraftGuide.api;

public enum SlotType {
	INPUT_SLOT, OUTPUT_SLOT, MACHINE_SLOT
}
