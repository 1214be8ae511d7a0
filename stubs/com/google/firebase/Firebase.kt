// Stand-in for Firebase's entry object (firebase-common, not on the class path here): only the
// receiver that `Firebase.ai` (stubs/com/google/firebase/ai/FirebaseAI.kt) extends.
package com.google.firebase

object Firebase
