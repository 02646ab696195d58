/*
 * View holder for one radio-button row of an OptionAdapter; tapping the row or its button makes it
 * the adapter's single selected option.
 */
package app.gallery.pager;

import androidx.recyclerview.widget.RecyclerView;

import app.duplicate.adapter.OptionAdapter;
import app.ui.binding.RadioRowBinding;
import model.LanguageItem;

public final class SelectableFolderHolder extends RecyclerView.ViewHolder {
    public final OptionAdapter adapter;
    public final RadioRowBinding binding;

    public SelectableFolderHolder(OptionAdapter optionAdapter, RadioRowBinding radioRowBinding) {
        super(radioRowBinding.e);
        this.adapter = optionAdapter;
        this.binding = radioRowBinding;
        radioRowBinding.container.setOnClickListener(new PositionClickListener(this, 0));
        radioRowBinding.radioButton.setOnClickListener(new PositionClickListener(this, 1));
    }

    public final void selectItem() {
        OptionAdapter optionAdapter = this.adapter;
        // The stored value is the code of the LanguageItem at this row's current position.
        optionAdapter.selectedValue = ((LanguageItem) optionAdapter.items.get(getAdapterPosition())).code;
        // The old row is refreshed before selectedPosition changes, so both the previous row and
        // the new row redraw their radio state.
        optionAdapter.notifyItemChanged(optionAdapter.selectedPosition);
        int adapterPosition = getAdapterPosition();
        optionAdapter.selectedPosition = adapterPosition;
        optionAdapter.notifyItemChanged(adapterPosition);
    }
}
