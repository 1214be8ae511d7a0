/*
 * Row-tap callback for the dream reminder: when the RandomDreamReminder captured while the list
 * was built is enabled, it asks the fragment to open the reminder picker.
 */
package com.torsavio.dreamcatcher.ui.fragment;

import com.torsavio.dreamcatcher.model.data.system.RandomDreamReminder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ReminderClickHandler extends Lambda<Unit> implements Function0<Unit> {

    final NotificationsFragment fragment;
    final RandomDreamReminder reminder;

    ReminderClickHandler(RandomDreamReminder _reminder, NotificationsFragment _fragment) {
        super(0);
        reminder = _reminder;
        fragment = _fragment;
    }

    @Override
    public Unit invoke() {
        perform();
        return Unit.INSTANCE;
    }

    /**
     * The check reads the captured object rather than preferences, so it reflects the state at
     * list build time.
     */
    public void perform() {
        if(reminder.isEnabled()) {
            fragment.triggerReminderPicker();
        }
    }
}
