/*
 * Builds the client object for the NorleRia API. When asked for a client, it passes the context,
 * looper, client settings and both connection listeners into a new zzam and returns it. The
 * NoOptions argument is not forwarded, since this API carries no options.
 */
package norleria.auth;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.auth.zzam;

public final class NorleRiaClientBuilder extends Api.AbstractClientBuilder<zzam, Api.ApiOptions.NoOptions> {
    @Override
    public final zzam buildClient(Context context, Looper looper, ClientSettings clientSettings, Api.ApiOptions.NoOptions options, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        return new zzam(context, looper, clientSettings, connectionCallbacks, connectionFailedListener);
    }
}
