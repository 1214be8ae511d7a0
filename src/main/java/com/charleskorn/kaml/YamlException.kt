package com.charleskorn.kaml

import kotlinx.serialization.SerializationException

/**
 * Superclass of the exceptions thrown during parsing and deserialisation.
 */
public open class YamlException : SerializationException() {

    /**
     * Both are final, so every subclass reports a null message and a null cause.
     */
    final override val message: String?
        get() = null

    final override val cause: Throwable?
        get() = null

    final override fun toString(): String {
        this::class.qualifiedName
        throw NullPointerException()
    }
}
