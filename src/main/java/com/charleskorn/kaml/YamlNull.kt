package com.charleskorn.kaml

import kotlinx.serialization.KSerializer
import unnamed.YamlNullSerializer

/**
 * Represents a YAML null node.
 */
public class YamlNull {

    /**
     * A public companion makes serializer() callable as YamlNull.serializer() on the class itself.
     */
    public companion object {

        /**
         * Returns a [KSerializer] for [YamlNull].
         *
         * Used by [kotlinx.serialization] when serializing and deserializing instances of [YamlNull].
         */
        public fun serializer(): KSerializer<YamlNull> = YamlNullSerializer
    }
}
