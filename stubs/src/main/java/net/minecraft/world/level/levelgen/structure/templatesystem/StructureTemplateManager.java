// Stand-in for Minecraft.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.io.IOException;
import java.io.InputStream;
import java.util.Optional;

import net.kyori.adventure.nbt.BinaryTagIO;
import net.kyori.adventure.nbt.ListBinaryTag;
import net.minecraft.resources.ResourceLocation;

public class StructureTemplateManager {
    /**
     * Reads only the size, anew each call; Minecraft caches full templates.
     */
    public Optional<StructureTemplate> m_230407_(ResourceLocation id) {
        String path = "data/" + id.namespace() + "/structures/" + id.path() + ".nbt";
        try (InputStream in = getClass().getClassLoader().getResourceAsStream(path)) {
            if (in == null) return Optional.empty();
            ListBinaryTag size = BinaryTagIO.reader().read(in, BinaryTagIO.Compression.GZIP).getList("size");
            return Optional.of(new StructureTemplate(size.getInt(0), size.getInt(2)));
        } catch (IOException e) {
            return Optional.empty();
        }
    }
}
