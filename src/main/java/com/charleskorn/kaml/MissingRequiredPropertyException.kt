package com.charleskorn.kaml

/**
 * This exception is thrown when a required property is missing.
 */
public class MissingRequiredPropertyException : YamlException()
