package com.charleskorn.kaml

/**
 * This exception is thrown when a property name is duplicated.
 */
public class DuplicateKeyException : YamlException()
