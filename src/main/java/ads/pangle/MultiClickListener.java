/*
 * Runs one of eight click behaviours chosen by type: a native ad's privacy page, library widgets
 * reached through LibraryAccess, the delete and digit keys of a PIN pad, and closing an action
 * mode or a toolbar's expanded action view. The PIN branches edit the pin string of the
 * PinLockView reached through the view holder's adapter callback, and do nothing when that
 * callback is null.
 */
package ads.pangle;

import android.view.View;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.Toolbar;

import com.lanbetec.albums.photo.editor.pinlockview.PinLockView;

import app.compat.LibraryAccess;
import pinlock.DeleteClickCallback;
import pinlock.NumberClickCallback;

import viewholders.ButtonViewHolder;
import viewholders.ImageViewHolder;

// Shared click listener; the type passed in the constructor selects which target is handled.
public final class MultiClickListener implements View.OnClickListener {

    public final int type;
    /**
     * Branches 0, 3, 4, 5 and 6 cast this without checking, so an object that does not match type
     * throws ClassCastException on click.
     */
    public final Object target;

    public MultiClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ((PangleNativeAd) this.target).pagNativeAd.showPrivacyActivity();
                return;
            case 1:
                // MaterialCalendar's day/year toggle is package-private.
                LibraryAccess.invoke(this.target, "toggleVisibleSelector");
                return;
            case 2:
                // AlertController's private button handler sends the clicked button's message, then dismisses.
                ((View.OnClickListener) LibraryAccess.field(this.target, "mButtonHandler")).onClick(view);
                return;
            case 3:
                DeleteClickCallback deleteCallback = (DeleteClickCallback) ((ImageViewHolder) this.target).adapter.helper;
                if (deleteCallback != null) {
                    PinLockView pinView = (PinLockView) deleteCallback.owner;
                    // Removes the last digit, e.g. "123" becomes "12"; an empty pin is left as it
                    // is.
                    if (pinView.pin.length() > 0) {
                        pinView.pin = pinView.pin.substring(0, pinView.pin.length() - 1);
                        // Only the step down to an empty pin resets selectedPosition to 0 and
                        // redraws adapter position 11; "12" to "1" does neither.
                        if (pinView.pin.length() == 0) {
                            pinView.pinAdapter.selectedPosition = pinView.pin.length();
                            pinView.pinAdapter.notifyItemChanged(11);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 4:
                NumberClickCallback numberCallback = (NumberClickCallback) ((ButtonViewHolder) this.target).adapter.clickListener;
                if (numberCallback != null) {
                    // The key view's tag must hold an Integer; a missing tag fails with
                    // NullPointerException on unboxing.
                    int msg = (Integer) view.getTag();
                    PinLockView pinView2 = (PinLockView) numberCallback.owner;
                    // Digits are appended while the pin is shorter than getPinLength(); only the
                    // first digit sets selectedPosition to 1 and redraws position 11.
                    if (pinView2.pin.length() < pinView2.getPinLength()) {
                        pinView2.pin += msg;
                        if (pinView2.pin.length() == 1) {
                            pinView2.pinAdapter.selectedPosition = pinView2.pin.length();
                            pinView2.pinAdapter.notifyItemChanged(11);
                            return;
                        }
                        return;
                    }
                    // A full pin restarts from the pressed digit unless keepFullPin is set: with a
                    // length of 4, "1234" then 5 gives "5"; with keepFullPin the press is dropped.
                    if (!pinView2.keepFullPin) {
                        pinView2.pin = "";
                        pinView2.pinAdapter.selectedPosition = 0;
                        pinView2.pinAdapter.notifyItemChanged(11);
                        pinView2.pin += msg;
                        return;
                    }
                    return;
                }
                return;
            case 5:
                ((ActionMode) this.target).finish();
                return;
            case 6:
                ((Toolbar) this.target).collapseActionView();
                return;
            default:
                // Any type outside 0–6 lands here, and the clicked view must be a NavigationBarItemView.
                // The item is checked only when the menu's performItemAction returns false.
                // That is NavigationBarMenuView's private item click listener.
                ((View.OnClickListener) LibraryAccess.field(this.target, "onClickListener")).onClick(view);
                return;
        }
    }
}
