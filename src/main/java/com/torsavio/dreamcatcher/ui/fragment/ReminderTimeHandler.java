/*
 * Applies the start and end hour chosen in the dream reminder picker: enables the captured
 * RandomDreamReminder, saves it to preferences, queues a list refresh, reruns the access warning
 * and schedules the reminder notifier.
 */
package com.torsavio.dreamcatcher.ui.fragment;

import com.torsavio.dreamcatcher.model.data.system.RandomDreamReminder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ReminderTimeHandler extends Lambda<Unit> implements Function2<Integer, Integer, Unit> {

    final NotificationsFragment fragment;
    final RandomDreamReminder reminder;

    ReminderTimeHandler(RandomDreamReminder _reminder, NotificationsFragment _fragment) {
        super(2);
        reminder = _reminder;
        fragment = _fragment;
    }

    @Override
    public Unit invoke(Integer startHour, Integer endHour) {
        onReminderTimeSet(startHour.intValue(), endHour.intValue());
        return Unit.INSTANCE;
    }

    /**
     * Only the hours are set, so the minutes keep whatever the reminder object already held.
     * Saving before refreshSettingsWarning lets the warning see the reminder as on and check its
     * channel.
     */
    public void onReminderTimeSet(int startHour, int endHour) {
        reminder.setEnabled(true);
        reminder.setStartHour(startHour);
        reminder.setEndHour(endHour);
        fragment.getPreferences().setRandomDreamReminder(reminder);
        fragment.scheduleDataRefresh();
        fragment.refreshSettingsWarning();
        fragment.getReminderNotifier().schedule();
    }
}
