/*
 * Unchecked base type that every other exception in this package extends.
 */
package it.zaldetra.snakeyaml.engine.kmp.exceptions

open class YamlEngineException : RuntimeException()
