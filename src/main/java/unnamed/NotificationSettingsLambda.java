/*
 * Provides the composable bodies for the notification settings screen and for a scrolling patterns
 * list, chosen by the variant byte. Variant 1 opens a modal bottom sheet whose content is a
 * variant 0 lambda. Variant 0 lays out a column holding a variant 2 lambda, followed by a hint
 * text. Variant 2 renders five notification rows from the current user settings. The default
 * variant, built by the seven-argument constructor as 3, renders the patterns list. Every variant
 * builds its callbacks once and reuses them through the composer's remembered values until a
 * captured input changes.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.text.DateFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

// Composable lambda bodies; the variant selects which body runs.
public final class NotificationSettingsLambda implements Function3 {
    /**
     * Read as a Boolean in variant 2 and in the patterns list. When false, the reality-check,
     * random-dream and pause rows are locked.
     */
    public final MutableState enabledState;
    public final SettingsHolder settingsHolder;
    /**
     * Its type depends on the variant, as with context, activity and navigator: an IntPairState
     * for the list variant and a TaskTarget for the others. Each case casts it back.
     */
    public final Object viewModel;
    public final Object context;
    public final Object activity;
    public final Object navigator;
    /**
     * Holds UserSettings for variant 2 and PatternsUiState for the list variant, and each case
     * casts its value to match.
     */
    public final MutableState flagState;
    /**
     * Fixed at construction; 0, 1 and 2 pick their cases, and any other value, including the 3 set
     * by the first constructor, runs the list body.
     */
    public final byte variant;

    public NotificationSettingsLambda(IntPairState listState, MutableState enabledState, SettingsHolder settingsHolder, MutableState flagState, StatsViewModel statsViewModel, StringConsumer stringConsumer, PatternsSource patternsSource) {
        this.variant = 3;
        this.viewModel = listState;
        this.enabledState = enabledState;
        this.settingsHolder = settingsHolder;
        this.flagState = flagState;
        this.context = statsViewModel;
        this.activity = stringConsumer;
        this.navigator = patternsSource;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Compared against rememberedValue to tell that nothing has been stored yet in that slot.
        Sentinel empty = ComposerDefaults.empty;
        switch (this.variant) {
            case 0: {
                TaskTarget target = (TaskTarget) this.viewModel;
                Context context = (Context) this.context;
                Activity activity = (Activity) this.activity;
                PreferencesStore prefs = (PreferencesStore) this.navigator;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                // The body runs only when the composer says it must. Otherwise skipToGroupEnd
                // skips the group.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // The column's content is a new variant 2 lambda that carries the same
                    // captured values.
                    ColumnLayout.column(null, null,
                            ComposableLambdas.composableLambda(279249289, new NotificationSettingsLambda(this.enabledState, this.settingsHolder, target, context, activity, prefs, this.flagState, (byte) 2), composer),
                            composer, 384, 3);
                    String hint = StringResources.stringResource(com.torsavio.dreamcatcher.R.string.notifications_long_press_hint, composer);
                    TextStyle style = ((TypographyHolder) composer.consume(TypographyKeys.Local)).smallBodyStyle;
                    long color = ((ColorHolder) composer.consume(ColorLocals.key)).color;
                    // The long-press hint uses 8 of horizontal padding, the small body style and
                    // the local color, and is tagged for tests.
                    TextComposables.text(hint, CoroutineLauncher.testTag(PatternsModifiers.padding(ModifierFactory.Companion, 8.0F, 0.0F, 2), "notifications-long-press-hint"), color, 0L, null, 0L,
                            new TextAlignment(3), 0L, 0, false, 0, 0, style, composer, 48, 0, 130040);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                TaskTarget target = (TaskTarget) this.viewModel;
                Context context = (Context) this.context;
                Activity activity = (Activity) this.activity;
                PreferencesStore prefs = (PreferencesStore) this.navigator;
                ConstraintsScope scope = (ConstraintsScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                // When bits 1 and 2 of changed are both clear, they are filled from whether the
                // scope changed: 4 if it did, 2 if not. For example, changed 0 with an unchanged
                // scope gives flags 2.
                int flags = (changed & 6) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed;
                if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    // Only the scope bits (flags and 0xe) are passed on, together with 0x6000. The
                    // sheet's content is a variant 0 lambda.
                    PriceFormatter.ModalBottomSheet(scope, null, 0.0F, null,
                            ComposableLambdas.composableLambda(1235817028, new NotificationSettingsLambda(this.enabledState, this.settingsHolder, target, context, activity, prefs, this.flagState, (byte) 0), composer),
                            composer, flags & 0xe | 0x6000, 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                TaskTarget target = (TaskTarget) this.viewModel;
                Context context = (Context) this.context;
                Activity activity = (Activity) this.activity;
                PreferencesStore prefs = (PreferencesStore) this.navigator;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    MutableState flagState = this.flagState;
                    MutableState enabledState = this.enabledState;
                    SettingsHolder settingsHolder = this.settingsHolder;

                    // Morning reminder
                    ReminderState morning = ((UserSettings) flagState.getValue()).morningReminder;
                    String morningText;
                    if (morning.enabled) {
                        // Each branch opens its own replaceable group with a distinct key, and
                        // both are closed by the shared call after the if.
                        composer.startReplaceableGroup(2070600862);
                        Object[] args = new Object[1];
                        TimeOfDay time = morning.time;
                        args[0] = ActionRunner2.formatTime(context, time.hour, time.minute);
                        morningText = StringResources.stringResourceArgs(com.torsavio.dreamcatcher.R.string.set_for_time, args, composer);
                    } else {
                        composer.startReplaceableGroup(2070603737);
                        morningText = StringResources.stringResource(com.torsavio.dreamcatcher.R.string.have_a_reminder_waiting, composer);
                    }
                    composer.endReplaceableGroup(false);
                    boolean morningEnabled = morning.enabled;
                    // The checks use the bitwise or, not the short-circuit form, so every changed
                    // and changedInstance call runs on each pass.
                    boolean morningInvalid = composer.changed(enabledState) | composer.changed(settingsHolder) | composer.changedInstance(target) | composer.changedInstance(context) | composer.changedInstance(activity) | composer.changedInstance(prefs);
                    Object onMorningChange = composer.rememberedValue();
                    if (morningInvalid || onMorningChange == empty) {
                        // The variant byte tells the action lambda which row it serves: 0 morning,
                        // 1 evening, 2 reality checks, 3 random dream, 4 pause.
                        onMorningChange = new NotificationActionLambda(settingsHolder, target, context, activity, prefs, enabledState, (byte) 0);
                        composer.updateRememberedValue(onMorningChange);
                    }
                    // The morning and evening rows pass false for the locked argument. The last
                    // three rows are locked whenever enabledState is false.
                    ActionRunner2.NotificationRow(DreamNotificationType.MORNING, com.torsavio.dreamcatcher.R.drawable.icon_morning,
                            com.torsavio.dreamcatcher.R.string.morning_notification, morningText, morningEnabled, false, (Function1) onMorningChange, target,
                            composer, android.R.style.Theme_NoTitleBar);

                    // Evening reminder
                    ReminderState evening = ((UserSettings) flagState.getValue()).eveningReminder;
                    String eveningText;
                    if (evening.enabled) {
                        composer.startReplaceableGroup(2070613566);
                        Object[] args = new Object[1];
                        TimeOfDay time = evening.time;
                        args[0] = ActionRunner2.formatTime(context, time.hour, time.minute);
                        eveningText = StringResources.stringResourceArgs(com.torsavio.dreamcatcher.R.string.set_for_time, args, composer);
                    } else {
                        composer.startReplaceableGroup(2070616437);
                        eveningText = StringResources.stringResource(com.torsavio.dreamcatcher.R.string.remind_before_sleep, composer);
                    }
                    composer.endReplaceableGroup(false);
                    boolean eveningEnabled = evening.enabled;
                    boolean eveningInvalid = composer.changed(enabledState) | composer.changed(settingsHolder) | composer.changedInstance(target) | composer.changedInstance(context) | composer.changedInstance(activity) | composer.changedInstance(prefs);
                    Object onEveningChange = composer.rememberedValue();
                    if (eveningInvalid || onEveningChange == empty) {
                        onEveningChange = new NotificationActionLambda(settingsHolder, target, context, activity, prefs, enabledState, (byte) 1);
                        composer.updateRememberedValue(onEveningChange);
                    }
                    ActionRunner2.NotificationRow(DreamNotificationType.EVENING, com.torsavio.dreamcatcher.R.drawable.icon_evening,
                            com.torsavio.dreamcatcher.R.string.evening_notification, eveningText, eveningEnabled, false, (Function1) onEveningChange,
                            target, composer, android.R.style.Theme_NoTitleBar);

                    // Daily reality checks
                    RealityCheckSettings realityChecks = ((UserSettings) flagState.getValue()).reminderState;
                    boolean checksActive = realityChecks.enabled;
                    TimeRange checksRange = realityChecks.range;
                    String checksText;
                    if (checksActive) {
                        composer.startReplaceableGroup(2070626775);
                        Object[] args = new Object[3];
                        Object[] countArgs = new Object[1];
                        // For example, count 5 selects the num_times plural with argument 5. The
                        // result is the first of three arguments to between_times, followed by the
                        // start and end times formatted for the context.
                        int count = realityChecks.count;
                        countArgs[0] = count;
                        args[0] = StringResources.pluralStringResource(com.torsavio.dreamcatcher.R.plurals.num_times, count, countArgs, composer);
                        TimeOfDay start = checksRange.start;
                        args[1] = ActionRunner2.formatTime(context, start.hour, start.minute);
                        TimeOfDay end = checksRange.end;
                        args[2] = ActionRunner2.formatTime(context, end.hour, end.minute);
                        checksText = StringResources.stringResourceArgs(com.torsavio.dreamcatcher.R.string.between_times, args, composer);
                        // Here each branch closes its own group, with the same pairing as the
                        // shared close used for the morning and evening rows.
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(2070638363);
                        checksText = StringResources.stringResource(com.torsavio.dreamcatcher.R.string.daily_reality_checks_desc, composer);
                        composer.endReplaceableGroup(false);
                    }
                    boolean checksEnabled = realityChecks.enabled;
                    boolean checksLocked = !(Boolean) enabledState.getValue();
                    boolean checksInvalid = composer.changed(enabledState) | composer.changed(settingsHolder) | composer.changedInstance(target) | composer.changedInstance(context) | composer.changedInstance(activity) | composer.changedInstance(prefs);
                    Object onChecksChange = composer.rememberedValue();
                    if (checksInvalid || onChecksChange == empty) {
                        onChecksChange = new NotificationActionLambda(settingsHolder, target, context, activity, prefs, enabledState, (byte) 2);
                        composer.updateRememberedValue(onChecksChange);
                    }
                    ActionRunner2.NotificationRow(DreamNotificationType.REALITY_CHECKS, com.torsavio.dreamcatcher.R.drawable.icon_reality_check,
                            com.torsavio.dreamcatcher.R.string.daily_reality_checks, checksText, checksEnabled, checksLocked, (Function1) onChecksChange, target,
                            composer, 16777222);

                    // Random dream
                    SettingsHolder2 randomDream = ((UserSettings) flagState.getValue()).randomDream;
                    boolean randomActive = randomDream.enabled;
                    TimeRange randomRange = randomDream.range;
                    String randomText;
                    if (randomActive) {
                        composer.startReplaceableGroup(2070648077);
                        Object[] args = new Object[2];
                        TimeOfDay start = randomRange.start;
                        args[0] = ActionRunner2.formatTime(context, start.hour, start.minute);
                        TimeOfDay end = randomRange.end;
                        args[1] = ActionRunner2.formatTime(context, end.hour, end.minute);
                        // Only the start and end times are shown here, so this uses the
                        // two-argument between_times_short string.
                        randomText = StringResources.stringResourceArgs(com.torsavio.dreamcatcher.R.string.between_times_short, args, composer);
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(2070654035);
                        randomText = StringResources.stringResource(com.torsavio.dreamcatcher.R.string.random_dream_desc, composer);
                        composer.endReplaceableGroup(false);
                    }
                    boolean randomEnabled = randomDream.enabled;
                    boolean randomLocked = !(Boolean) enabledState.getValue();
                    boolean randomInvalid = composer.changed(enabledState) | composer.changed(settingsHolder) | composer.changedInstance(target) | composer.changedInstance(context) | composer.changedInstance(activity) | composer.changedInstance(prefs);
                    Object onRandomChange = composer.rememberedValue();
                    if (randomInvalid || onRandomChange == empty) {
                        onRandomChange = new NotificationActionLambda(settingsHolder, target, context, activity, prefs, enabledState, (byte) 3);
                        composer.updateRememberedValue(onRandomChange);
                    }
                    ActionRunner2.NotificationRow(DreamNotificationType.RANDOM_DREAM, com.torsavio.dreamcatcher.R.drawable.icon_shuffle,
                            com.torsavio.dreamcatcher.R.string.random_dream, randomText, randomEnabled, randomLocked, (Function1) onRandomChange, target, composer,
                            16777222);

                    // Pause
                    Long pausedUntil = ((UserSettings) flagState.getValue()).pausedUntil;
                    boolean paused;
                    String pauseText;
                    // A non-null pausedUntil both picks the "paused until" text and turns the
                    // row's switch on. Null turns it off.
                    if (pausedUntil != null) {
                        composer.startReplaceableGroup(2070663340);
                        Object[] args = new Object[1];
                        // Style 2 is DateFormat.MEDIUM. DateFormat.format takes a Number as epoch
                        // milliseconds, so the Long is passed as is.
                        args[0] = DateFormat.getDateInstance(2).format(pausedUntil);
                        pauseText = StringResources.stringResourceArgs(com.torsavio.dreamcatcher.R.string.paused_until, args, composer);
                        composer.endReplaceableGroup(false);
                        paused = true;
                    } else {
                        composer.startReplaceableGroup(2070666641);
                        pauseText = StringResources.stringResource(com.torsavio.dreamcatcher.R.string.mute_until_date, composer);
                        composer.endReplaceableGroup(false);
                        paused = false;
                    }
                    boolean pauseLocked = !(Boolean) enabledState.getValue();
                    boolean pauseInvalid = composer.changed(enabledState) | composer.changed(settingsHolder) | composer.changedInstance(target) | composer.changedInstance(context) | composer.changedInstance(activity) | composer.changedInstance(prefs);
                    Object onPauseChange = composer.rememberedValue();
                    if (pauseInvalid || onPauseChange == empty) {
                        onPauseChange = new NotificationActionLambda(settingsHolder, target, context, activity, prefs, enabledState, (byte) 4);
                        composer.updateRememberedValue(onPauseChange);
                    }
                    ActionRunner2.NotificationRow(DreamNotificationType.PAUSE, com.torsavio.dreamcatcher.R.drawable.icon_pause,
                            com.torsavio.dreamcatcher.R.string.pause_notifications, pauseText, paused, pauseLocked, (Function1) onPauseChange, target,
                            composer, 16777222);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                IntPairState listState = (IntPairState) this.viewModel;
                StatsViewModel statsViewModel = (StatsViewModel) this.context;
                StringConsumer stringConsumer = (StringConsumer) this.activity;
                PatternsSource patternsSource = (PatternsSource) this.navigator;
                ConstraintsScope scope = (ConstraintsScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                // Same derivation of the scope bits as in variant 1.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    MutableState flagState = this.flagState;
                    // Returns without drawing anything while the patterns UI is hidden.
                    if (!((PatternsUiState) flagState.getValue()).visible) {
                        return Unit.INSTANCE;
                    }
                    // Both paddings build on the scope values: a minHeight of 56 gives a top of
                    // 64, and a maxHeight of 80 gives a bottom of 176.
                    float top = scope.minHeight() + 8.0F;
                    float bottom = scope.maxHeight() + 96.0F;
                    ContentPadding padding = new ContentPadding(16.0F, top, 16.0F, bottom);
                    RoundedBox spacing = new RoundedBox(20.0F, true, new DefaultBorder());
                    ColorValue alignment = RealmValueHelper.backgroundColor;
                    Modifier modifier = CoroutineLauncher.testTag(NodeUtils.rememberScope(ModifierFactory.fillInstance, listState, composer), "patterns-list");
                    MutableState enabledState = this.enabledState;
                    SettingsHolder settingsHolder = this.settingsHolder;
                    // The list content lambda is rebuilt only when one of its six captured inputs
                    // changes or nothing is stored yet.
                    boolean invalid = composer.changed(enabledState) | composer.changed(settingsHolder) | composer.changed(flagState) | composer.changedInstance(statsViewModel) | composer.changed(stringConsumer) | composer.changed(patternsSource);
                    Object content = composer.rememberedValue();
                    if (invalid || content == empty) {
                        content = new PatternsListLambda(enabledState, settingsHolder, flagState, statsViewModel, stringConsumer, patternsSource);
                        composer.updateRememberedValue(content);
                    }
                    ModelClassKotlin.ScrollList(modifier, listState, padding, spacing, alignment, null, false, null, (Function1) content, composer, 221184, 456);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Used for variants 0 to 2. It stores the TaskTarget, Context, Activity and PreferencesStore
     * in the Object-typed fields that invoke casts back.
     */
    public NotificationSettingsLambda(MutableState enabledState, SettingsHolder settingsHolder, TaskTarget viewModel, Context context, Activity activity, PreferencesStore navigator, MutableState flagState, byte variant) {
        this.variant = variant;
        this.enabledState = enabledState;
        this.settingsHolder = settingsHolder;
        this.viewModel = viewModel;
        this.context = context;
        this.activity = activity;
        this.navigator = navigator;
        this.flagState = flagState;
    }
}
