/*
 * Routes clicks from several editor panel views through one listener, with the itemId fixed at
 * construction choosing the action. Item 0 leaves the panel for text entry, and every other id
 * switches the panel to one of four tabs from its effect binding, each given as a list or seek bar
 * plus its label.
 */
package app.widget;

import android.app.Dialog;
import android.view.View;

import com.lanbetec.albums.photo.editor.editor.activity.EditorActivity;

import app.callback.DispatchTask;
import app.dialog.InputDialog;
import app.ui.binding.EffectPanelBinding;

public final class ClickHandler implements View.OnClickListener {
    public final int itemId;
    public final EditorPanel panel;

    public ClickHandler(EditorPanel panel, int itemId) {
        this.itemId = itemId;
        this.panel = panel;
    }

    @Override
    public void onClick(View view) {
        EditorPanel panel = this.panel;
        switch (itemId) {
            case 0:
                ((Dialog) panel.dialog).dismiss();
                // The panel dialog is closed first, then an InputDialog on the editor activity
                // opens with the panel's current text and a DispatchTask wrapping the panel with
                // code 5.
                DispatchTask dispatchTask = new DispatchTask(panel, 5);
                String text = (String) panel.text;
                EditorActivity activity = (EditorActivity) panel.activity;
                new InputDialog(activity, dispatchTask, text).show();
                return;
            case 1:
                EffectPanelBinding d = (EffectPanelBinding) panel.binding;
                panel.selectTab(d.secondList, d.secondLabel);
                return;
            case 2:
                EffectPanelBinding d2 = (EffectPanelBinding) panel.binding;
                panel.selectTab(d2.firstList, d2.firstLabel);
                return;
            case 3:
                EffectPanelBinding d3 = (EffectPanelBinding) panel.binding;
                panel.selectTab(d3.secondSeekBar, d3.fifthLabel);
                return;
            // Any id outside 0 to 3 lands here, so an unexpected id still selects the first seek
            // bar tab rather than doing nothing.
            default:
                EffectPanelBinding d4 = (EffectPanelBinding) panel.binding;
                panel.selectTab(d4.firstSeekBar, d4.fourthLabel);
                return;
        }
    }
}
