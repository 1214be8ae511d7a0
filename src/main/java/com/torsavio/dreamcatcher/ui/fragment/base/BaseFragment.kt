package com.torsavio.dreamcatcher.ui.fragment.base

import android.content.pm.ActivityInfo
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.torsavio.dreamcatcher.ui.activity.MainActivity
import com.torsavio.singleactivitynavigation.BaseSingleFragment
import common.EventType
import common.Spacing
import component.AppComponent
import databinding.DialogWrapperBinding
import databinding.ToolbarWrapperBinding
import java.util.Date
import kotlin.math.min
import navigation.FragmentType
import preferences.Preferences
import res.Drawables
import res.R
import settings.SettingsRepository
import title.TitleUpdater
import util.DateUtils

abstract class BaseFragment : BaseSingleFragment() {

    /**
     * Never assigned, so getFragmentName returns null unless a subclass overrides it.
     */
    private val fragmentName: String? = null
    private var toolbarBinding: ToolbarWrapperBinding? = null
    private var titleBinding: DialogWrapperBinding? = null

    /** Applies the given title to the fragment; see [setTitle] taking a text for more details */
    fun setTitle(@StringRes title: Int, gravity: Int = Gravity.START) {
        setTitle(getString(title), gravity)
    }

    /** Creates a fragment view from the given layout id with toolbar or title */
    fun createFragmentView(inflater: LayoutInflater, container: ViewGroup?, @LayoutRes layoutRes: Int): View {
        val v = inflater.inflate(
            layoutRes,
            container,
            false
        )

        // return the fragment view wrapped with toolbar or button wrapper
        return wrapWithToolbar(inflater, container, v)
    }

    /** Takes the given [fragmentLayout] and wraps it into either a layout with a toolbar,
     * title (as is the case with dialogs), or no wrapper at all (bottom sheets) */
    fun wrapWithToolbar(inflater: LayoutInflater, container: ViewGroup?, fragmentLayout: View): View {
        // Dialogs get the title wrapper, bottom sheets get no wrapper, and every other type gets
        // the toolbar wrapper with home handling.
        return when (getFragmentType()) {
            FragmentType.DIALOG -> {
                // wrap the fragment layout with layout that will show title
                titleBinding = DialogWrapperBinding.inflate(
                    inflater,
                    container,
                    false
                )
                titleBinding!!.container.addView(fragmentLayout)
                titleBinding!!.root
            }

            FragmentType.BOTTOM_SHEET -> {
                // nothing to wrap this with
                fragmentLayout
            }

            else -> {
                // wrap the fragment layout with layout that will show a collapsible toolbar
                toolbarBinding = ToolbarWrapperBinding.inflate(
                    inflater,
                    container,
                    false
                )
                toolbarBinding?.container?.addView(fragmentLayout)
                // Only the toolbar path gives the content a background colour; dialog and bottom
                // sheet content keeps its own.
                fragmentLayout.setBackgroundColor(ContextCompat.getColor(fragmentLayout.context, R.color.background))
                // inform the main activity we want to have options menus set from this fragment
                // also enables us to override onOptionsItemSelected system method (home button behaviour)
                setHasOptionsMenu(true)

                // let main activity manage the toolbar
                mainActivity.setSupportActionBar(toolbarBinding!!.toolbar)
                var actionIcon: Int = when (getFragmentType()) {
                    // for top level fragment show a burger menu icon
                    FragmentType.ROOT -> Drawables.ic_menu
                    // for modal fragment display a "close" menu icon (X)
                    FragmentType.MODAL -> Drawables.ic_close
                    // for any other fragment display a back button
                    else -> Drawables.ic_back
                }

                // These calls must follow setSupportActionBar, since supportActionBar then refers
                // to the toolbar just set; home clicks come back as android.R.id.home in
                // onOptionsItemSelected.
                mainActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
                mainActivity.supportActionBar?.setHomeAsUpIndicator(actionIcon)
                toolbarBinding!!.root
            }
        }
    }

    /**
     * Goes through mainActivity, which uses requireActivity, so this throws when the fragment is
     * not attached or the activity is not a MainActivity.
     */
    fun getSettingsRepository(): SettingsRepository {
        return mainActivity.getSettingsRepository()
    }

