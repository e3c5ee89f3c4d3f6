/*
 * A template-based structure piece that places one fixed template with a chosen rotation and no
 * mirroring. One constructor builds a new piece at a position. The other rebuilds a saved piece
 * from its tag, reading the rotation back from the "Rot" entry that the save override writes. Both
 * paths build their placement settings through makeSettings, so a reloaded piece is placed exactly
 * as it was when first created.
 */
package de.zaltatia;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.TemplateStructurePiece;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public class StarterHousePiece extends TemplateStructurePiece {
    private static final ResourceLocation TEMPLATE_ID = new ResourceLocation(StarterHouseMod.MODID, "gronkhshaus");

    public StarterHousePiece(StructureTemplateManager templateManager,
                              BlockPos pos, Rotation rotation) {
        // The template id is passed twice, once as the location and once as its string form for
        // the name argument.
        super(StarterHouseMod.GRONKHSHAUS_PIECE.get(), 0, templateManager,
                TEMPLATE_ID, TEMPLATE_ID.toString(),
                makeSettings(rotation), pos);
    }

    public StarterHousePiece(StructurePieceSerializationContext context, CompoundTag tag) {
        super(StarterHouseMod.GRONKHSHAUS_PIECE.get(), tag,
                context.f_226956_(),
                id -> makeSettings(Rotation.valueOf(tag.m_128461_("Rot"))));
    }

    @Override
    protected void m_183620_(StructurePieceSerializationContext context, CompoundTag tag) {
        super.m_183620_(context, tag);
        // The inherited data is saved first, then the name of the Rotation taken from the
        // inherited field is appended under "Rot", the key the loading constructor parses.
        tag.m_128359_("Rot", f_73657_.m_74404_().name());
    }

    /**
     * Shared by both constructors so new and reloaded pieces get identical settings: Mirror.NONE
     * plus the given rotation.
     */
    private static StructurePlaceSettings makeSettings(Rotation rotation) {
        return new StructurePlaceSettings()
                .m_74377_(Mirror.NONE)
                .m_74379_(rotation)
                .m_74392_(false);
    }

    /**
     * The body is empty, so calls with any name, position or box change nothing in the level.
     */
    @Override
    protected void m_213704_(String name, BlockPos pos, ServerLevelAccessor level,
                              RandomSource random, BoundingBox box) {
    }

    @Override
    public StructurePieceType m_210000_() {
        return StarterHouseMod.GRONKHSHAUS_PIECE.get();
    }
}
