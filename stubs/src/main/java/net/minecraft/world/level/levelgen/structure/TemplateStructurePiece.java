// Stand-in for Minecraft: the tag is what a chunk saves of the piece.
package net.minecraft.world.level.levelgen.structure;

import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public abstract class TemplateStructurePiece {
    public final CompoundTag tag = new CompoundTag();
    private final StructurePlaceSettings settings;

    protected TemplateStructurePiece(StructurePieceType type, int genDepth, StructureTemplateManager templateManager,
                                     ResourceLocation templateId, String templateName,
                                     StructurePlaceSettings settings, BlockPos pos) {
        tag.put("Template", templateId);
        tag.put("Pos", pos);
        this.settings = settings;
    }

    protected TemplateStructurePiece(StructurePieceType type, CompoundTag tag, StructureTemplateManager templateManager,
                                     Function<ResourceLocation, StructurePlaceSettings> settings) {
        this.tag.putAll(tag);
        this.settings = settings.apply((ResourceLocation) tag.get("Template"));
    }

    protected abstract void m_213704_(String name, BlockPos pos, ServerLevelAccessor level,
                                      RandomSource random, BoundingBox box);

    public abstract StructurePieceType m_210000_();

    @Override
    public String toString() {
        return tag.get("Template") + " at " + tag.get("Pos") + ", " + settings.rotation;
    }
}
