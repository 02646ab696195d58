/*
 * Shows the search bar's icon only while the search field holds non-blank text, rechecking on
 * every text change; the before and after callbacks are left empty.
 */
package app.widget;

import android.text.Editable;
import android.text.TextWatcher;

import app.ui.binding.SearchBarBindingBase;

public final class SearchTextWatcher implements TextWatcher {
    public final SearchBarBindingBase searchBinding;

    public SearchTextWatcher(SearchBarBindingBase binding) {
        this.searchBinding = binding;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        SearchBarBindingBase binding = this.searchBinding;
        // The text is trimmed, so a field of only spaces counts as empty and hides the icon (8 is
        // GONE, 0 is VISIBLE).
        if (binding.searchField.getText().toString().trim().isEmpty()) {
            binding.searchIcon.setVisibility(8);
        } else {
            binding.searchIcon.setVisibility(0);
        }
    }
}
