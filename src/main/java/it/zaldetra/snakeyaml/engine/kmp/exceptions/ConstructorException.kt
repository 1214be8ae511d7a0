/*
 * Open constructor error type built on MarkedYamlEngineException, taking no arguments.
 */
package it.zaldetra.snakeyaml.engine.kmp.exceptions

open class ConstructorException : MarkedYamlEngineException()
