package com.charleskorn.kaml

/**
 * This exception is thrown when an extension lacks an anchor.
 */
public class NoAnchorForExtensionException : YamlException()
