/*
 * Builds the Google sign-in client and reports which scopes a set of options implies. buildClient
 * casts the options to GoogleSignInOptions and passes them, with the context, looper, settings and
 * callbacks, to signin.GoogleSignInApiClient.
 */
package googleauth.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

import java.util.Collections;
import java.util.List;

public final class GoogleSignInClientFactory extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object apiOptions, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        GoogleSignInOptions options = (GoogleSignInOptions) apiOptions;
        return new signin.GoogleSignInApiClient(context, looper, clientSettings, options, connectionCallbacks, connectionFailedListener);
    }

    @Override
    public final List getImpliedScopes(Object obj) {
        GoogleSignInOptions googleSignInOptions = (GoogleSignInOptions) obj;
        // Null options yield an empty list instead of throwing, so a caller without options gets
        // no implied scopes. Otherwise the scopes come straight from the options.
        return googleSignInOptions == null ? Collections.emptyList() : googleSignInOptions.getScopes();
    }
}
