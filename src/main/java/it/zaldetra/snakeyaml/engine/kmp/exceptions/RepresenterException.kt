/*
 * Representer error type extending YamlEngineException, taking no constructor arguments.
 */
package it.zaldetra.snakeyaml.engine.kmp.exceptions

class RepresenterException : YamlEngineException()
