/*
 * Handles the confirm click of several dialogs, branching on the kind given to the constructor.
 * The three Object fields hold different types for each kind and are cast inside each case, so the
 * kind must match the objects passed in. A radio choice becomes a 1-based position through
 * checkedPosition. The column kinds use that position as the count, and the sort kinds map it to
 * an order name. When nothing is checked, the dialog is only dismissed. The feedback and
 * new-folder kinds check the typed text first and leave the dialog open when it is rejected.
 */
package com.applovin.impl;

import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import app.media.MediaItem;
import app.ui.binding.BaseRadioBinding;
import app.ui.binding.DialogController;
import app.ui.binding.EditTextBinding;
import app.ui.binding.EditTextDialogBinding;
import app.ui.binding.RadioGridBinding;
import app.ui.binding.RadioOptionsBinding;
import app.ui.binding.RadioOptionsBinding2;
import app.ui.binding.SortOrderBinding;
import app.version.TypedDelegate;
import com.lanbetec.albums.photo.editor.R;

import callback.FileSaveCallback;
import transfer.FileTransferDialog;
import n1.DialogParams;

import java.io.File;
import java.io.IOException;

/**
 * "Apply" buttons of the app's dialogs, by kind: 1 files columns, 2 folders columns, 3 feedback
 * send, 4 new folder, 5 set wallpaper, 6 files sort order, 7 folders sort order.
 */
public final class K0 implements View.OnClickListener {
    /**
     * Any value other than 1 to 6 falls to the default branch, which handles the folders sort
     * order (kind 7).
     */
    public final int kind;
    /**
     * For kind 3 this is a DialogParams and for kind 4 a FileTransferDialog. For every other kind
     * it is a DialogController.
     */
    public final Object first;
    /**
     * This is the dialog's binding for most kinds, but for the wallpaper kind (5) it is the Dialog
     * itself.
     */
    public final Object second;
    /**
     * This is the Dialog to dismiss for most kinds, but for the wallpaper kind (5) it is the radio
     * binding.
     */
    public final Object third;

