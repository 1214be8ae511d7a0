package com.charleskorn.kaml

/**
 * This exception is thrown when no YAML content is found.
 */
public class EmptyYamlDocumentException : YamlException()
