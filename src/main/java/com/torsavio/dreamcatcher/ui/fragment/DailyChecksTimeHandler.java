/*
 * Applies the values chosen in the reality check picker: a three-argument callback that enables
 * the captured DailyRealityChecks, stores it in the fragment's preferences, queues a list refresh,
 * reruns the notification access warning and reschedules the reality check notifier.
 */
package com.torsavio.dreamcatcher.ui.fragment;

import com.torsavio.dreamcatcher.model.data.system.DailyRealityChecks;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

final class DailyChecksTimeHandler extends Lambda<Unit> implements Function3<Integer, Integer, Integer, Unit> {

    final NotificationsFragment fragment;
    final DailyRealityChecks checks;

    DailyChecksTimeHandler(DailyRealityChecks _checks, NotificationsFragment _fragment) {
        super(3);
        checks = _checks;
        fragment = _fragment;
    }

    @Override
    public Unit invoke(Integer numberOfChecks, Integer startHour, Integer endHour) {
        onDailyChecksTimeSet(numberOfChecks.intValue(), startHour.intValue(), endHour.intValue());
        return Unit.INSTANCE;
    }

    /**
     * Saving comes before refreshSettingsWarning because the warning reads isEnabled from
     * preferences; run the other way round, a freshly enabled set of checks would not yet count as
     * on and a disabled channel for it would go unreported.
     */
    public void onDailyChecksTimeSet(int numberOfChecks, int startHour, int endHour) {
        checks.setEnabled(true);
        checks.setNumTimes(numberOfChecks);
        checks.setStartHour(startHour);
        checks.setEndHour(endHour);
        fragment.getPreferences().setDailyRealityChecks(checks);
        fragment.scheduleDataRefresh();
        fragment.refreshSettingsWarning();
        fragment.getRealityCheckNotifier().scheduleRealityChecks();
    }
}
