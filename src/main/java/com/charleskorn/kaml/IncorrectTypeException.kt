package com.charleskorn.kaml

/**
 * This exception is thrown when a node has an incorrect type.
 */
public open class IncorrectTypeException : YamlException()
