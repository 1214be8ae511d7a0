/*
 * Builds the notification settings screen as a recycler list of switch rows for the morning and
 * evening notification, daily reality checks, the dream reminder and a pause date, plus a shortcut
 * to the system notification settings when NotificationPermissions asks for access checks. Turning
 * a switch on opens the matching picker, and its result is written to preferences, a list refresh
 * is queued and showSettingsWarning runs, with the matching notifier rescheduled for the morning,
 * evening, reality check and reminder results. Turning a switch off resets the stored value. The
 * time and date pickers share this fragment as listener, so pickerTarget, set just before a picker
 * opens, tells onTimeSet and onDateSet which value to store. Reality check and reminder results
 * come back through DailyChecksTimeHandler and ReminderTimeHandler, which call the package-visible
 * methods here.
 */
package com.torsavio.dreamcatcher.ui.fragment;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.torsavio.dreamcatcher.model.data.system.DailyRealityChecks;
import com.torsavio.dreamcatcher.model.data.system.HoursMinutes;
import com.torsavio.dreamcatcher.model.data.system.RandomDreamReminder;
import com.torsavio.dreamcatcher.ui.fragment.base.BaseFragment;
import com.torsavio.dreamcatcher.ui.fragment.base.BaseRecyclerViewFragment;
import com.torsavio.singleactivitynavigation.BaseSingleFragment;

import dialog.DreamReminderPickerDialog;
import dialog.RealityChecksPickerDialog;

import item.SettingsItem;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import notifier.DreamReminderNotifier;
import notifier.EveningNotifier;
import notifier.MorningNotifier;
import notifier.RealityCheckNotifier;

import permission.NotificationPermissions;

import recycler.ItemAdapter;
import recycler.LoadType;
import recycler.RecyclerViewHost;

import res.Drawables;
import res.Plurals;
import res.Strings;

import theme.ThemeUtils;

/**
 * Fragment for adjusting various settings related to notifications
 */
