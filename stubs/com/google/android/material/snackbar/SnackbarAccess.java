// Accessor in Material's package for BaseTransientBottomBar's package-private handler (app.editor.helpers.MultiRoleHelper).
package com.google.android.material.snackbar;

import android.os.Handler;

/**
 * Reads BaseTransientBottomBar's package-private main-thread handler (show and dismiss messages)
 * for the app's merged copy of SnackbarManager (app.editor.helpers.MultiRoleHelper).
 */
public final class SnackbarAccess {
    public static Handler handler() {
        return BaseTransientBottomBar.handler;
    }
}
