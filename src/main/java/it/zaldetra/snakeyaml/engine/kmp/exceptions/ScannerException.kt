/*
 * Scanner error type, a MarkedYamlEngineException with no constructor arguments.
 */
package it.zaldetra.snakeyaml.engine.kmp.exceptions

class ScannerException : MarkedYamlEngineException()
