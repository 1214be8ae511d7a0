package unnamed

import android.app.Activity
import android.hardware.biometrics.BiometricPrompt
import android.os.CancellationSignal

/**
 * What the root composable can do that needs the activity: the activity and the app's container;
 * it hosts the PIN screen's biometric prompt (the platform's), which runs onSuccess when the user
 * is recognised and nothing when it is cancelled or fails.
 */
class MainActivityActions(override val activity: Activity, override val component: AppComponent) : ReviewPromptAction, InAppReviewRequester {
    override fun authenticate(title: String, cancelLabel: String, onSuccess: Function0<*>) {
        // The negative button's listener is empty, so cancelling only closes the prompt and
        // onSuccess is not run.
        BiometricPrompt.Builder(activity).setTitle(title)
            .setNegativeButton(cancelLabel, activity.mainExecutor) { _, _ -> }
            .build()
            .authenticate(CancellationSignal(), activity.mainExecutor, object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    onSuccess.invoke()
                }
            })
    }
}
