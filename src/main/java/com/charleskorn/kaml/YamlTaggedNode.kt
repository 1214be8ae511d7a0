package com.charleskorn.kaml

import kotlinx.serialization.KSerializer
import unnamed.YamlTaggedNodeSerializer

/**
 * Represents a YAML map, scalar or list node with a tag.
 */
public class YamlTaggedNode {

    /**
     * A public companion makes serializer() callable as YamlTaggedNode.serializer() directly on
     * the class, without an instance.
     */
    public companion object {

        /**
         * Returns a [KSerializer] for [YamlTaggedNode].
         *
         * Used by [kotlinx.serialization] when serializing and deserializing instances of [YamlTaggedNode].
         */
        public fun serializer(): KSerializer<YamlTaggedNode> = YamlTaggedNodeSerializer
    }
}
