package app.duplicate.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.gallery.pager.SelectableFolderHolder;
import app.ui.binding.RadioRowBinding;
import model.LanguageItem;

/**
 * Single-choice list. Kind 1 is the language list: rows of item_language, the checked row is the
 * one whose code equals selectedValue.
 */
public final class OptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final int kind;
    public Context context;
    public ArrayList items = new ArrayList();
    public Object listener;
    public String selectedValue;
    public int selectedPosition;

    public OptionAdapter(int kind) {
        this.kind = kind;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RadioRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131558541, parent, false);
        return new SelectableFolderHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LanguageItem item = (LanguageItem) items.get(position);
        RadioRowBinding binding = ((SelectableFolderHolder) holder).binding;
        binding.label.setText(item.name);
        binding.radioButton.setChecked(item.code.equals(selectedValue));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
