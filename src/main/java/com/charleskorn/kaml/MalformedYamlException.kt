package com.charleskorn.kaml

/**
 * This exception is thrown when the YAML is malformed/invalid.
 */
public class MalformedYamlException : YamlException()
