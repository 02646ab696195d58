/*
 * Handles taps on the three entries of the folder options popup, choosing the action by mode. Each
 * mode first dismisses the popup and then opens its own cancelable dialog. Mode 0 shows a plain
 * layout. Mode 1 builds a column-count dialog preselected from the "foldersColumnCount"
 * preference. Any other mode builds a sort-order dialog preselected from the stored folder sort
 * order. The last two dialogs get a DialogController carrying the context, a fresh settings
 * delegate and a FragmentHolder, which is then handed to the confirm button's K0 listener.
 */
package app.gallery.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.DialogController;
import app.ui.binding.FrameBinding;
import app.ui.binding.RadioGridBinding;
import app.ui.binding.RadioOptionsBinding2;
import app.version.TypedDelegate;
import com.applovin.impl.K0;
import app.ui.dialog.DismissClickListener;

public final class SortDialogListener implements View.OnClickListener {
    public final int mode;
    public final FolderListFragment fragment;
    public final PopupWindow popup;

    public SortDialogListener(FolderListFragment fragmentt, PopupWindow popupWindoww, int action) {
        this.mode = action;
        this.fragment = fragmentt;
        this.popup = popupWindoww;
    }

    @Override
    public final void onClick(View view) {
        PopupWindow popup = this.popup;
        FolderListFragment fragment = this.fragment;
        int mode = this.mode;
        fragment.getClass();
        switch (mode) {
            case 0: {
                // The popup is dismissed first so it does not stay over the dialog.
                popup.dismiss();
                Activity activity = fragment.requireActivity();
                Dialog dialog = new Dialog(activity);
                LayoutInflater layoutInflater = fragment.getLayoutInflater();
                FrameBinding layout = (FrameBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558493, null, false, null);
                dialog.setContentView(layout.e);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                Window window = dialog.getWindow();
                // When the dialog has no window, the window call is skipped and the dialog is
                // shown as inflated.
                if (window != null)
                    com.mbridge.msdk.dycreator.baseview.a_2.n(window, -1, -2, android.R.color.transparent, 17);
                dialog.show();

                break;
            }
            case 1: {
                popup.dismiss();
                Context context = fragment.requireContext();
                FragmentHolder holder = new FragmentHolder(fragment);
                // All of the controller's fields are set before the K0 listener below receives it.
                DialogController controller = new DialogController(3, false);
                controller.primary = context;
                // This is a new delegate for this dialog, separate from fragment.prefs.
                TypedDelegate prefs = new TypedDelegate(context);
                controller.secondary = prefs;
                controller.listener = holder;
                Dialog albumDialog = new Dialog(context);
                // Requires the fragment's context to be an Activity; any other context throws
                // ClassCastException.
                LayoutInflater layoutInflater = ((Activity) context).getLayoutInflater();
                RadioOptionsBinding2 binding = (RadioOptionsBinding2) DataBindingUtil.inflate(layoutInflater, 2131558482, null, false);
                albumDialog.setContentView(binding.e);
                albumDialog.setCancelable(true);
                albumDialog.setCanceledOnTouchOutside(true);
                // Default 2 matches the grid's default, so an unset preference checks the Two
                // option. Any value other than 1, 2 or 3, such as 4, leaves no option checked.
                int columnCount = ((SharedPreferences) prefs.value).getInt("foldersColumnCount", 2);
                if (columnCount == 1) {
                    binding.radioOne.setChecked(true);
                } else if (columnCount == 2) {
                    binding.radioTwo.setChecked(true);
                } else if (columnCount == 3) {
                    binding.radioThree.setChecked(true);
                }
                binding.label.setOnClickListener(new DismissClickListener(albumDialog, 1));
                binding.summary.setOnClickListener(new K0(controller, binding, albumDialog, 2));
                Window window1 = albumDialog.getWindow();
                if (window1 != null)
                    com.mbridge.msdk.dycreator.baseview.a_2.n(window1, -1, -2, android.R.color.transparent, 17);
                albumDialog.show();
                break;
            }
            default: {
                popup.dismiss();
                Context context2 = fragment.requireContext();
                FragmentHolder holder2 = new FragmentHolder(fragment);
                DialogController controller2 = new DialogController(8, false);
                controller2.primary = context2;
                TypedDelegate prefs2 = new TypedDelegate(context2);
                controller2.secondary = prefs2;
                controller2.listener = holder2;
                Dialog albumsDialog = new Dialog(context2);
                LayoutInflater layoutInflater2 = ((Activity) context2).getLayoutInflater();
                RadioGridBinding layoutt = (RadioGridBinding) DataBindingUtil.inflate(layoutInflater2, 2131558505, null, false);
                albumsDialog.setContentView(layoutt.e);
                albumsDialog.setCancelable(true);
                albumsDialog.setCanceledOnTouchOutside(true);
                // The radio buttons are not in string order. For example, NEWEST_ON_TOP checks
                // radioFour and LARGEST_ON_TOP checks radioOne. A stored value outside the six
                // listed leaves no option checked.
                String optionsp = prefs2.getFoldersSortOrder();
                String options = optionsp;

                if (options.equals("NEWEST_ON_TOP")) {
                    layoutt.radioFour.setChecked(true);
                } else if (options.equals("LARGEST_ON_TOP")) {
                    layoutt.radioOne.setChecked(true);
                } else if (options.equals("NAME_A_Z")) {
                    layoutt.radioTwo.setChecked(true);
                } else if (options.equals("NAME_Z_A")) {
                    layoutt.radioThree.setChecked(true);
                } else if (options.equals("OLDEST_ON_TOP")) {
                    layoutt.radioFive.setChecked(true);
                } else if (options.equals("SMALLEST_ON_TOP")) {
                    layoutt.radioSix.setChecked(true);
                }
                // The cancel and confirm views use different listener modes than in the column
                // dialog: 9 and 7 here, 1 and 2 there.
                layoutt.labelView.setOnClickListener(new DismissClickListener(albumsDialog, 9));
                layoutt.infoView.setOnClickListener(new K0(controller2, layoutt, albumsDialog, 7));
                Window window2 = albumsDialog.getWindow();
                if (window2 != null)
                    com.mbridge.msdk.dycreator.baseview.a_2.n(window2, -1, -2, android.R.color.transparent, 17);
                albumsDialog.show();
                break;
            }
        }
    }
}
