package com.charleskorn.kaml

import kotlinx.serialization.KSerializer
import unnamed.YamlNodeSerializer

public class YamlNode {

    /**
     * A public companion makes serializer() callable as YamlNode.serializer() on the class.
     */
    public companion object {

        /**
         * Returns a [KSerializer] for [YamlNode].
         *
         * Used by [kotlinx.serialization] when serializing and deserializing instances of [YamlNode].
         */
        public fun serializer(): KSerializer<YamlNode> = YamlNodeSerializer
    }
}
