// Stand-in for Minecraft.
package net.minecraft.world.level.levelgen.structure;

import java.util.Map;
import java.util.function.Function;

public interface StructureType<S extends Structure> {
    Function<Map<String, String>, S> codec();
}