    public K0(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /** 1-based position of the checked button, or 0 when none is checked. */
    private static int checkedPosition(RadioButton... buttons) {
        // Buttons are checked in argument order and the first checked one wins. For example, (off,
        // on, on) returns 2.
        for (int i = 0; i < buttons.length; i++) {
            if (buttons[i].isChecked()) {
                return i + 1;
            }
        }
        return 0;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                BaseRadioBinding binding = (BaseRadioBinding) second;
                // The six buttons stand for 1 to 6 columns in order, so the position is the column
                // count itself. A checked third button means three columns.
                applyColumns((DialogController) first, (Dialog) third, checkedPosition(binding.oneColumnRadio,
                        binding.twoColumnsRadio, binding.threeColumnsRadio, binding.fourColumnsRadio,
                        binding.fiveColumnsRadio, binding.sixColumnsRadio));
                return;
            }
            case 6: {
                SortOrderBinding binding = (SortOrderBinding) second;
                int position = checkedPosition(binding.newestRadio, binding.oldestRadio, binding.nameAscendingRadio,
                        binding.nameDescendingRadio);
                // The array is indexed by position minus one. The nameAscendingRadio at position 3
                // therefore maps to NAME_A_Z.
                String[] orders = {"NEWEST_ON_TOP", "OLDEST_ON_TOP", "NAME_A_Z", "NAME_Z_A"};
                // When nothing is checked, position 0 becomes null, and applyOrder then only
                // closes the dialog.
                applyOrder((DialogController) first, (Dialog) third, position == 0 ? null : orders[position - 1]);
                return;
            }
            case 2: {
                RadioOptionsBinding2 binding = (RadioOptionsBinding2) second;
                // The three options give 1, 2 or 3 columns, and none checked gives 0.
                int columns = checkedPosition(binding.radioOne, binding.radioTwo, binding.radioThree);
                applyColumns((DialogController) first, (Dialog) third, columns);
                return;
            }
            case 3: {
                DialogParams params = (DialogParams) first;
                Activity activity = (Activity) params.first;
                // The text is trimmed, so input made only of spaces counts as empty and is
                // refused.
                String feedback = ((EditTextBinding) second).inputField.getText().toString().trim();
                if (feedback.isEmpty()) {
                    Toast.makeText(activity, R.string.write_your_feedback_first, Toast.LENGTH_SHORT).show();
                    return;
                }
                ((Dialog) third).dismiss();
                // Like a high rating, sent feedback ends the rating prompts.
                SharedPreferences.Editor editor = ((SharedPreferences) ((TypedDelegate) params.second).value).edit();
                editor.putBoolean("rated", true);
                editor.apply();
                // A bare mailto: URI with no address targets apps that send email, and the user
                // fills in the recipient.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
                intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.feedback));
                intent.putExtra(Intent.EXTRA_TEXT, feedback);
                // By this point the preference is already saved and the dialog closed. So even
                // when no email app exists, the rating prompts stay ended.
                try {
                    activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.send_feedback)));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(activity, R.string.no_email_app, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 4: {
                FileTransferDialog transferDialog = (FileTransferDialog) first;
                Activity activity = (Activity) transferDialog.activity;
                String name = ((EditTextDialogBinding) second).inputField.getText().toString().trim();
                // A slash would turn the name into a nested path, so it is refused together with
                // blank names.
                if (name.isEmpty() || name.contains("/")) {
                    Toast.makeText(activity, R.string.enter_folder_name, Toast.LENGTH_SHORT).show();
                    return;
                }
                File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), name);
                // An existing folder is accepted as it is, so a name that already exists reuses
                // that folder. mkdirs also creates a missing Pictures parent.
                if (!folder.isDirectory() && !folder.mkdirs()) {
                    Toast.makeText(activity, R.string.could_not_create_folder, Toast.LENGTH_SHORT).show();
                    return;
                }
                ((Dialog) third).dismiss();
                ((FileSaveCallback) transferDialog.callback).onFolderPicked(folder);
                return;
            }
            case 5: {
                DialogController controller = (DialogController) first;
                Activity activity = (Activity) controller.owner;
                MediaItem item = (MediaItem) controller.item;
                View progressBar = (View) controller.view;
                RadioOptionsBinding binding = (RadioOptionsBinding) third;
                // Home screen, lock screen, or both.
                int which = checkedPosition(binding.optionOne, binding.optionTwo, binding.optionThree);
                // Position 1 sets the home screen, 2 the lock screen, and 3, or no selection (0),
                // sets both. For example, 0 gives FLAG_SYSTEM | FLAG_LOCK.
                int flags = which == 1 ? WallpaperManager.FLAG_SYSTEM
                        : which == 2 ? WallpaperManager.FLAG_LOCK
                        : WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK;
                ((Dialog) second).dismiss();
                progressBar.setVisibility(View.VISIBLE);
                // The full-size decode and the wallpaper write run off the UI thread.
                new Thread(() -> {
                    boolean done = false;
                    Bitmap bitmap = BitmapFactory.decodeFile(item.path);
                    // A file that cannot be decoded gives null. It is reported as a failure
                    // without calling the wallpaper manager.
                    if (bitmap != null) {
                        try {
                            // A null crop hint uses the whole bitmap, and true allows the
                            // wallpaper to be backed up.
                            WallpaperManager.getInstance(activity).setBitmap(bitmap, null, true, flags);
                            done = true;
                        } catch (IOException e) {
                            e.getMessage();
                        }
                    }
                    // The flag is copied into an effectively final local so the UI-thread lambda
                    // can capture it.
                    boolean success = done;
                    // The progress bar and the toast are views, so they are changed back on the UI
                    // thread.
                    activity.runOnUiThread(() -> {
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(activity, success ? R.string.wallpaper_set : R.string.wallpaper_not_set, Toast.LENGTH_SHORT).show();
                    });
                }).start();
                return;
            }
            default: {
                RadioGridBinding binding = (RadioGridBinding) second;
                // Buttons are read in this argument order, not layout order. radioFour is position
                // 1 (newest) and radioThree is position 6 (name Z to A).
                int position = checkedPosition(binding.radioFour, binding.radioFive, binding.radioOne,
                        binding.radioSix, binding.radioTwo, binding.radioThree);
                String[] orders = {"NEWEST_ON_TOP", "OLDEST_ON_TOP", "LARGEST_ON_TOP", "SMALLEST_ON_TOP", "NAME_A_Z", "NAME_Z_A"};
                applyOrder((DialogController) first, (Dialog) third, position == 0 ? null : orders[position - 1]);
            }
        }
    }

    private static void applyColumns(DialogController controller, Dialog dialog, int columns) {
        // Zero means nothing was checked. The dialog just closes and the current count is left
        // unchanged.
        if (columns == 0) {
            dialog.dismiss();
        } else {
            // The dialog is passed on instead of being dismissed here, so the controller decides
            // when it closes.
            controller.applyColumnCount(dialog, columns);
        }
    }

    private static void applyOrder(DialogController controller, Dialog dialog, String order) {
        if (order == null) {
            dialog.dismiss();
        } else {
            // Note the argument order: the order comes first and the dialog second, the reverse of
            // applyColumnCount.
            controller.applySortOrder(order, dialog);
        }
    }
}
