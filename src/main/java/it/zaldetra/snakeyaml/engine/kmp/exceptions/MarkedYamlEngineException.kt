/*
 * Open base for the parser, scanner, composer and constructor error types.
 */
package it.zaldetra.snakeyaml.engine.kmp.exceptions

open class MarkedYamlEngineException : YamlEngineException()
