package app.widget;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.EffectPanelBinding;

import components.ComponentContainer;
import components.DeferredProvider;
import components.LazyDeferred;

import java.util.HashMap;
import java.util.Map;

/**
 * The editor's text-style panel (font, colour, opacity, letter spacing) shown as a bottom dialog
 * for the selected text sticker. callback holds the sticker and its helper. R8 merged Firebase's
 * component container (components, looked up by type or name) and Crashlytics' session worker
 * (parts) into the same class.
 */
public class EditorPanel implements ComponentContainer {
    public Object activity;
    public Object callback;
    public Object text;
    public String fontPath;
    public Object typeface;
    public Object dialog;
    public ViewDataBinding binding;
    public final Map<Object, Object> components = new HashMap<>();
    public Object[] parts;

    /** The session worker built from the given parts, in the caller's order. */
    public static EditorPanel create(Object... parts) {
        EditorPanel worker = new EditorPanel();
        worker.parts = parts;
        return worker;
    }

    @Override
    public Object get(Class<?> type) {
        return components.get(type);
    }

    @Override
    public LazyDeferred getDeferred(Class<?> type) {
        Object instance = components.get(type);
        return new LazyDeferred(null, instance == null ? DeferredProvider.NOT_PROVIDED : () -> instance);
    }

    @Override
    public Object getNamed(Object qualifier) {
        return components.get(qualifier);
    }

    public boolean isShowing() {
        return isShown();
    }

    public void dismiss() {
        hide();
    }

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
