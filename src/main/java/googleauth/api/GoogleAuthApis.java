/*
 * Creates, when the class loads, the Google sign-in Api descriptor and exposes it as
 * googleSignInApi. That descriptor has its own ClientKey and builds its clients through
 * GoogleSignInClientFactory.
 */
package googleauth.api;

import androidx.annotation.NonNull;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.internal.auth_api.zbd;

public final class GoogleAuthApis {

    @NonNull
    public static final Api<GoogleSignInOptions> googleSignInApi;

    static {
        Api.ClientKey clientKey = new Api.ClientKey<>();
        Api.ClientKey clientKey2 = new Api.ClientKey<>();
        CredentialsClientFactory credentialsClientFactory = new CredentialsClientFactory();
        GoogleSignInClientFactory signInClientFactory = new GoogleSignInClientFactory();
        // Reading this static field forces CredentialsApis to finish its own static setup before
        // this block continues.
        Api<CredentialsOptions> api = googleauth.api.CredentialsApis.proxyApi;
        new Api<>("Auth.CREDENTIALS_API", credentialsClientFactory, clientKey);
        googleSignInApi = new Api<>("Auth.GOOGLE_SIGN_IN_API", signInClientFactory, clientKey2);
        new zbd();
        new signin.SignInApiHolder();
    }

}
