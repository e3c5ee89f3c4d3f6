package de.zaltatia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.TemplateStructurePiece;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePiecesBuilder;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.junit.jupiter.api.Test;

class StarterHouseStructureTest {
    private static final StructureTemplateManager TEMPLATES = new StructureTemplateManager();

    static {
        FMLJavaModLoadingContext context = new FMLJavaModLoadingContext();
        new StarterHouseMod(context);
        context.getModEventBus().forEach(Runnable::run);
    }

    // Chunk 2, 3: the house covers x 40 to 55, sampled at x 40 and 48
    private static List<TemplateStructurePiece> pieces(StructureTemplateManager templates,
                                                       Structure.ChunkGenerator terrain) {
        StructurePiecesBuilder builder = new StructurePiecesBuilder();
        StarterHouseMod.GRONKHSHAUS_TYPE.get().codec().apply(Map.of())
                .findGenerationPoint(new Structure.GenerationContext(terrain, null, templates, new RandomSource(1),
                        new ChunkPos(2, 3), null))
                .ifPresent(stub -> stub.generator().accept(builder));
        return builder.pieces;
    }

    @Test
    void dryLandAtY62WithinTwoBlocksGetsOneHouseThatLoadsBack() {
        List<TemplateStructurePiece> pieces = pieces(TEMPLATES, (x, z, type, level, state) -> x > 40 ? 64 : 62);
        assertEquals(1, pieces.size());
        assertEquals(new BlockPos(40, 39, 56), pieces.get(0).tag.get("Pos"));
        assertEquals(pieces.get(0).tag, StarterHouseMod.GRONKHSHAUS_PIECE.get()
                .load(new StructurePieceSerializationContext(TEMPLATES), pieces.get(0).tag).tag);
    }

    @Test
    void noHouseOnWaterLowOrUnevenGroundOrWithoutTemplate() {
        assertTrue(pieces(TEMPLATES, (x, z, type, level, state) ->
                x > 40 && type == Heightmap.Types.OCEAN_FLOOR_WG ? 60 : 70).isEmpty());
        assertTrue(pieces(TEMPLATES, (x, z, type, level, state) -> 61).isEmpty());
        assertTrue(pieces(TEMPLATES, (x, z, type, level, state) -> x > 40 ? 73 : 70).isEmpty());
        assertTrue(pieces(new StructureTemplateManager() {
            @Override
            public Optional<StructureTemplate> m_230407_(ResourceLocation id) {
                return Optional.empty();
            }
        }, (x, z, type, level, state) -> 70).isEmpty());
    }
}
