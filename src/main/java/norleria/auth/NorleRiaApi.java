package norleria.auth;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.internal.auth.zzal;
import com.google.android.gms.internal.auth.zzam;

public final class NorleRiaApi {

    @NonNull
    public static final Api<Api.ApiOptions.NoOptions> API;

    static {
        // The client key and builder are bound to API here; NorleRiaClientBuilder creates its
        // clients.
        Api.ClientKey<zzam> norleRiaClientKey = new Api.ClientKey<>();
        NorleRiaClientBuilder norleRiaClientBuilder = new NorleRiaClientBuilder();
        API = new Api<>("NorleRia.API", norleRiaClientBuilder, norleRiaClientKey);
        new zzal();
    }
}
