/*
 * Creates the client for credential requests by casting the generic options object to
 * GoogleCredentialsOptions. It then passes those options to a new zbe, together with the context,
 * looper, client settings and connection callbacks.
 */
package googleauth.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.auth_api.zbe;

public final class CredentialsClientFactory extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object apiOptions, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        // Options of any other type throw ClassCastException here, while null passes the cast
        // unchanged.
        GoogleCredentialsOptions options = (GoogleCredentialsOptions) apiOptions;
        return new zbe(context, looper, clientSettings, options, connectionCallbacks, connectionFailedListener);
    }
}
