// Stand-in for Minecraft.
package net.minecraft.world.level.levelgen.structure;

import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;
import java.util.function.Consumer;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePiecesBuilder;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public abstract class Structure {
    /**
     * Settings are ignored; Minecraft's Structure stores them.
     */
    protected Structure(StructureSettings settings) {
    }

    public static <S extends Structure> RecordCodecBuilder<S, StructureSettings> m_226567_(
            RecordCodecBuilder.Instance<S> instance) {
        return new RecordCodecBuilder<>(StructureSettings::new);
    }

    protected abstract Optional<GenerationStub> m_214086_(GenerationContext context);

    public Optional<GenerationStub> findGenerationPoint(GenerationContext context) {
        return m_214086_(context);
    }

    public abstract StructureType<?> m_213658_();

    public record StructureSettings(Object fields) {
    }

    /**
     * Minecraft's context has more components.
     */
    public record GenerationContext(ChunkGenerator f_226622_, Object f_226624_, StructureTemplateManager f_226625_,
                                    RandomSource f_226626_, ChunkPos f_226628_, Object f_226629_) {
    }

    public record GenerationStub(BlockPos position, Consumer<StructurePiecesBuilder> generator) {
    }

    /**
     * A one-method interface; Minecraft's ChunkGenerator is an abstract class.
     */
    public interface ChunkGenerator {
        int m_223235_(int x, int z, Heightmap.Types type, Object heightAccessor, Object randomState);
    }
}
