/*
 * Sign-in client whose revokeAccess and signOut both depend on a once-resolved, process-wide state
 * describing Play services availability. The first call to a() queries availability and caches the
 * result in the static field, and both operations pass a flag derived from that state into the
 * underlying call.
 */
package auth.signin;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.tasks.Task;

import po.n_2;

@Deprecated
public final class GoogleSignInClient extends com.google.android.gms.common.api.c_2<GoogleSignInOptions> {
    // 1 until resolved; afterwards 4 (Play services usable), 3 (fallback module present) or 2.
    public static int a = 1;

    public GoogleSignInClient(@NonNull Context context, GoogleSignInOptions signInOptions) {
        super(context, ko.a_2.a, signInOptions, new com.google.android.gms.common.api.c_2.a_2.a_3().setMapper(new com.google.android.gms.common.api.internal.a_2()).build());
    }

    @NonNull
    public Task<Void> revokeAccess() {
        // The flag is true only for state 3; the result is adapted to a Task<Void>.
        return com.google.android.gms.common.internal.n_2.toVoidTask(n_2.zbf(asGoogleApiClient(), getApplicationContext(), a() == 3));
    }

    @NonNull
    public Task<Void> signOut() {
        return com.google.android.gms.common.internal.n_2.toVoidTask(n_2.zbg(asGoogleApiClient(), getApplicationContext(), a() == 3));
    }

    /**
     * Resolves the state on the first call only; every later call returns the cached value without
     * querying again.
     */
    public final synchronized int a() {
        if (a == 1) {
            Context applicationContext = getApplicationContext();
            ro.c_2 instance = ro.c_2.getInstance();
            int isGooglePlayServicesAvailable = instance.isGooglePlayServicesAvailable(applicationContext, 12451000);
            // A zero status means Play services can be used directly.
            if (isGooglePlayServicesAvailable == 0) {
                a = 4;
            } else if (instance.getErrorResolutionIntent(applicationContext, isGooglePlayServicesAvailable, null) != null || DynamiteModule.getLocalVersion(applicationContext, "com.google.android.gms.auth.api.fallback") == 0) {
                a = 2;
            } else {
                a = 3;
            }
        }
        return a;
    }
}
