/*
 * Checks when the mod's house structure generates by running it for chunk 2, 3 over fake height
 * functions and template managers. The static block builds the mod and runs its queued event-bus
 * tasks once, before any test reads a registry object. The helper returns the pieces the generator
 * adds, or an empty list when no generation point is found.
 */
package de.zaltatia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.Optional;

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
        // Runs each queued task, so the mod's deferred registrations are applied before the tests
        // use them.
        context.getModEventBus().forEach(Runnable::run);
    }

    // Chunk 2, 3: the footprint is sampled at x 40 and 48
    private static List<TemplateStructurePiece> pieces(StructureTemplateManager templates,
                                                       Structure.ChunkGenerator terrain) {
        StructurePiecesBuilder builder = new StructurePiecesBuilder();
        // Decodes the structure from an empty map, searches with seed 1, and runs the generator
        // only when a point comes back.
        StarterHouseMod.GRONKHSHAUS_TYPE.get().codec().apply(Map.of())
                .findGenerationPoint(new Structure.GenerationContext(terrain, null, templates, new RandomSource(1),
                        new ChunkPos(2, 3), null))
                .ifPresent(stub -> stub.generator().accept(builder));
        return builder.pieces;
    }

    @Test
    void dryLandAtY62WithinTwoBlocksGetsOneHouseThatLoadsBack() {
        // The lambda gives 62 at x 40 and 64 at x 48, the same for both heightmap types, so the
        // ground is dry and two blocks uneven.
        List<TemplateStructurePiece> pieces = pieces(TEMPLATES, (x, z, type, level, state) -> x > 40 ? 64 : 62);
        StructurePieceSerializationContext context = new StructurePieceSerializationContext(TEMPLATES);
        assertEquals(1, pieces.size());
        // The piece is saved to a tag and loaded back through the piece type; x 40 and z 56 are
        // the middle of chunk 2, 3 (2*16+8, 3*16+8), and seed 1 fixes the rotation.
        assertEquals("saros_structure_gen:gronkhshaus at BlockPos[x=40, y=39, z=56], CLOCKWISE_180",
                StarterHouseMod.GRONKHSHAUS_PIECE.get().load(context, pieces.get(0).m_192646_(context)).toString());
    }

    @Test
    void noHouseOnWaterLowOrUnevenGroundOrWithoutTemplate() {
        // Water: ocean floor 60 under a surface of 70 at x 48.
        assertTrue(pieces(TEMPLATES, (x, z, type, level, state) ->
                x > 40 && type == Heightmap.Types.OCEAN_FLOOR_WG ? 60 : 70).isEmpty());
        // Too low: 61 everywhere.
        assertTrue(pieces(TEMPLATES, (x, z, type, level, state) -> 61).isEmpty());
        // Uneven: 70 and 73, three blocks apart.
        assertTrue(pieces(TEMPLATES, (x, z, type, level, state) -> x > 40 ? 73 : 70).isEmpty());
        // No template: this manager finds none for any id.
        assertTrue(pieces(new StructureTemplateManager() {
            @Override
            public Optional<StructureTemplate> m_230407_(ResourceLocation id) {
                return Optional.empty();
            }
        }, (x, z, type, level, state) -> 70).isEmpty());
    }
}
