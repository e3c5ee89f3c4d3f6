// Stand-in for Forge: the bus is what the game runs when it registers the mods' entries.
package net.minecraftforge.fml.javafmlmod;

import java.util.ArrayList;
import java.util.List;

public class FMLJavaModLoadingContext {
    private final List<Runnable> modEventBus = new ArrayList<>();

    public List<Runnable> getModEventBus() {
        return modEventBus;
    }
}
