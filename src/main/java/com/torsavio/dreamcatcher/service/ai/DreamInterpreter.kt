package com.torsavio.dreamcatcher.service.ai

/**
 * Holds types tied to interpretation; it exposes no members of its own.
 */
object DreamInterpreter {
    /** Thrown when Gemini returns an empty response. */
    class EmptyResponseException : Exception("Empty response from Gemini")
}
