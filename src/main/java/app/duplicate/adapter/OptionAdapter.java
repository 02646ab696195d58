/*
 * Binds one of two single-choice lists, chosen by the final kind field. Kind 0 builds
 * AdjustViewHolder rows from AdjustValue items and marks the row at selectedPosition as selected.
 * Any other kind builds SelectableFolderHolder rows from LanguageItem items and checks the radio
 * button whose code equals selectedValue. onCreateViewHolder and onBindViewHolder branch on kind
 * the same way, so the holder cast when binding matches the holder created.
 */
package app.duplicate.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.gallery.pager.SelectableFolderHolder;
import app.ui.binding.IconLabelBinding;
import app.ui.binding.RadioRowBinding;
import adjust.AdjustValue;
import model.LanguageItem;

/**
 * Single-choice list. Kind 0 is the adjust tool strip: rows of item_adjust, a tap goes to listener.
 * Kind 1 is the language list: rows of item_language, the checked row is the
 * one whose code equals selectedValue.
 */
public final class OptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final int kind;
    public Context context;
    /**
     * Raw list whose elements must be AdjustValue for kind 0 and LanguageItem otherwise, or the
     * casts in onBindViewHolder throw ClassCastException.
     */
    public ArrayList items = new ArrayList();
    public Object listener;
    public String selectedValue;
    /**
     * Read only for kind 0. Its default of 0 marks the first row selected until it is set.
     */
    public int selectedPosition;

    public OptionAdapter(int kind) {
        this.kind = kind;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (kind == 0) {
            IconLabelBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131558525, parent, false);
            return new AdjustViewHolder(this, binding);
        }
        RadioRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131558541, parent, false);
        return new SelectableFolderHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (kind == 0) {
            AdjustValue tool = (AdjustValue) items.get(position);
            IconLabelBinding binding = ((AdjustViewHolder) holder).binding;
            binding.iconView.setImageDrawable(tool.icon);
            binding.labelView.setText(tool.title);
            binding.getRoot().setSelected(position == selectedPosition);
            return;
        }
        LanguageItem item = (LanguageItem) items.get(position);
        RadioRowBinding binding = ((SelectableFolderHolder) holder).binding;
        binding.label.setText(item.name);
        // A null selectedValue checks no row, while a null item code throws NullPointerException
        // here.
        binding.radioButton.setChecked(item.code.equals(selectedValue));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
