/*
 * Serves as the single callback object for many PagerActivity events: ads, bottom navigation,
 * dialogs, activity results, folder picks and window insets. Only onComplete and onActivityResult
 * branch on the action code given at construction. The other callbacks behave the same whatever
 * the code. Slow work is passed to ActivityTask on a new thread. Several handlers communicate
 * through fields on the activity, such as currentFile, lastLoadTime and isFirstLoad, so a value
 * must be set before the task that reads it starts.
 */
package app.pager;


import adjust.AdjustSettings;

import app.ads2.AdCallback;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Environment;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;

import app.ui.binding.ColumnsGridBaseBinding;

import callback.FileSaveCallback;

import com.lanbetec.albums.photo.editor.R;
import com.lanbetec.albums.photo.editor.activity.full_page.PagerActivity;
import com.lanbetec.albums.photo.editor.editor.activity.EditorActivity;
import com.lanbetec.albums.photo.editor.utils.MediaStoreUtils;
import com.lanbetec.albums.photo.editor.utils.PopupWindowHelper;
import com.lanbetec.albums.photo.editor.utils.Utils;

import dialogs.DeleteConfirmDialog;

import app.store.MediaStoreUris;

import app.widget.Callback;

import app.media.MediaItem;

import com.google.android.material.navigation.NavigationBarView;

import app.gallery.ui.PopupDismissListener;

import app.session.ActionSession;

import pin.PinLockActivity;
import lock.SecurityQuestionActivity;

import app.adapter.TaggedHolder;

import java.io.File;
import java.util.ArrayList;