    fun getPreferences(): Preferences {
        return mainActivity.getPreferences()
    }

    /**
     * Calculates the number of trial days left from the stored start date,
     * limited by the value kept in preferences when one is set
     */
    fun getTrialDaysLeft(): Int {
        // A value of -1 means no limit is kept in preferences.
        val daysLeftFromPreference = getPreferences().getTrialDays()
        val daysLeftFromInstallDate = getAppComponent()
            .getRepository()
            .getInstallInfo()
            ?.getInstallDate()
        val daysLeft = if (daysLeftFromInstallDate == null) {
            // no date available, fall back to a full year
            365
        }
        else {
            // Both dates are cut to the start of their day and one is added to count the current
            // day. An install date of today gives 0 + 1 = 1.
            DateUtils.daysBetween(
                DateUtils.startOfDay(Date()),
                DateUtils.startOfDay(daysLeftFromInstallDate)
            ).toInt() + 1
        }

        // Only exactly zero is raised to 1. A preference of 7 with 30 computed days returns 7, and
        // a preference of -1 returns the computed value.
        return if (daysLeft == 0) {
            1
        }
        else {
            // if days left from preference is initialized, return lower value
            if (daysLeftFromPreference == -1) daysLeft
            else min(daysLeftFromPreference, daysLeft)
        }
    }

    open fun getFragmentName(): String? {
        return fragmentName
    }

    /** Screen orientation requested while this fragment is resumed; portrait by default,
     * fragments allowing other orientations can override it
     */
    open fun getScreenOrientation(): Int {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /** Gets current main activity */
    val mainActivity: MainActivity
        get() = requireActivity() as MainActivity

    fun getAppComponent(): AppComponent {
        return mainActivity.getAppComponent()
    }

    fun getSpacingSize(spacing: Spacing): Int {
        // Returns 0 while the fragment has no context, for example when it is detached.
        return context?.let { spacing.get(it) } ?: 0
    }

    /** Similar to [getSpacingSize] but inverts value */
    fun getNegativeSpacingSize(spacing: Spacing): Int {
        return context?.let { spacing.getNegative(it) } ?: 0
    }

    /** Tells the caller if the fragment is active and its view is ready */
    fun isViewReady(): Boolean {
        return isFragmentActive() && C0()
    }

    /** Method to receive events; does nothing by default */
    open fun onEvent(eventType: EventType) {
        // do nothing
    }

    /**
     * Refresh hook for subclasses
     */
    open fun onRefresh() {
        // do nothing
    }

    /** Applies the given title to the fragment; it is shown as plain text when the fragment
     * uses the title wrapper and as the toolbar title when it uses the toolbar wrapper.
     * */
    fun setTitle(text: String?, gravity: Int = Gravity.START) {
        // When inactive, or before the view exists or after onDestroyView, nothing is set. Bottom
        // sheets have neither binding, so the title is never shown for them.
        if (isFragmentActive()) {
            titleBinding?.titleView?.visibility = View.VISIBLE
            titleBinding?.titleView?.text = text
            titleBinding?.titleView?.gravity = gravity
            toolbarBinding?.toolbar?.title = text
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // clear out view binding and its resources, to prevent memory leaks
        toolbarBinding = null
        // After this, setTitle does nothing until the view is created again.
        titleBinding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            if (getFragmentType() == FragmentType.ROOT) {
                // on top level fragments home button opens navigation drawer
                mainActivity.openNavigationDrawer()
            }
            else {
                // on other fragments pressing home icon will simulate back button
                onBackPressed()
            }
            // Returning true consumes the home click so the activity does not handle it as well.
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()

        if (isFragmentActive()) {
            // This is applied on every resume, so going back to a fragment restores its own
            // orientation.
            mainActivity.requestedOrientation = getScreenOrientation()
            TitleUpdater.update(mainActivity.getTitleTarget(), getFragmentName())
        }
    }

    override fun canBeInBackStack(): Boolean {
        return true
    }

    /** Method to verify if this fragment belongs to a running activity */
    fun isFragmentActive(): Boolean {
        // activity is checked first because mainActivity calls requireActivity, which throws when
        // the fragment is detached.
        return activity != null &&
                !mainActivity.isDestroyed &&
                !mainActivity.isFinishing &&
                w0()
    }
}
