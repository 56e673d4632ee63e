// Stand-in for Forge 1.8.9's FMLInitializationEvent (stubs/): passed to the mod's init handler; carries nothing the mod reads.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
