package com.charleskorn.kaml

import kotlinx.serialization.KSerializer
import unnamed.YamlMapSerializer

/**
 * Represents a YAML map node.
 */
public class YamlMap {

    /**
     * A public companion makes serializer() callable as YamlMap.serializer() on the class itself.
     */
    public companion object {

        /**
         * Returns a [KSerializer] for [YamlMap].
         *
         * Used by [kotlinx.serialization] when serializing and deserializing instances of [YamlMap].
         */
        public fun serializer(): KSerializer<YamlMap> = YamlMapSerializer
    }
}
