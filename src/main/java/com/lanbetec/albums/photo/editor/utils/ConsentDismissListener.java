package com.lanbetec.albums.photo.editor.utils;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    /**
     * Callback to execute on ConsentForm dismissal.
     *
     * @param formError Error from the ConsentForm, or null.
     */
    @Override
    public final void onConsentFormDismissed(FormError formError) {
        // A non-null error only has its message read; a clean dismissal does nothing.
        if (formError != null) {
            formError.getMessage();
        }
    }
}
