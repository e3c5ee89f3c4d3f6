// Stand-in for Minecraft: turning is not modelled.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.levelgen.structure.BoundingBox;

public record StructureTemplate(int sizeX, int sizeZ) {
    public BoundingBox m_74633_(StructurePlaceSettings settings, BlockPos pos) {
        return new BoundingBox(pos.x(), pos.z(), pos.x() + sizeX - 1, pos.z() + sizeZ - 1);
    }
}
