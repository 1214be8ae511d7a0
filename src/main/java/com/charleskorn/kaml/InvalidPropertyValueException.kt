package com.charleskorn.kaml

/**
 * This exception is thrown when a property is present but its value is invalid for the property.
 */
public class InvalidPropertyValueException : YamlException()
