/*
 * Builds clients for the Auth.PROXY_API descriptor that CredentialsApis registers with this
 * factory. buildClient casts the options object to CredentialsOptions and passes it, with the
 * context, looper, client settings and connection callbacks, to a new zzbe.
 */
package googleauth.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.auth.zzbe;

public final class ProxyClientFactory extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context,
                                 Looper looper,
                                 ClientSettings clientSettings,
                                 Object apiOptions,
                                 ConnectionCallbacks connectionCallbacks,
                                 OnConnectionFailedListener connectionFailedListener) {
        // Any other options type throws ClassCastException here; a null options object passes the
        // cast and reaches zzbe as null.
        CredentialsOptions credentialsOptions = (CredentialsOptions) apiOptions;
        return new zzbe(context,
                looper,
                clientSettings,
                credentialsOptions,
                connectionCallbacks,
                connectionFailedListener);
    }
}
