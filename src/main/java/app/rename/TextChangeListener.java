package app.rename;

import android.text.Editable;
import android.text.TextWatcher;

/** Watches a file or folder name field (kind 0 new folder, 1 rename) and drops the path separators typed into it. */
public final class TextChangeListener implements TextWatcher {
    public final int kind;

    public TextChangeListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        for (int i = s.length() - 1; i >= 0; i--) {
            if (s.charAt(i) == '/') {
                s.delete(i, i + 1);
            }
        }
    }
}
