package com.charleskorn.kaml

/**
 * This exception is thrown when a non-nullable property's value is null.
 */
public class UnexpectedNullValueException : YamlException()
