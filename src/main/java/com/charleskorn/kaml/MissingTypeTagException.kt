package com.charleskorn.kaml

/**
 * This exception is thrown when a tag for a polymorphic type is missing.
 */
public class MissingTypeTagException : IncorrectTypeException()
