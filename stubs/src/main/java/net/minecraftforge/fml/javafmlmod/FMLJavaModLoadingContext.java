// Stand-in for Forge.
package net.minecraftforge.fml.javafmlmod;

import java.util.ArrayList;
import java.util.List;

public class FMLJavaModLoadingContext {
    private final List<Runnable> modEventBus = new ArrayList<>();

    /**
     * Forge returns an IEventBus.
     */
    public List<Runnable> getModEventBus() {
        return modEventBus;
    }
}
