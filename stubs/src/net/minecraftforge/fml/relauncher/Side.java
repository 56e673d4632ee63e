// Stand-in for Forge 1.8.9's Side (stubs/): which side of the game something belongs to.
package net.minecraftforge.fml.relauncher;

public enum Side {
    CLIENT, SERVER
}
