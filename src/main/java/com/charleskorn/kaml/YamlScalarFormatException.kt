package com.charleskorn.kaml

/**
 * This exception is thrown when a scalar's contents do not match the expected format for a primitive.
 */
public class YamlScalarFormatException : YamlException()
