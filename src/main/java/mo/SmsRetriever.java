/*
 * Each getClient call wraps the supplied Context in a fresh zzab and returns it typed as b_2.
 */
package mo;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.auth_api_phone.zzab;

public final class SmsRetriever
{
    @NonNull
    public static b_2 getClient(@NonNull Context context) {
        return new zzab(context);
    }
}