public final class NotificationsFragment extends BaseRecyclerViewFragment implements DatePickerDialog.OnDateSetListener,
        TimePickerDialog.OnTimeSetListener, DialogInterface.OnDismissListener {

    public static final Companion2 Companion = new Companion2();

    /**
     * Holds only the PickerTarget enum; the private constructor means instances come only from
     * inside NotificationsFragment, as the Companion field does.
     */
    public static final class Companion2 {
        private Companion2() {}

        // which value the currently shown picker dialog sets
        private enum PickerTarget {PAUSE_NOTIFICATIONS_DATE, MORNING_NOTIFICATION_TIME, EVENING_NOTIFICATION_TIME};
    }

    private final String fragmentName = "NotificationsFragment";
    /**
     * Set by showTimePicker and showPauseDatePicker right before a dialog opens and read by
     * onTimeSet and onDateSet; it stays null until the first such picker is shown, and the reality
     * check and reminder dialogs never change it.
     */
    private Companion2.PickerTarget pickerTarget;
    /**
     * Each of the four notifiers is built on the first getValue call, so getMainActivity is not
     * called while the fragment itself is being constructed and each notifier is created once per
     * fragment.
     */
    private final Lazy morningNotifier = LazyKt.lazy(new Function0<MorningNotifier>() {
        @Override
        public MorningNotifier invoke() {
            return new MorningNotifier(getMainActivity());
        }
    });
    private final Lazy eveningNotifier = LazyKt.lazy(new Function0<EveningNotifier>() {
        @Override
        public EveningNotifier invoke() {
            return new EveningNotifier(getMainActivity());
        }
    });
    private final Lazy realityCheckNotifier = LazyKt.lazy(new Function0<RealityCheckNotifier>() {
        @Override
        public RealityCheckNotifier invoke() {
            return new RealityCheckNotifier(getMainActivity());
        }
    });
    private final Lazy reminderNotifier = LazyKt.lazy(new Function0<DreamReminderNotifier>() {
        @Override
        public DreamReminderNotifier invoke() {
            return new DreamReminderNotifier(getMainActivity());
        }
    });

    @Override
    public String getFragmentName() {
        return fragmentName;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NotificationPermissions permissions = NotificationPermissions.INSTANCE;
        // AndroidX requires registerForActivityResult to be called while the fragment is being
        // created, so the launcher is prepared here, only while notification permission is
        // missing, and handed to NotificationPermissions for later use.
        if (!permissions.hasNotificationPermission(o2())) {
            ActivityResultLauncher<String> _launcher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted ->
                    settingsWarningTrigger(isGranted)
            );
            permissions.setPermissionLauncher(_launcher);
        }
    }

    /**
     * The granted flag is not consulted; showSettingsWarning asks hasNotificationPermission again
     * and checks every channel, so the outcome of the request is read from the system state.
     */
    private void settingsWarningTrigger(Boolean isGranted) {
        showSettingsWarning();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = wrapWithToolbar(inflater, container, createRecyclerView());
        return view;
    }

    @Override
    public void g1() {
        super.g1();
        // adjust title
        BaseFragment.setToolbarTitle(this, Strings.notifications, 0, 2, null);
        // refresh list
        RecyclerViewHost.RecyclerViewHostDefaults.refreshData(this, null, false, null, 7, null);
    }

    /**
     * getNotificationSettingsIntent may return null, in which case nothing is started and the tap
     * has no effect.
     */
    private void openNotificationSettings() {
        Intent intent = NotificationPermissions.INSTANCE.getNotificationSettingsIntent(getMainActivity());
        if(intent != null) {
            getMainActivity().startActivity(intent);
        }
    }

    /**
     * For each of the four notification types it records whether it is on and, if so, whether its
     * channel is enabled; a type that is off always counts as having access, so it can never cause
     * the warning.
     */
    private void showSettingsWarning() {
        boolean morningNotificationsEnabled = getPreferences().isMorningNotificationEnabled();
        boolean eveningNotificationsEnabled = getPreferences().isEveningNotificationEnabled();
        boolean realityChecksEnabled = getPreferences().getDailyRealityChecks().isEnabled();
        boolean reminderEnabled = getPreferences().getRandomDreamReminder().isEnabled();
        // prepare flags for conditions
        boolean anyNotificationsOn = false;
        if(morningNotificationsEnabled || eveningNotificationsEnabled || realityChecksEnabled || reminderEnabled) {
            anyNotificationsOn = true;
        }
        boolean morningNotificationsHaveAccess = true;
        if(morningNotificationsEnabled && !NotificationPermissions.INSTANCE.isChannelEnabled(getMainActivity(), getMorningNotifier().getChannel().getChannelId())) {
            morningNotificationsHaveAccess = false;
        }
        boolean eveningNotificationsHaveAccess = true;
        if(eveningNotificationsEnabled && !NotificationPermissions.INSTANCE.isChannelEnabled(getMainActivity(), getEveningNotifier().getChannel().getChannelId())) {
            eveningNotificationsHaveAccess = false;
        }
        boolean realityChecksHaveAccess = true;
        if(realityChecksEnabled && !NotificationPermissions.INSTANCE.isChannelEnabled(getMainActivity(), getRealityCheckNotifier().getChannel().getChannelId())) {
            realityChecksHaveAccess = false;
        }
        boolean reminderHasAccess = true;
        if(reminderEnabled && !NotificationPermissions.INSTANCE.isChannelEnabled(getMainActivity(), getReminderNotifier().getChannel().getChannelId())) {
            reminderHasAccess = false;
        }
        // With every type off, exact alarms are irrelevant and the flag stays true without calling
        // canScheduleExactAlarms; e.g. only the evening switch on makes the permission matter.
        boolean exactAlarmFlag = !anyNotificationsOn || NotificationPermissions.INSTANCE.canScheduleExactAlarms(getMainActivity());
        NotificationPermissions permissions = NotificationPermissions.INSTANCE;
        boolean notificationPermissionFlag = permissions.hasNotificationPermission(o2());
        // decide if there is any problem with notification access
        if(permissions.shouldCheckNotificationAccess()) {
            // Only reached when shouldCheckNotificationAccess is true, and any single failed flag
            // is enough: morning on with its channel disabled in system settings, everything else
            // fine, still shows the dialog. The dialog changes no preference; it only offers the
            // jump to notification settings.
            if (!exactAlarmFlag || !morningNotificationsHaveAccess || !eveningNotificationsHaveAccess ||
                    !realityChecksHaveAccess || !reminderHasAccess || !notificationPermissionFlag) {
                // there is a settings problem, offer user to adjust manually
                AlertDialog dialog = new AlertDialog.Builder(J(), ThemeUtils.getAlertDialogTheme()).create();
                dialog.setTitle(getString(Strings.notifications_warning_title));
                dialog.setMessage(getString(Strings.notifications_warning_message));
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(Strings.notification_settings), (dialogInterface, i) -> {
                    openNotificationSettings();
                    dialog.dismiss();
                });
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(Strings.cancel), (dialogInterface, i) -> {
                    dialog.dismiss();
                });
                dialog.show();
            }
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        if(!u2()) return;
        if(pickerTarget == Companion2.PickerTarget.PAUSE_NOTIFICATIONS_DATE) {
            // set pausing timestamp
            Calendar pauseDate = Calendar.getInstance();
            // set(year, month, day) keeps the hour, minute and second of now, so a date picked at
            // 09:30 stores that date at 09:30 local time; the month is zero-based in both
            // DatePicker and Calendar, so it passes through unchanged.
            pauseDate.set(year, month, dayOfMonth);
            getPreferences().setPauseNotificationsUntil(pauseDate.getTimeInMillis());
            // correct flag
            getPreferences().setNotificationsPaused(true);
            scheduleDataRefresh();
            showSettingsWarning();
        }
    }

    /**
     * Every picker dismissal, whether a value was set or the dialog was cancelled, reloads the
     * list data, so a switch flipped on and then cancelled shows the stored state again, since
     * only onTimeSet and onDateSet enable anything.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        RecyclerViewHost.RecyclerViewHostDefaults.refreshData(this, null, false, null, 7, null);
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        if(!u2()) return;
        // Enabling happens only here, after a time is chosen; the switch handler merely opens the
        // picker. With a null or date target neither branch runs, but the refresh and the warning
        // check below still do.
        if(pickerTarget == Companion2.PickerTarget.MORNING_NOTIFICATION_TIME) {
            getPreferences().setMorningNotificationTime(new HoursMinutes(hourOfDay, minute));
            getPreferences().setMorningNotificationEnabled(true);
            // schedule notifier for new time
            getMorningNotifier().schedule();
        } else if(pickerTarget == Companion2.PickerTarget.EVENING_NOTIFICATION_TIME) {
            getPreferences().setEveningNotificationTime(new HoursMinutes(hourOfDay, minute));
            getPreferences().setEveningNotificationEnabled(true);
            // schedule notifier for new time
            getEveningNotifier().schedule();
        }
        scheduleDataRefresh();
        showSettingsWarning();
    }

    /**
     * Package-visible so the picker result handlers can call it; unlike onDismiss and the refresh
     * in g1, it requests LoadType.SET_DATA_AND_REFRESH.
     */
    void scheduleDataRefresh() {
        // trigger refresh after a short delay
        RecyclerViewHost.RecyclerViewHostDefaults.refreshData(this, LoadType.SET_DATA_AND_REFRESH, false, 210L, 2, null);
    }

    /**
     * Rebuilds the whole settings list on each call by appending to itemList and returning it;
     * every summary and switch state is read from preferences at build time. The three paid rows
     * pass !isPurchased as the second SettingsItem argument, and their pickers check isPro again
     * before opening.
     */
    @Override
    public List buildListItems(ItemAdapter adapter, List itemList) {
        boolean isPurchased = getMainActivity().isPro();
        // morning notifications
        String morningTimeSummary = getPreferences().isMorningNotificationEnabled() ? getString(Strings.notification_time_summary, getPreferences().getMorningNotificationTime().toDisplayString(getMainActivity())) : getString(Strings.morning_notification_off);
        itemList.add(new SettingsItem(Drawables.ic_morning, false, getString(Strings.morning_notification), morningTimeSummary,
                getPreferences().isMorningNotificationEnabled(), false, new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean checked) {
                // Switching on only opens the picker, and preferences change once onTimeSet stores
                // a time. Switching off disables the notification and resets the time to 08:00,
                // which is where the picker starts next time.
                if(checked) {
                    triggerMorningTimePicker();
                } else {
                    getPreferences().setMorningNotificationEnabled(false);
                    getPreferences().setMorningNotificationTime(new HoursMinutes(8,0));
                    scheduleDataRefresh();
                }
                return Unit.INSTANCE;
            }
        }, null, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // Tapping the row reopens the picker only while the notification is on; taps on a
                // disabled row are ignored, and the switch is the way to turn it on.
                if(getPreferences().isMorningNotificationEnabled()) {
                    triggerMorningTimePicker();
                }
                return Unit.INSTANCE;
            }
        }, 162, null));
        // evening notifications
        String eveningTimeSummary = getPreferences().isEveningNotificationEnabled() ? getString(Strings.notification_time_summary, getPreferences().getEveningNotificationTime().toDisplayString(getMainActivity())) : getString(Strings.evening_notification_off);
        itemList.add(new SettingsItem(Drawables.ic_evening, false, getString(Strings.evening_notification), eveningTimeSummary,
                getPreferences().isEveningNotificationEnabled(), false, new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean checked) {
                if(checked) {
                    triggerEveningTimePicker();
                } else {
                    getPreferences().setEveningNotificationEnabled(false);
                    // Off resets the evening time to 21:00, the value the next evening picker
                    // starts from.
                    getPreferences().setEveningNotificationTime(new HoursMinutes(21,0));
                    scheduleDataRefresh();
                }
                return Unit.INSTANCE;
            }
        }, null, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if(getPreferences().isEveningNotificationEnabled()) {
                    triggerEveningTimePicker();
                }
                return Unit.INSTANCE;
            }
        }, 162, null));
        // reality checks
        DailyRealityChecks syncRealityChecks = getPreferences().getDailyRealityChecks();
        String realityCheckSummary;
        if(syncRealityChecks.isEnabled()) {
            realityCheckSummary = formatDailyChecksSummary(syncRealityChecks);
        } else {
            realityCheckSummary = getString(Strings.reality_checks_off);
        }
        itemList.add(new SettingsItem(Drawables.ic_reality_check, !isPurchased, getString(Strings.reality_checks), realityCheckSummary,
                syncRealityChecks.isEnabled(), false, new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean checked) {
                if(checked) {
                    triggerDailyChecksPicker();
                } else {
                    // Switching off replaces the stored value with a new DailyRealityChecks, so
                    // its initial count and hours become the next picker's starting values.
                    getPreferences().setDailyRealityChecks(new DailyRealityChecks());
                    scheduleDataRefresh();
                }
                return Unit.INSTANCE;
            }
        }, null, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if(getPreferences().getDailyRealityChecks().isEnabled()) {
                    triggerDailyChecksPicker();
                }
                return Unit.INSTANCE;
            }
        }, 160, null));
        // reminders
        RandomDreamReminder reminder = getPreferences().getRandomDreamReminder();
        String reminderSummary;
        if(reminder.isEnabled()) {
            reminderSummary = formatReminderSummary(reminder);
        } else {
            reminderSummary = getString(Strings.dream_reminder_off);
        }
        // Unlike the other rows, the tap handler is a ReminderClickHandler holding this reminder
        // object, so its enabled check uses the value read during this build rather than fresh
        // preferences.
        itemList.add(new SettingsItem(Drawables.ic_reminder, !isPurchased, getString(Strings.dream_reminder), reminderSummary,
                reminder.isEnabled(), false, new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean checked) {
                if(checked) {
                    triggerReminderPicker();
                } else {
                    getPreferences().setRandomDreamReminder(new RandomDreamReminder());
                    scheduleDataRefresh();
                }
                return Unit.INSTANCE;
            }
        }, null, new ReminderClickHandler(reminder, this), 160, null));
        // pause date
        String pauseSummary = getPreferences().isNotificationsPaused() ? getString(Strings.pause_notifications_until, formatDate(getPreferences().getPauseNotificationsUntil())) : getString(Strings.pause_notifications_off);
        itemList.add(new SettingsItem(Drawables.ic_pause, !isPurchased, getString(Strings.pause_notifications), pauseSummary,
                getPreferences().isNotificationsPaused(), false, new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean checked) {
                if(checked) {
                    triggerPauseDatePicker();
                } else {
                    // Switching off clears both the flag and the timestamp, so the next date
                    // picker is given epoch 0 as its starting date, which lies before the minimum
                    // date set in showPauseDatePicker.
                    getPreferences().setNotificationsPaused(false);
                    getPreferences().setPauseNotificationsUntil(0);
                    scheduleDataRefresh();
                }
                return Unit.INSTANCE;
            }
        }, null, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if(getPreferences().isNotificationsPaused()) {
                    triggerPauseDatePicker();
                }
                return Unit.INSTANCE;
            }
        }, 160, null));
        // add settings button for quick access
        if(NotificationPermissions.INSTANCE.shouldCheckNotificationAccess()) {
            itemList.add(new SettingsItem(0, false, getString(Strings.notification_settings), getString(Strings.notification_settings_summary), null, false,
                    null, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    openNotificationSettings();
                    return Unit.INSTANCE;
                }
            }, null, 371, null));
        }
        return itemList;
    }

    private void triggerMorningTimePicker() {
        showMorningTimePicker();
    }

    private void showMorningTimePicker() {
        HoursMinutes time = getPreferences().getMorningNotificationTime();
        showTimePicker(Companion2.PickerTarget.MORNING_NOTIFICATION_TIME, time);
    }

    private void triggerEveningTimePicker() {
        showEveningTimePicker();
    }

    private void showEveningTimePicker() {
        HoursMinutes time = getPreferences().getEveningNotificationTime();
        showTimePicker(Companion2.PickerTarget.EVENING_NOTIFICATION_TIME, time);
    }

    private void triggerPauseDatePicker() {
        showPauseDatePicker();
    }

    /**
     * Non-pro users get a new PurchaseProFragment passed to BaseSingleFragment.y2 instead of the
     * picker. pickerTarget is set before the dialog opens so that onDateSet accepts the result.
     */
    private void showPauseDatePicker() {
        if(getMainActivity().isPro()) {
            pickerTarget = Companion2.PickerTarget.PAUSE_NOTIFICATIONS_DATE;
            Calendar calendar = Calendar.getInstance();
            // The picker starts at the stored pause end in local time; after a pause is switched
            // off that value is 0.
            Date date = new Date(getPreferences().getPauseNotificationsUntil());
            calendar.setTime(date);
            DatePickerDialog pickerDialog = new DatePickerDialog(getMainActivity(),
                    ThemeUtils.getPickerDialogTheme(), this, calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            pickerDialog.setOnDismissListener(this);
            // The minimum is 10,000 ms before now. The maximum is 30 days ahead: 30*24*3600 is
            // 2,592,000 as an int, and multiplying by 1000L gives 2,592,000,000 ms as a long,
            // above the int limit of 2,147,483,647 that a plain int product would overflow.
            pickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 10000);
            pickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() + 30 * 24 * 3600 * 1000L);
            pickerDialog.show();
        } else {
            BaseSingleFragment.y2(this, new PurchaseProFragment(), false, false, 6, null);
        }
    }

    /**
     * Shared by both time pickers: records the target, opens at the stored hours and minutes, and
     * uses a 24-hour clock when the device's time format setting says so.
     */
    private void showTimePicker(Companion2.PickerTarget target, HoursMinutes time) {
        pickerTarget = target;
        TimePickerDialog pickerDialog = new TimePickerDialog(J(),
                ThemeUtils.getPickerDialogTheme(), this, time.getHours(), time.getMinutes(),
                android.text.format.DateFormat.is24HourFormat(P()));
        pickerDialog.setOnDismissListener(this);
        pickerDialog.show();
    }

    /**
     * Formats epoch millis in the default locale's medium date style; DateFormat.format accepts
     * the long as a Number.
     */
    private String formatDate(long timestamp) {
        return DateFormat.getDateInstance(DateFormat.MEDIUM).format(timestamp);
    }

    private void triggerDailyChecksPicker() {
        openDailyChecksPicker();
    }

    /**
     * For pro users, opens the picker on the stored count and hours; DailyChecksTimeHandler then
     * updates and saves that same DailyRealityChecks object, and dismissal queues a list refresh
     * so a cancelled switch is redrawn. Others are sent to PurchaseProFragment as in
     * showPauseDatePicker.
     */
    private void openDailyChecksPicker() {
        if(getMainActivity().isPro()) {
            DailyRealityChecks dailyRealityCheck = getPreferences().getDailyRealityChecks();

            RealityChecksPickerDialog handler = new RealityChecksPickerDialog(getMainActivity(), dailyRealityCheck.getNumTimes(), dailyRealityCheck.getStartHour(), dailyRealityCheck.getEndHour());
            handler.setOnChecksSetListener(new DailyChecksTimeHandler(dailyRealityCheck, this));
            handler.setOnDismissedListener(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    scheduleDataRefresh();
                    return Unit.INSTANCE;
                }
            });
            handler.show();
        } else {
            BaseSingleFragment.y2(this, new PurchaseProFragment(), false, false, 6, null);
        }
    }

    /**
     * Package-visible entry for the result handlers in this package, which cannot reach the
     * private showSettingsWarning.
     */
    void refreshSettingsWarning() {
        showSettingsWarning();
    }

    private MorningNotifier getMorningNotifier() {
        return (MorningNotifier) morningNotifier.getValue();
    }

    private EveningNotifier getEveningNotifier() {
        return (EveningNotifier) eveningNotifier.getValue();
    }

    /**
     * Package-visible so the result handlers reschedule through the same lazily created notifier
     * the warning check uses for its channel.
     */
    RealityCheckNotifier getRealityCheckNotifier() {
        return (RealityCheckNotifier) realityCheckNotifier.getValue();
    }

    DreamReminderNotifier getReminderNotifier() {
        return (DreamReminderNotifier) reminderNotifier.getValue();
    }

    void triggerReminderPicker() {
        showReminderPicker();
    }

    /**
     * Same flow as openDailyChecksPicker, for the dream reminder: the dialog opens on the stored
     * start and end hour, ReminderTimeHandler saves the result, and dismissal queues a list
     * refresh.
     */
    private void showReminderPicker() {
        if(getMainActivity().isPro()) {
            RandomDreamReminder reminder = getPreferences().getRandomDreamReminder();

            DreamReminderPickerDialog handler = new DreamReminderPickerDialog(getMainActivity(), reminder.getStartHour(), reminder.getEndHour());
            handler.setOnTimeSetListener(new ReminderTimeHandler(reminder, this));
            handler.setOnDismissedListener(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    scheduleDataRefresh();
                    return Unit.INSTANCE;
                }
            });
            handler.show();
        } else {
            BaseSingleFragment.y2(this, new PurchaseProFragment(), false, false, 6, null);
        }
    }

    /**
     * Zero-pads each part to two digits, e.g. start 7 h 5 min and end 23 h 30 min give 07:05 and
     * 23:30 in reminder_summary.
     */
    private String formatReminderSummary(RandomDreamReminder reminder) {
        String startTimeHour = String.format("%02d", reminder.getStartHour());
        String startTimeMinute = String.format("%02d", reminder.getStartMinutes());

        String endTimeHour = String.format("%02d", reminder.getEndHour());
        String endTimeMinute = String.format("%02d", reminder.getEndMinutes());

        return getString(Strings.reminder_summary, startTimeHour + ":" + startTimeMinute, endTimeHour + ":" + endTimeMinute);
    }

    /**
     * getQuantityString picks the plural form for numTimes and also inserts it as the format
     * argument, e.g. 5 checks gives the plural text with 5, followed by the two padded times as in
     * formatReminderSummary.
     */
    private String formatDailyChecksSummary(DailyRealityChecks dailyRealityChecks) {
        String quantity = getResources().getQuantityString(Plurals.reality_checks_count, dailyRealityChecks.getNumTimes(),
                dailyRealityChecks.getNumTimes());

        String startTimeHour = String.format("%02d", dailyRealityChecks.getStartHour());
        String startTimeMinute = String.format("%02d", dailyRealityChecks.getStartMinutes());

        String endTimeHour = String.format("%02d", dailyRealityChecks.getEndHour());
        String endTimeMinute = String.format("%02d", dailyRealityChecks.getEndMinutes());
        return getString(Strings.reality_checks_summary, quantity, startTimeHour + ":" + startTimeMinute, endTimeHour + ":" + endTimeMinute);
    }
}
