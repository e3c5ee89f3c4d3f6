// Stand-in for Minecraft.
package net.minecraft.world.level.levelgen.structure.pieces;

import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

/**
 * Minecraft's has three components.
 */
public record StructurePieceSerializationContext(StructureTemplateManager f_226956_) {
}
