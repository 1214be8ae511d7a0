package com.charleskorn.kaml

/**
 * This exception is thrown when an extension references a non-existent anchor.
 */
public class UnknownAnchorException : YamlException()
