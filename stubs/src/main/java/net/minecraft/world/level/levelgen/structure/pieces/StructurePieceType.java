// Stand-in for Minecraft.
package net.minecraft.world.level.levelgen.structure.pieces;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.levelgen.structure.TemplateStructurePiece;

public interface StructurePieceType {
    /**
     * Returns StructurePiece in Minecraft.
     */
    TemplateStructurePiece load(StructurePieceSerializationContext context, CompoundTag tag);
}
