/*
 * Decides whether a chunk gets the structure and, if so, which piece to add. It reads the surface
 * height at the chunk's column and rejects the chunk if that height is below 62 or the column
 * holds water. It then picks a random rotation, places the template 23 blocks under the surface,
 * and samples the rotated template's footprint every 8 blocks, rejecting water or any height off
 * by more than 2. When every check passes, it returns a stub whose callback adds a single
 * StarterHousePiece at the same position and rotation. The codec carries only the common structure
 * settings.
 */
package de.zaltatia;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePiecesBuilder;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class StarterHouseStructure extends Structure {
    public static final MapCodec<StarterHouseStructure> CODEC =
            RecordCodecBuilder.mapCodec(instance ->
                    instance.group(m_226567_(instance))
                            .apply(instance, StarterHouseStructure::new));

    private static final ResourceLocation TEMPLATE_ID =
            new ResourceLocation(StarterHouseMod.MODID, "gronkhshaus");

    /**
     * The structure never generates on a surface below this height; a surface at y 60 is rejected,
     * one at 62 passes.
     */
    private static final int MIN_SURFACE_Y = 62;

    public StarterHouseStructure(Structure.StructureSettings settings) {
        super(settings);
    }

    @Override
    protected Optional<GenerationStub> m_214086_(GenerationContext context) {
        ChunkPos chunkPos = context.f_226628_();
        // Every later height comparison is made against the surface of this one column.
        int centerX = chunkPos.m_151390_();
        int centerZ = chunkPos.m_151393_();

        int surfaceY = context.f_226622_().m_223235_(
                centerX, centerZ,
                Heightmap.Types.WORLD_SURFACE_WG,
                context.f_226629_(),
                context.f_226624_()
        );

        if (surfaceY < MIN_SURFACE_Y) return Optional.empty();

        if (isWater(context, centerX, centerZ)) return Optional.empty();

        RandomSource random = context.f_226626_();
        // The same rotation is used both for the bounding box and for the piece, so the sampled
        // footprint matches what is actually placed.
        Rotation rotation = Rotation.m_221990_(random);

        // The template is placed 23 blocks below the surface
        BlockPos pos = new BlockPos(centerX, surfaceY - 23, centerZ);

        Optional<StructureTemplate> templateOpt =
                context.f_226625_().m_230407_(TEMPLATE_ID);
        // If the template cannot be found, no structure is generated and no error is raised.
        if (templateOpt.isEmpty()) return Optional.empty();

        StructurePlaceSettings settings = new StructurePlaceSettings()
                .m_74379_(rotation);
        // The box reflects the rotated template at its final origin, for example one that has been
        // lowered 23 blocks below a surface at 80 so that it starts at y 57.
        BoundingBox bbox = templateOpt.get()
                .m_74633_(settings, pos);

        // Sample the footprint every 8 blocks: reject water and uneven terrain
        for (int x = bbox.m_162395_(); x <= bbox.m_162399_(); x += 8) {
            for (int z = bbox.m_162398_(); z <= bbox.m_162401_(); z += 8) {
                if (isWater(context, x, z)) return Optional.empty();

                int cellY = context.f_226622_().m_223235_(
                        x, z,
                        Heightmap.Types.WORLD_SURFACE_WG,
                        context.f_226629_(),
                        context.f_226624_()
                );
                // With a center surface of 70, a sample at 72 passes and one at 73 rejects the
                // whole chunk.
                if (Math.abs(cellY - surfaceY) > 2) return Optional.empty();
            }
        }

        // The callback captures pos and rotation, so the pieces are built later with the exact
        // values that passed the checks.
        return Optional.of(new GenerationStub(pos,
                builder -> addPieces(builder, context, pos, rotation)));
    }

    private void addPieces(StructurePiecesBuilder builder,
                           GenerationContext context,
                           BlockPos pos, Rotation rotation) {
        builder.m_142679_(new StarterHousePiece(
                context.f_226625_(), pos, rotation));
    }

    // Water is present where the ocean floor lies below the world surface
    private boolean isWater(GenerationContext context, int x, int z) {
        int surfaceY = context.f_226622_().m_223235_(
                x, z, Heightmap.Types.WORLD_SURFACE_WG,
                context.f_226629_(), context.f_226624_());
        int oceanFloor = context.f_226622_().m_223235_(
                x, z, Heightmap.Types.OCEAN_FLOOR_WG,
                context.f_226629_(), context.f_226624_());
        return oceanFloor < surfaceY;
    }

    @Override
    public StructureType<?> m_213658_() {
        // Links this class to the registered type whose codec rebuilds it.
        return StarterHouseMod.GRONKHSHAUS_TYPE.get();
    }
}
