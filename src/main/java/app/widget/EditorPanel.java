package app.widget;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.EffectPanelBinding;

/**
 * The editor's text-style panel (font, colour, opacity, letter spacing) shown as a bottom dialog
 * for the selected text sticker. callback holds the sticker and its helper.
 */
public class EditorPanel {
    public Object activity;
    public Object callback;
    public Object text;
    public String fontPath;
    public Object typeface;
    public Object dialog;
    public ViewDataBinding binding;

    public boolean isShown() {
        return dialog != null && ((Dialog) dialog).isShowing();
    }

    public void hide() {
        ((Dialog) dialog).dismiss();
    }

    /** Shows one section of the panel and marks its tab label; the other sections are hidden. */
    public void selectTab(View section, TextView label) {
        EffectPanelBinding panel = (EffectPanelBinding) binding;
        View[] sections = {panel.firstList, panel.secondList, panel.firstSeekBar, panel.secondSeekBar};
        for (View view : sections) {
            view.setVisibility(view == section ? View.VISIBLE : View.GONE);
        }
        TextView[] labels = {panel.firstLabel, panel.secondLabel, panel.fourthLabel, panel.fifthLabel};
        for (TextView tab : labels) {
            tab.setAlpha(tab == label ? 1.0f : 0.5f);
        }
    }
}
