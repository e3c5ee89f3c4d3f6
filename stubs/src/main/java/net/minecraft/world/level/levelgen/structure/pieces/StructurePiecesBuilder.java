// Stand-in for Minecraft.
package net.minecraft.world.level.levelgen.structure.pieces;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.levelgen.structure.TemplateStructurePiece;

public class StructurePiecesBuilder {
    /**
     * Minecraft keeps this list private.
     */
    public final List<TemplateStructurePiece> pieces = new ArrayList<>();

    public void m_142679_(TemplateStructurePiece piece) {
        pieces.add(piece);
    }
}
