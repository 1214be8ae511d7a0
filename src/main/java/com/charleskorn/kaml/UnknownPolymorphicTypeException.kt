package com.charleskorn.kaml

/**
 * This exception is thrown when an unknown subclass is found.
 */
public class UnknownPolymorphicTypeException : YamlException()
