// Stand-in for Firebase AI (firebase-ai): Maven Central does not serve it, and it needs a Firebase
// project configuration that this project does not have. A plain stand-in with only the members
// InterpretationService calls: no model runs here. generateContent fails as the service does when
// it cannot be reached, unless a test's own call sets GenerativeModel.answer.
package com.google.firebase.ai

import com.google.firebase.Firebase
import com.google.firebase.ai.type.Content
import com.google.firebase.ai.type.GenerateContentResponse
import com.google.firebase.ai.type.GenerativeBackend
import com.google.firebase.ai.type.ServiceConnectionException

fun Firebase.ai(backend: GenerativeBackend = GenerativeBackend.googleAI()): FirebaseAI = FirebaseAI(backend)

class FirebaseAI internal constructor(val backend: GenerativeBackend) {
    fun generativeModel(modelName: String, systemInstruction: Content? = null): GenerativeModel =
        GenerativeModel(modelName, systemInstruction)
}

class GenerativeModel internal constructor(val modelName: String, val systemInstruction: Content?) {
    suspend fun generateContent(vararg prompt: Content): GenerateContentResponse = answer(this, prompt.toList())

    companion object {
        /** What every model answers; only a test's own call sets it. */
        @Volatile
        var answer: suspend (GenerativeModel, List<Content>) -> GenerateContentResponse = { _, _ ->
            throw ServiceConnectionException("No generative model service is reachable here")
        }
    }
}
