package com.torsavio.dreamcatcher.ui.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.torsavio.dreamcatcher.ApplicationClass
import com.torsavio.dreamcatcher.R
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import unnamed.ActivityEventCollector
import unnamed.AppComponent
import unnamed.DispatchingCollector
import unnamed.InterpretationService
import unnamed.MainActivityActions
import unnamed.NotificationScheduler
import unnamed.NotificationType
import unnamed.OpalTheme
import unnamed.ReminderCover
import unnamed.ReminderCoverViewModel

/**
 * Single-activity host. On first launch (`savedInstanceState == null`) forwards the launch
 * intent to [ReminderCoverViewModel.handleIntent]; also fires the startup tasks and hosts
 * the Compose UI tree.
 */
class MainActivity : ComponentActivity() {
    companion object {
        /**
         * Zero, meaning no flag bits set.
         */
        const val FLAG_NONE: Int = 0
    }

    val container: AppComponent get() = (application as ApplicationClass).appComponent

    val viewModel: ReminderCoverViewModel by viewModels {
        viewModelFactory { initializer { ReminderCoverViewModel(container, createSavedStateHandle()) } }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The intent is read before the superclass runs so that the launch intent is the one
        // handled.
        val intent = getIntent()
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        requestedOrientation =
            if (resources.getBoolean(R.bool.tablet)) {
                ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            } else {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }

        // Set before any UI or interpretation work starts, so the service uses the app's language.
        InterpretationService.locale = getString(R.string.app_language_code)
        container.seedIfNeeded()
        // Cleared again in onDestroy with the same activity instance.
        container.appUnlock.setActivity(this)

        // Fresh-start navigation: only when genuinely new (not a process recreation)
        if (savedInstanceState == null && (intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == 0) {
            viewModel.handleIntent(intent)
        }

        // Startup tasks
        lifecycleScope.launch { container.inAppReviewRequester.run() }
        lifecycleScope.launch { container.rescheduleSiblingOnUserPlusOne.run() }
        lifecycleScope.launch { container.continuationCheckDueToShow.run() }
        // A journal update that failed ends the app; the next start tries it again.
        lifecycleScope.launch { container.stateFlow.collect(ActivityEventCollector(this@MainActivity, 0)) }
        // A Pro that lapses turns off the reality checks and the random dream (DispatchingCollector kind 1).
        lifecycleScope.launch { container.filters.drop(1).collect(DispatchingCollector(container, 1)) }

        val actions = MainActivityActions(this, container)
        setContent {
            OpalTheme { ReminderCover(viewModel, actions) }
        }
    }

    override fun onDestroy() {
        container.appUnlock.clearActivity(this)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent keeps later getIntent calls in step with the intent just
        // handled.
        setIntent(intent)
        viewModel.handleIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        // Keep the content out of screenshots and the app switcher
        if (container.preferences().settings().isActive) {
            // The flag is only added, never cleared here, so it stays for the rest of this
            // window's life once set.
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // The pause time is recorded so the cover lock can be judged on the next resume.
        viewModel.recordLastLockedTimestamp()
    }

    override fun onResume() {
        super.onResume()
        // Make sure the notification alarms are registered
        NotificationScheduler(this, NotificationType.MORNING_NOTIFICATION).ensureScheduled()
        NotificationScheduler(this, NotificationType.EVENING_NOTIFICATION).ensureScheduled()
        NotificationScheduler(this, NotificationType.DAILY_REALITY_CHECKS).ensureScheduled()
        NotificationScheduler(this, NotificationType.RANDOM_DREAM_NOTIFICATION).ensureScheduled()
        // Called after the alarms so the lock reflects the time recorded in onPause.
        viewModel.updateCoverLock()
    }
}
