/*
 * Builds an immutable UserSettings snapshot from app storage and shared preferences and publishes
 * it through a state flow. The constructor loads once to seed the flow. refresh reloads everything
 * and replaces the flow's value, so observers see changes only after refresh runs. Each preference
 * read states its own default for when the key is unset.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Iterator;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SettingsLoader {
    /**
     * A read-only view of stateFlow, handed to observers.
     */
    public final StateFlow<UserSettings> flow;
    public final MutableStateFlow<UserSettings> stateFlow;
    public final AppStorage provider;

    public SettingsLoader(AppStorage provider) {
        // A null provider throws NullPointerException before anything is read.
        provider.getClass();
        this.provider = provider;
        // provider must be assigned first, because loadSettings reads from it.
        UserSettings initialState = this.loadSettings();
        this.stateFlow = StateFlowKt.MutableStateFlow(initialState);
        this.flow = FlowKt.asStateFlow(this.stateFlow);
    }

    /**
     * Every call reads storage again, and nothing is cached between calls.
     */
    public final UserSettings loadSettings() {
        boolean onBoardingCompleted;
        boolean dreamInterpretationEnabled;
        boolean morningEnabled;
        AppStorage provider = this.provider;
        RealityCheckSettings realityCheckSettings = provider.getReminderSettings();
        RandomDreamSettings randomDreamSettings = provider.getScheduleSettings();
        PasscodeSettings passcodeSettings = provider.settings();
        SharedPreferences preferences = provider.prefs;
        SharedPreferences primary = preferences;
        // When unset, onboarding defaults to not completed and dream interpretation to enabled.
        onBoardingCompleted = primary.getBoolean("pref_on_boarding_completed", false);
        dreamInterpretationEnabled = primary.getBoolean("pref_dream_interpretation_enabled", true);
        SharedPreferences p = preferences;
        // When unset, morning notifications default to on; evening notifications below default to
        // off.
        morningEnabled = p.getBoolean("pref_morning_notifications_status", true);
        TimeOfDay morningTimeOfDay = provider.getMorningTime();
        // The hour and minute are copied into a new TimeValue, so the snapshot does not hold the
        // provider's time object.
        TimeValue morningTime = new TimeValue(morningTimeOfDay.hour, morningTimeOfDay.minute);
        EnabledState morningState = new EnabledState(morningEnabled, morningTime);
        boolean eveningEnabled = preferences.getBoolean("pref_evening_notifications_status", false);
        TimeOfDay eveningTimeOfDay = provider.getEveningTime();
        TimeValue eveningTime = new TimeValue(eveningTimeOfDay.hour, eveningTimeOfDay.minute);
        EnabledState eveningState = new EnabledState(eveningEnabled, eveningTime);
        // The random dream window combines the enabled flag with start and end times taken from
        // the schedule settings.
        boolean dreamReminderEnabled = randomDreamSettings.enabled;
        int startHour = randomDreamSettings.startHour;
        int startMinute = randomDreamSettings.startMinute;
        int endHour = randomDreamSettings.endHour;
        int endMinute = randomDreamSettings.endMinute;
        TimeValue startTime = new TimeValue(startHour, startMinute);
        TimeValue endTime = new TimeValue(endHour, endMinute);
        RangeState rangeState = new RangeState(dreamReminderEnabled, new Range(startTime, endTime));
        boolean realityCheckEnabled = realityCheckSettings.enabled;
        // The reality check count goes into the state together with its enable flag and time
        // window.
        int pauseReminderStatus = realityCheckSettings.checkCount;
        int startHour2 = realityCheckSettings.startHour;
        int startMinute2 = realityCheckSettings.startMinute;
        int endHour2 = realityCheckSettings.endHour;
        int endMinute2 = realityCheckSettings.endMinute;
        TimeValue startTime2 = new TimeValue(startHour2, startMinute2);
        TimeValue endTime2 = new TimeValue(endHour2, endMinute2);
        RealityCheckState realityCheckState = new RealityCheckState(realityCheckEnabled, pauseReminderStatus, new Range(startTime2, endTime2));
        // pausedUntil stays null unless the provider reports a pause.
        Long pausedUntil = null;
        if (provider.isPaused()) {
            long currentTime = System.currentTimeMillis();
            // With no stored end time, the default is one millisecond before now, an instant that
            // has already passed.
            pausedUntil = preferences.getLong("pref_pause_notifications_until", currentTime - 1L);
        }
        boolean passcodeExists;
        String codeValue = passcodeSettings.code;
        // A passcode counts as existing only when the code is non-null and non-empty.
        passcodeExists = codeValue != null && codeValue.length() != 0;
        boolean biometricEnabled = passcodeSettings.biometricEnabled;
        int passcodeType = passcodeSettings.passcodeType;
        PasscodeState passcodeState = new PasscodeState(passcodeType, biometricEnabled, passcodeExists);
        SharedPreferences finalPrefs = preferences;
        // The look-back defaults to 7 days. The stored number is matched against each period's day
        // count in entry order, and the first match wins.
        int daysBack = finalPrefs.getInt("pref_patterns_data_num_days_back", 7);
        Iterator iterator = PatternsPeriod.getEntries().iterator();
        PatternsPeriod period = null;
        while (iterator.hasNext()) {
            PatternsPeriod entry = (PatternsPeriod) iterator.next();
            if (entry.getDays() == daysBack) {
                period = entry;
                break;
            }
        }
        // A day count that matches no period falls back to DAYS_30.
        if (period == null) {
            period = PatternsPeriod.DAYS_30;
        }
        long lastPatternAnalysisTime = provider.getPatternsCustomStart();
        long currentTime2 = System.currentTimeMillis();
        // The custom range end defaults to the current time when unset.
        long eveningTimeValue = preferences.getLong("pref_patterns_custom_date_end", currentTime2);
        // The last two flags come from debug preferences, and both default to false.
        return new UserSettings(onBoardingCompleted, dreamInterpretationEnabled, morningState, eveningState, rangeState, realityCheckState, pausedUntil, passcodeState, period, lastPatternAnalysisTime, eveningTimeValue,
                preferences.getBoolean("pref_debug_is_pro", false), preferences.getBoolean("pref_debug_is_free", false));
    }

    public final void refresh() {
        UserSettings newState = this.loadSettings();
        // MutableStateFlow drops a value that equals the current one, so observers are notified
        // only when the new snapshot differs.
        this.stateFlow.setValue(newState);
    }
}
