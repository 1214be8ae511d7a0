/*
 * Error type for a missing environment variable, extending YamlEngineException directly.
 */
package it.zaldetra.snakeyaml.engine.kmp.exceptions

class MissingEnvironmentVariableException : YamlEngineException()
