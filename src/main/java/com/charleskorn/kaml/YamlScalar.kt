package com.charleskorn.kaml

import kotlinx.serialization.KSerializer
import unnamed.YamlScalarSerializer

/**
 * Represents a YAML scalar node.
 */
public class YamlScalar {

    /**
     * A public companion makes serializer() callable as YamlScalar.serializer() on the class
     * itself.
     */
    public companion object {

        /**
         * Returns a [KSerializer] for [YamlScalar].
         *
         * Used by [kotlinx.serialization] when serializing and deserializing instances of [YamlScalar].
         */
        public fun serializer(): KSerializer<YamlScalar> = YamlScalarSerializer
    }
}
