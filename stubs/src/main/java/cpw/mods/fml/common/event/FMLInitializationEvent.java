/* Stand-in for FML's FMLInitializationEvent (cpw.mods.fml.common.event): lifecycle event the loader hands the mod. */
package cpw.mods.fml.common.event;

public class FMLInitializationEvent {
}
