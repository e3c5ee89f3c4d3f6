/*
 * Declares the mod entry class: two deferred registers under the mod id hold one structure type
 * and one structure piece type, and the constructor attaches both to the mod event bus. The
 * structure and piece classes read the registered types back through the RegistryObject fields.
 * Those fields only have values once the registers attached here have run.
 */
package de.zaltatia;

import com.mojang.logging.LogUtils;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

import org.slf4j.Logger;

@Mod(StarterHouseMod.MODID)
public class StarterHouseMod {
    public static final String MODID = "saros_structure_gen";

    static final Logger LOGGER = LogUtils.getLogger();

    public static final DeferredRegister<StructureType<?>> STRUCTURE_TYPES =
            DeferredRegister.create(Registries.f_256938_, MODID);

    public static final DeferredRegister<StructurePieceType> STRUCTURE_PIECE_TYPES =
            DeferredRegister.create(Registries.f_256786_, MODID);

    /**
     * The supplier returns a lambda that implements StructureType; its single method turns the
     * structure's MapCodec into a plain Codec through codec().
     */
    public static final RegistryObject<StructureType<StarterHouseStructure>> GRONKHSHAUS_TYPE =
            STRUCTURE_TYPES.register("gronkhshaus",
                    () -> () -> StarterHouseStructure.CODEC.codec());

    /**
     * The piece type is a reference to the piece constructor that takes a serialization context
     * and a tag, so saved pieces are rebuilt through that constructor.
     */
    public static final RegistryObject<StructurePieceType> GRONKHSHAUS_PIECE =
            STRUCTURE_PIECE_TYPES.register("gronkhshaus_piece",
                    () -> StarterHousePiece::new);

    public StarterHouseMod(FMLJavaModLoadingContext context) {
        // Both registers must be attached to the bus before registration runs, or the
        // RegistryObject fields above never receive values.
        STRUCTURE_TYPES.register(context.getModEventBus());
        STRUCTURE_PIECE_TYPES.register(context.getModEventBus());

        LOGGER.info("Saros Structure Generator loaded.");
    }
}
