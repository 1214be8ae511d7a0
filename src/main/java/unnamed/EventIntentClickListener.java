/*
 * Dialog click listener with two behaviours, chosen by the mode byte that each constructor fixes:
 * mode 0 opens a prefilled calendar event editor and mode 1 launches a coroutine. The fields
 * first, second and third hold different types in each mode, so each onClick branch casts them
 * back to what its own constructor stored.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.CalendarContract;

public final class EventIntentClickListener implements DialogInterface.OnClickListener {
    public final Object first;
    public final String title;
    public final String location;
    public final String description;
    public final Object second;
    public final Object third;

    public final byte mode;

    /**
     * Mode 1 stores the scope, the activity and the action in first, second and third.
     */
    public EventIntentClickListener(final ads_mobile_sdk.b22 scope, final String title, final String location, final String description,
                                    final Activity activity, final ads_mobile_sdk.s41 action) {
        this.mode = 1;
        this.first = scope;
        this.title = title;
        this.location = location;
        this.description = description;
        this.second = activity;
        this.third = action;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (mode) {
        case 0:
            onClick0(dialog, which);
            return;
        default:
            onClick1(dialog, which);
        }
    }

    /**
     * Mode 0 accepts null start and end, and keeps launcher in third.
     */
    public EventIntentClickListener(final String title, final String location, final String description,
                                    final Long start, final Long end, final ads_mobile_sdk.b02 launcher) {
        this.title = title;
        this.location = location;
        this.description = description;
        this.first = start;
        this.second = end;
        this.third = launcher;
        this.mode = 0;
    }

    private void onClick0(DialogInterface dialog, int which) {
        var start = (Long) first;
        var end = (Long) second;
        var launcher = (ads_mobile_sdk.b02) third;
        // ACTION_EDIT on Events.CONTENT_URI prefills a new event with the title, location and
        // description. The begin and end times are added only when present, because unboxing a
        // null Long would throw.
        var intent = new Intent(Intent.ACTION_EDIT).setData(CalendarContract.Events.CONTENT_URI);
        intent.putExtra(CalendarContract.Events.TITLE, title);
        intent.putExtra(CalendarContract.Events.EVENT_LOCATION, location);
        intent.putExtra(CalendarContract.Events.DESCRIPTION, description);
        if(start != null) intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, (long) start);
        if(end != null) intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, (long) end);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launcher.c.a(intent);
    }
    
    private void onClick1(DialogInterface dialog, int which) {
        // Builds an a22 from the stored scope, title, action, location, description and activity,
        // and launches it with scope.d. The nulls and the trailing 3 are passed through as given.
        CoroutineLauncher.launch(((ads_mobile_sdk.b22) first).d, null, null, new ads_mobile_sdk.a22((ads_mobile_sdk.b22) first, title, (ads_mobile_sdk.s41) third, location, description, (Activity) second, null), 3);
    }
}
