package ads.pangle;

import android.os.Message;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.lanbetec.albums.photo.editor.pinlockview.PinLockView;
import com.google.android.material.datepicker.j_2;

import pinlock.DeleteClickCallback;
import pinlock.NumberClickCallback;

import viewholders.ButtonViewHolder;
import viewholders.ImageViewHolder;

// Shared click listener; the type passed in the constructor selects which target is handled.
public final class MultiClickListener implements View.OnClickListener {

    /**
     * Each case casts target to a different class. The type must match the object passed in, or
     * the cast throws ClassCastException.
     */
    public final int type;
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
                j_2 picker = (j_2) this.target;
                // Only values 1 and 2 are switched; any other value leaves the picker unchanged.
                int i = picker.e;
                if (i == 2) {
                    picker.d(1);
                    return;
                } else if (i == 1) {
                    picker.d(2);
                    return;
                } else {
                    return;
                }
            case 2:
                g.d_2 controller = (g.d_2) this.target;
                Message message = null;
                // At most one message is sent, for the first matching view whose message is set.
                if (view == controller.g && controller.i != null) {
                    message = Message.obtain(controller.i);
                } else if (view == controller.j && controller.l != null) {
                    message = Message.obtain(controller.l);
                } else if (view == controller.m && controller.o != null) {
                    message = Message.obtain(controller.o);
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // Sent after any view message, whichever view was clicked.
                controller.C.obtainMessage(1, controller.b).sendToTarget();
                return;
            case 3:
                DeleteClickCallback deleteCallback = (DeleteClickCallback) ((ImageViewHolder) this.target).adapter.helper;
                if (deleteCallback != null) {
                    PinLockView pinView = (PinLockView) deleteCallback.owner;
                    // Removes the last digit and leaves an empty pin unchanged. Item 11 is
                    // refreshed only when the pin becomes empty.
                    if (pinView.pin.length() > 0) {
                        pinView.pin = pinView.pin.substring(0, pinView.pin.length() - 1);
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
                    // The view's tag must be an Integer and is appended as a digit. For example,
                    // pin "12" with tag 3 becomes "123".
                    int msg = (Integer) view.getTag();
                    PinLockView pinView2 = (PinLockView) numberCallback.owner;
                    if (pinView2.pin.length() < pinView2.getPinLength()) {
                        pinView2.pin += msg;
                        // Item 11 is refreshed only when the first digit is entered.
                        if (pinView2.pin.length() == 1) {
                            pinView2.pinAdapter.selectedPosition = pinView2.pin.length();
                            pinView2.pinAdapter.notifyItemChanged(11);
                            return;
                        }
                        return;
                    }
                    // When the pin is full and keepFullPin is unset, input restarts with this
                    // digit alone. When it is set, extra digits are ignored.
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
                ((k.a_2) this.target).a();
                return;
            case 6:
                // A null presenter or no expanded item means there is nothing to collapse.
                ((Toolbar) this.target).collapseActionView();
                return;
            default:
                // Any type outside 0–6 lands here, and the clicked view must be a w4.d_2.
                l.n_2 itemData = ((w4.d_2) view).getItemData();
                w4.f_2 menuView = (h4.b_2) this.target;
                // The item is checked only when q returns false.
                if (!menuView.E.q(itemData, menuView.D, 0)) {
                    itemData.setChecked(true);
                    return;
                }
                return;
        }
    }
}
