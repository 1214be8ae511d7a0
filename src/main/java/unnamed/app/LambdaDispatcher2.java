package unnamed;

import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The app's part of the merged LambdaDispatcher2 (the whole file, left out of the build, is
 * unnamed/LambdaDispatcher2.java): kind 9, the editor's date button's click (its DatePickerState
 * is the focus manager; the saved state's set takes the key first); the undo of a tag taken back
 * from the ignored ones (17), which ignores it again. The tag list's model is IgnoredTagsModel; its
 * task (TagActionTask kind 1) is not in the tree: IgnoredTagsModel.ignore; kind 28, the reminder
 * settings' missing-access dialog opening the system's notification settings for the app (its
 * TaskTarget is NotificationsViewModel, whose update is openDialog).
 */
public final class LambdaDispatcher2 implements Function0 {
    /**
     * Kinds 28 and 9 have their own branches; every other kind runs the tag-undo branch.
     */
    public final byte kind;
    public final Object receiver;
    public final Object argument;

    /**
     * The types of receiver and argument depend on the kind; a mismatch only shows up as a
     * ClassCastException in invoke.
     */
    public LambdaDispatcher2(Object receiver, Object argument, byte kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 28:
                {
                    NotificationsViewModel target = (NotificationsViewModel) this.receiver;
                    Context context = (Context) this.argument;
                    // Clears the target before leaving the app for the system notification
                    // settings screen.
                    target.openDialog(null);
                    // 268435456 is FLAG_ACTIVITY_NEW_TASK, which a context that is not an activity
                    // needs before it can start one.
                    Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS").addFlags(268435456)
                            .putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                    // This call is not wrapped in a try, so a failure to start the settings screen
                    // propagates to the caller.
                    context.startActivity(intent);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    FocusManager pickerState = (FocusManager) this.receiver;
                    EditorViewModel viewModel = (EditorViewModel) this.argument;
                    // The picker is closed before the flag is stored.
                    FocusManager.close(pickerState);
                    // The flag is stored under the editor_date_picker key after the picker is
                    // closed.
                    viewModel.getStorage().set("editor_date_picker", Boolean.TRUE);
                    return Unit.INSTANCE;
                }
            default: {
                // 17
                IgnoredTagsModel model = (IgnoredTagsModel) this.receiver;
                // The name is read now, so the launched task ignores the tag as it was at the time
                // of the click.
                String tag = ((TagChipItem) this.argument).name;
                // The task runs on the model's scope; the trailing 3 marks the two null arguments as
                // defaults.
                CoroutineLauncher.launch(model.scope, null, null, (kotlin.jvm.functions.Function2) (scope, continuation) -> model.ignore(tag, (kotlin.coroutines.Continuation) continuation), 3);
                // The launched task is not awaited; invoke returns while the ignore may still be
                // running.
                return Unit.INSTANCE;
            }
        }
    }
}
