/*
 * Holds a billing response code and debug message, and formats both into one readable line,
 * passing the code through zze.zzi.
 */
package app.billing;

import com.google.android.gms.internal.play_billing.zze;

import format.StringFormat;

public final class ResponseResult {
    public int responseCode;
    public String debugMessage;

    @Override
    public final String toString() {
        return StringFormat.concat("Response Code: ", zze.zzi(responseCode), ", Debug Message: ", debugMessage);
    }
}
