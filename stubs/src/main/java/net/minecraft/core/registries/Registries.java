// Stand-in for Minecraft.
package net.minecraft.core.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType;

public class Registries {
    /**
     * Plain maps; Minecraft's Registries fields are registry keys.
     */
    public static final Map<ResourceLocation, StructureType<?>> f_256938_ = new HashMap<>();
    public static final Map<ResourceLocation, StructurePieceType> f_256786_ = new HashMap<>();
}
