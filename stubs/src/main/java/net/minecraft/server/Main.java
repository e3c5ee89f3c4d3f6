// Stand-in for the Minecraft server.
package net.minecraft.server;

import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.TemplateStructurePiece;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePiecesBuilder;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Unlike the real server entry point, this main constructs the mod class named by the first
 * argument, then prints the pieces one structure yields in chunks 0 to 11 along z 0, each saved
 * and loaded back.
 */
public class Main {
    public static void main(String[] args) throws Exception {
        FMLJavaModLoadingContext context = new FMLJavaModLoadingContext();
        Class.forName(args[0]).getConstructor(FMLJavaModLoadingContext.class).newInstance(context);
        context.getModEventBus().forEach(Runnable::run);

        String[] id = args[1].split(":");
        Structure structure = Registries.f_256938_.get(new ResourceLocation(id[0], id[1])).codec().apply(Map.of());
        RandomSource random = new RandomSource(Long.parseLong(args[2]));
        StructureTemplateManager templates = new StructureTemplateManager();
        StructurePieceSerializationContext saving = new StructurePieceSerializationContext(templates);
        for (int x = 0; x < 12; x++) {
            StructurePiecesBuilder builder = new StructurePiecesBuilder();
            structure.findGenerationPoint(new Structure.GenerationContext(Main::height, null, templates, random,
                    new ChunkPos(x, 0), null)).ifPresent(stub -> stub.generator().accept(builder));
            System.out.println("chunk " + x + ", 0: " + builder.pieces);
            for (TemplateStructurePiece piece : builder.pieces) {
                System.out.println("  loaded back: " + piece.m_210000_().load(saving, piece.m_192646_(saving)));
            }
        }
    }

    // Sea (floor at 50, water up to 62) for x below 64, a plain at 70 up to 128, then hills
    private static int height(int x, int z, Heightmap.Types type, Object heightAccessor, Object randomState) {
        if (x < 64) return type == Heightmap.Types.OCEAN_FLOOR_WG ? 50 : 62;
        return x < 128 ? 70 : 70 + Math.abs(x % 32 - 16);
    }
}
