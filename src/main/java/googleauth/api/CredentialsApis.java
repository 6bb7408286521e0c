/*
 * Builds, once when the class loads, the Api descriptor named Auth.PROXY_API, whose clients come
 * from ProxyClientFactory and are told apart by a new ClientKey.
 */
package googleauth.api;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.internal.auth.zzbt;

public final class CredentialsApis {
    @NonNull
    public static final Api<CredentialsOptions> proxyApi;

    static {
        Api.ClientKey clientKey = new Api.ClientKey<>();
        ProxyClientFactory clientFactory = new ProxyClientFactory();
        proxyApi = new Api<>("Auth.PROXY_API", clientFactory, clientKey);
        new zzbt();
    }
}