// Callbacks / listeners of the pager screen, selected by action code
public final class ActionHandler implements AdCallback, NavigationBarView.OnItemSelectedListener, Callback,
        ActivityResultCallback, FileSaveCallback, OnApplyWindowInsetsListener {

    /**
     * These codes are separate from ActivityTask's codes. For example, handler code 5 starts
     * ActivityTask 5, but handler code 3 starts the HIDE_TASK task.
     */
    public final int action;
    public final PagerActivity activity;

    public ActionHandler(PagerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        PagerActivity a = activity;
        switch (action) {
            case 3 -> {
                new Thread(new ActivityTask(a, MediaStoreUris.HIDE_TASK)).start();
            }
            case 2 -> a.loadMediaAsync();
            case 5 -> {
                // This is the direct-delete path used below API 30: ActivityTask 5 deletes the
                // current list, waits, reloads and then shows the deleted toast.
                new Thread(new ActivityTask(a, 5)).start();
            }
            // Code 6 is the handler passed to ActionSession when API 30+ all-files access is
            // missing, so completing that session opens the access settings screen.
            case 6 -> MediaStoreUtils.openAllFilesAccessSettings(a, a.settingsResultLauncher);
            default -> {
                new Thread(new ActivityTask(a, MediaStoreUris.HIDE_TASK)).start();
            }
        }
    }

    /**
     * Returns true only when a repeated share tap is suppressed. Every other path returns false,
     * which tells NavigationBarView not to show the tapped item as selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        PagerActivity a = activity;
        int id = item.getItemId();

        // This branch leads to the hide flow (MediaStoreUris.HIDE). It checks its prerequisites in
        // a fixed order: a stored PIN, then a stored security question and answer, then on API 30+
        // all-files access. Each missing prerequisite sends the user to set it up instead of
        // proceeding, so the user must tap again afterwards.
        if (id == 2131362139) {
            // Pin check (global security)
            String pin = ((SharedPreferences) a.settings.value).getString("pinLock", null);
            if (pin == null) {
                Intent i = new Intent(a, PinLockActivity.class);
                i.putExtra("task", "setPassAndClose");
                a.startActivity(i);
            } else {
                // Recovery question check
                String pr = ((SharedPreferences) a.settings.value).getString("securityQuestion", null);
                String pa = ((SharedPreferences) a.settings.value).getString("securityAnswer", null);
                // Both the question and the answer must be present; either one missing leads to
                // the setup screen.
                if (pr != null && pa != null) {
                    // Android 11+ All Files Access
                    if (Build.VERSION.SDK_INT >= 30 && !Environment.isExternalStorageManager()) {
                        new ActionSession(a, new ActionHandler(a, 6)).show();
                    } else {
                        if (a.isCurrentPositionValid()) {
                            ArrayList<MediaItem> list = a.getMediaList();
                            // Confirming the dialog completes handler code 7, which runs the hide
                            // task.
                            new DeleteConfirmDialog(a, list, new ActionHandler(a, 7),
                                    MediaStoreUris.HIDE).show();
                        }
                    }
                } else {
                    Intent i = new Intent(a, SecurityQuestionActivity.class);
                    i.putExtra("task", "setPassRecovery");
                    i.putExtra("from", "Fragment");
                    a.startActivity(i);
                }
            }
        } else if (id == R.id.menu_pre_edit) {
            MediaStoreUtils.logAnalyticsEvent("PagerActivity", "featureEdit");
            if (a.isCurrentPositionValid()) {
                MediaStoreUtils.logAnalyticsEvent("PagerActivity", "startEditorActivity");
                // Shared static editor state is reset here, a fresh AdjustSettings in the holder
                // and empty pending text, before the editor is launched.
                TaggedHolder tempKey = TaggedHolder.getInstance();
                tempKey.value = new AdjustSettings();
                Utils.pendingText = "";
                Intent intent = new Intent(a, EditorActivity.class);
                // The file path is taken from the item at the pager's current index, which
                // isCurrentPositionValid has just checked.
                intent.putExtra("path", ((MediaItem) a.mediaList.get(a.binding.pager.getCurrentItem())).path);
                a.startActivity(intent);
            }
        } else if (id == R.id.menu_pre_share) {
            // Example: with a previous share at 10,000 ms, a tap at 10,600 ms gives 600 < 1000 and
            // returns early. A tap at 11,200 ms proceeds and becomes the new reference time.
            long now = System.currentTimeMillis();
            // ignore repeated taps within a second
            if (now - a.lastLoadTime < 1000) {
                return true;
            }
            a.lastLoadTime = now;
            MediaStoreUtils.logAnalyticsEvent("PagerActivity", "featureShare");
            if (a.isCurrentPositionValid()) {
                new Thread(new ActivityTask(a, 2)).start();
            }
        } else if (id == R.id.menu_pre_delete) {
            MediaStoreUtils.logAnalyticsEvent("PagerActivity", "featureDelete");
            if (a.isCurrentPositionValid()) {
                ArrayList<MediaItem> list = a.getMediaList();
                // On API 30+ deletion goes through DeleteRequestHandler and the activity's
                // deleteResultLauncher. Older versions use handler code 5, which deletes files
                // directly.
                if (Build.VERSION.SDK_INT >= 30) {
                    new DeleteConfirmDialog(a, list, new DeleteRequestHandler(a, list),
                            MediaStoreUris.DELETE).show();
                } else {
                    new DeleteConfirmDialog(a, list, new ActionHandler(a, 5),
                            MediaStoreUris.DELETE).show();
                }
            }
        } else if (id == R.id.menu_pre_more) {
            MediaStoreUtils.logAnalyticsEvent("PagerActivity", "featureMore");

            // The bottom-nav item view serves as the popup's anchor and position.
            View v = a.binding.bottomNav.findViewById(R.id.menu_pre_more);
            if (a.isCurrentPositionValid()) {
                ColumnsGridBaseBinding inflate =
                        DataBindingUtil.inflate(a.getLayoutInflater(), R.layout.popup_fullpage_more, null, false);

                // The popup fills the screen and is focusable. Its root view gets a click listener
                // that dismisses it.
                PopupWindow popupWindow =
                        new PopupWindow(inflate.getRoot(), ActionBar.LayoutParams.MATCH_PARENT,
                                ActionBar.LayoutParams.MATCH_PARENT, true);
                popupWindow.showAtLocation(v, Gravity.BOTTOM, (int) v.getX(), (int) v.getY());
                PopupWindowHelper.applyStyle(popupWindow);

                PopupDismissListener cancel = new PopupDismissListener(popupWindow, 5);
                inflate.getRoot().setOnClickListener(cancel);
                // All option rows share this one listener instance.
                D4.ClickHandler n = new D4.ClickHandler(4, a, popupWindow);

                // type 3 items do not get these two options
                if (a.isCurrentPositionValid()) {
                    int type = ((MediaItem) a.mediaList.get(a.binding.pager.getCurrentItem())).mediaType;
                    // Items of mediaType 3 lose both photo options; their click listeners are
                    // still attached below but are not reachable while the rows are hidden.
                    if (type == 3) {
                        inflate.photoExtraOption.setVisibility(View.GONE);
                        inflate.photoOption.setVisibility(View.GONE);
                    }
                }

                inflate.thirdOption.setOnClickListener(n);
                inflate.fourthOption.setOnClickListener(n);
                // The open-with row is hidden for every item.
                inflate.openWithOption.setVisibility(View.GONE);
                inflate.photoExtraOption.setOnClickListener(n);
                inflate.firstOption.setOnClickListener(n);
                inflate.secondOption.setOnClickListener(n);
                inflate.fifthOption.setOnClickListener(n);
                inflate.photoOption.setOnClickListener(n);
            }
        }

        return false;
    }

    /**
     * Back navigation is deferred until an ad closes, and then uses the activity's default back
     * behaviour.
     */
    @Override
    public void onAdClosed() {
        PagerActivity.invokeSuperBackPressed(activity);
    }

    @Override
    public void onActivityResult(Object resultObj) {
        PagerActivity a = activity;
        ActivityResult result = (ActivityResult) resultObj;
        switch (action) {
            // Code 4: only an OK result starts ActivityTask 12, which ActivityTask's default
            // branch handles as the move operation on a.currentFile.
            case 4 -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    if (a.isCurrentPositionValid()) {
                        new Thread(new ActivityTask(a, 12)).start();
                    }
                }
            }
            case 9 -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Toast.makeText(a, ContextCompat.getString(a, R.string.file_deleted), Toast.LENGTH_SHORT).show();
                    // Setting isFirstLoad makes the reload in ActivityTask case 0 jump back to
                    // initialPosition instead of re-selecting the current page.
                    a.isFirstLoad = true;
                    a.loadMediaAsync();
                }
            }
            case 10 -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    a.showRenameDialog();
                }
            }
            // The default code ignores the result code and instead checks whether all-files access
            // is now granted. If it is, the hide dialog is shown with handler code 3.
            default -> {
                if (Build.VERSION.SDK_INT >= 30 && Environment.isExternalStorageManager()) {
                    if (a.isCurrentPositionValid()) {
                        ArrayList<MediaItem> list = a.getMediaList();
                        new DeleteConfirmDialog(a, list, new ActionHandler(a, 3),
                                MediaStoreUris.HIDE).show();
                    }
                }
            }
        }
    }

    @Override
    public void onFolderPicked(File file) {
        PagerActivity a = activity;
        // currentFile must be stored before ActivityTask 8 starts, because that task reads it on
        // its own thread.
        a.currentFile = file;
        if (a.isCurrentPositionValid()) {
            new Thread(new ActivityTask(a, 8)).start();
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        PagerActivity a = activity;
        // Only system-bar insets are applied: the top inset pads the root, and the bottom inset
        // pads the toolbar container.
        Insets m = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        a.binding.root.setPadding(0, m.top, 0, 0);
        a.binding.toolbarContainer.setPadding(0, 0, 0, m.bottom);
        // Returning CONSUMED stops these insets from reaching child views.
        return WindowInsetsCompat.CONSUMED;
    }
}
