package com.charleskorn.kaml

/**
 * This exception is thrown when an unknown property is found.
 */
public class UnknownPropertyException : YamlException()
