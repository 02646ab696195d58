// Stand-in for the User Messaging Platform (UMP) consent SDK, which no registry serves: consent is not required.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
