// Stand-in for Minecraft.
package net.minecraft.world.level.levelgen.structure;

import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public abstract class TemplateStructurePiece {
    /**
     * Every save returns this same tag; Minecraft builds a fresh tag each time.
     */
    private final CompoundTag tag = new CompoundTag();
    protected final StructurePlaceSettings f_73657_;

    protected TemplateStructurePiece(StructurePieceType type, int genDepth, StructureTemplateManager templateManager,
                                     ResourceLocation templateId, String templateName,
                                     StructurePlaceSettings settings, BlockPos pos) {
        // Template id and position go in as objects; Minecraft stores text and TPX, TPY, TPZ
        // integers.
        tag.put("Template", templateId);
        tag.put("Pos", pos);
        f_73657_ = settings;
    }

    protected TemplateStructurePiece(StructurePieceType type, CompoundTag tag, StructureTemplateManager templateManager,
                                     Function<ResourceLocation, StructurePlaceSettings> settings) {
        this.tag.putAll(tag);
        f_73657_ = settings.apply((ResourceLocation) tag.get("Template"));
    }

    public final CompoundTag m_192646_(StructurePieceSerializationContext context) {
        m_183620_(context, tag);
        return tag;
    }

    protected void m_183620_(StructurePieceSerializationContext context, CompoundTag tag) {
    }

    protected abstract void m_213704_(String name, BlockPos pos, ServerLevelAccessor level,
                                      RandomSource random, BoundingBox box);

    public abstract StructurePieceType m_210000_();

    @Override
    public String toString() {
        return tag.get("Template") + " at " + tag.get("Pos") + ", " + f_73657_.m_74404_();
    }
}
