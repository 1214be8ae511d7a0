package com.charleskorn.kaml

/**
 * This exception is thrown when an anchor or alias is found.
 */
public class ForbiddenAnchorOrAliasException : YamlException()
