/*
 * Cancels the app's notification as soon as the activity is created, then shows a modal dialog
 * listing bullet points from a string-array resource. The activity exists only to host that dialog
 * and finishes whenever the dialog is dismissed.
 */
package com.torsavio.dreamcatcher.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.torsavio.dreamcatcher.ui.view.BulletsView;

import notifications.NotificationHelper;

import resources.Ids;
import resources.Layouts;
import resources.StringArrays;
import resources.Strings;

import util.AppUtils;

import n8.r_2;

public final class NotificationAlertActivity extends AppCompatActivity {
    private final void showAlert() {
        final AlertDialog dialog = new AlertDialog.Builder(this, AppUtils.getDialogTheme()).a();
        View view = LayoutInflater.from(this).inflate(Layouts.dialog_bullets, null);
        View bulletsView = view.findViewById(Ids.bullets);
        r_2.d(bulletsView, "findViewById(...)");
        String[] stringArray = getResources().getStringArray(StringArrays.notification_alert_bullets);
        r_2.d(stringArray, "getStringArray(...)");
        ((BulletsView) bulletsView).setDescriptionBullets(stringArray);
        dialog.setTitle(Strings.notification_alert_title);
        dialog.q(view);
        // Taps outside the dialog are ignored, so leaving takes the confirm button or another
        // dismiss route.
        dialog.setCanceledOnTouchOutside(false);
        // -1 is DialogInterface.BUTTON_POSITIVE. The button only dismisses the dialog; the dismiss
        // listener below does the rest.
        dialog.setButton(-1, getString(Strings.notification_alert_confirm), new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int which) {
                NotificationAlertActivity.dismissDialog(dialogInterface, which);
            }
        });
        // Every dismissal, whatever its cause, finishes the activity, so it never stays open
        // behind a closed dialog.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public final void onDismiss(DialogInterface dialogInterface) {
                NotificationAlertActivity.onDialogDismissed(NotificationAlertActivity.this, dialogInterface);
            }
        });
        dialog.show();
    }

    private static final void dismissDialog(DialogInterface dialogInterface, int which) {
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
    }

    private static final void onDialogDismissed(NotificationAlertActivity activity, DialogInterface dialogInterface) {
        r_2.e(activity, "this$0");
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs before the dialog is built, so the notification is gone even while the dialog stays
        // open.
        new NotificationHelper(this).cancelNotification();
        showAlert();
    }
}
