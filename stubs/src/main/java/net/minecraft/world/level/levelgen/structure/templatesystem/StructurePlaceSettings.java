// Stand-in for Minecraft.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;

public class StructurePlaceSettings {
    private Rotation rotation = Rotation.NONE;

    /**
     * Mirror argument ignored; Minecraft keeps it.
     */
    public StructurePlaceSettings m_74377_(Mirror mirror) {
        return this;
    }

    public StructurePlaceSettings m_74379_(Rotation rotation) {
        this.rotation = rotation;
        return this;
    }

    public Rotation m_74404_() {
        return rotation;
    }

    /**
     * Flag ignored too.
     */
    public StructurePlaceSettings m_74392_(boolean ignoreEntities) {
        return this;
    }
}
