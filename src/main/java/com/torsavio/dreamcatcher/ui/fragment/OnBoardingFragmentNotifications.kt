/*
 * Shows the notification-permission onboarding screen and reports how the user left it. Tapping
 * allow hands the launcher registered at construction to PermissionHelper, and the granted flag
 * comes back through onPermissionResult. Either that result or a tap on skip becomes GRANTED,
 * DENIED or SKIPPED. The status is passed to the host when the host is a MainActivity, and only
 * then is the listener's onFinished called.
 */
package com.torsavio.dreamcatcher.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.torsavio.dreamcatcher.ui.activity.MainActivity
import listener.ResultListener
import onboarding.OnBoardingResult
import permission.PermissionHelper
import res.R

class OnBoardingFragmentNotifications : Fragment() {

    /**
     * Set through setListener. While it is null, the flow ends once the activity has been told the
     * status.
     */
    private var listener: ResultListener? = null

    // activity launcher to automatically get permission request result
    private val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.RequestPermission()) { result ->
        onPermissionResult(result)
    }

    private fun onAllowClick(v: View) {
        // Nothing is reported here; the outcome arrives later through the launcher's callback.
        PermissionHelper.request(permissionLauncher)
    }

    private fun onSkipClick(v: View) {
        // Skipping reports a status without asking for the permission at all.
        notifyResult(OnBoardingResult.Status.SKIPPED)

        // trigger callback
        listener?.onFinished()
    }

    /**
     * Method triggered when permission request finishes
     */
    private fun onPermissionResult(result: Boolean) {
        // update notification permission state
        notifyResult(if (result) OnBoardingResult.Status.GRANTED else OnBoardingResult.Status.DENIED)

        // trigger callback
        listener?.onFinished()
    }

    /**
     * Method to notify main activity that notification permission on-boarding was approved,
     * skipped or denied
     */
    private fun notifyResult(status: OnBoardingResult.Status) {
        (activity as? MainActivity)?.let { activity ->
            activity.handleOnBoardingResult(OnBoardingResult(status))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // create view
        val v = inflater.inflate(R.layout.fragment_onboarding_notifications, container, false)
        v.findViewById<Button>(R.id.buttonAllow).setOnClickListener(::onAllowClick)
        v.findViewById<TextView>(R.id.textSkip).setOnClickListener(::onSkipClick)
        return v
    }

    fun setListener(listener: ResultListener?) {
        this.listener = listener
    }
}
