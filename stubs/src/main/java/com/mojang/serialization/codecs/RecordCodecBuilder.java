// Stand-in for Mojang's DataFixerUpper.
package com.mojang.serialization.codecs;

import com.mojang.serialization.MapCodec;

import java.util.Map;
import java.util.function.Function;

public record RecordCodecBuilder<O, F>(Function<Map<String, String>, F> reader) {
    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) {
        return new MapCodec<>(builder.apply(new Instance<>()).reader());
    }

    public RecordCodecBuilder<O, O> apply(Instance<O> instance, Function<F, O> constructor) {
        return new RecordCodecBuilder<>(reader.andThen(constructor));
    }

    public static class Instance<O> {
        /**
         * Takes and returns one field; Mojang's group accepts several.
         */
        public <F> RecordCodecBuilder<O, F> group(RecordCodecBuilder<O, F> field) {
            return field;
        }
    }
}
