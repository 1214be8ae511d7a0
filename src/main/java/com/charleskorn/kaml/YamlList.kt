package com.charleskorn.kaml

import kotlinx.serialization.KSerializer
import unnamed.YamlListSerializer

/**
 * Represents a YAML list node.
 */
public class YamlList {

    /**
     * A public companion makes serializer() callable as YamlList.serializer() on the class itself.
     */
    public companion object {

        /**
         * Returns a [KSerializer] for [YamlList].
         *
         * Used by [kotlinx.serialization] when serializing and deserializing instances of [YamlList].
         */
        public fun serializer(): KSerializer<YamlList> = YamlListSerializer
    }
}
