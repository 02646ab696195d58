/*
 * Dialog button listener that opens the system app-details settings screen for the activity's own
 * package; onClick does the same whatever dialog, button or kind it has.
 */
package com.vungle.ads.internal.presenter;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/** Kind 1: opens this app's details page in the system settings (permission-denied dialog). */
public final class f_2 implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final int kind;

    public f_2(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A "package" URI holding the package name is the form the app-details settings action
        // uses to select the app.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
