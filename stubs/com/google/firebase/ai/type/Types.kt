// Stand-in for the types of Firebase AI (firebase-ai) that InterpretationService calls: the
// backend choice, prompt content, the response and the exceptions. See stubs/com/google/firebase/ai/
// FirebaseAI.kt; nothing here talks to a service.
package com.google.firebase.ai.type

class GenerativeBackend private constructor(val name: String) {
    companion object {
        fun googleAI(): GenerativeBackend = GenerativeBackend("googleAI")
    }
}

class TextPart(val text: String)

class Content(val role: String?, val parts: List<TextPart>) {
    class Builder {
        val parts = ArrayList<TextPart>()

        fun text(text: String) {
            parts += TextPart(text)
        }
    }
}

fun content(role: String? = "user", init: Content.Builder.() -> Unit): Content =
    Content(role, Content.Builder().apply(init).parts)

class GenerateContentResponse(val text: String?)

abstract class FirebaseAIException(message: String, cause: Throwable? = null) : RuntimeException(message, cause)

class PromptBlockedException(message: String) : FirebaseAIException(message)

class ResponseStoppedException(message: String) : FirebaseAIException(message)

class ServiceConnectionException(message: String, cause: Throwable? = null) : FirebaseAIException(message, cause)
