package auth;

import android.credentials.ClearCredentialStateRequest;
import android.credentials.Credential;
import android.credentials.CredentialOption;
import android.credentials.GetCredentialException;
import android.credentials.GetCredentialRequest;
import android.credentials.GetCredentialResponse;
import android.credentials.IClearCredentialStateCallback;
import android.credentials.ICredentialManager;
import android.credentials.IGetCredentialCallback;

import com.google.android.libraries.identity.googleid.GetGoogleIdOption;
import com.google.android.libraries.identity.googleid.GoogleIdAccounts;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;

import java.lang.reflect.Proxy;

import org.robolectric.shadows.ShadowServiceManager;

/**
 * The phone's Credential Manager service (Android's "credential" system service, which Robolectric
 * leaves answering nothing) with Google's provider: a Google ID-token request is answered by the
 * Google sign-in stand-in (GoogleIdAccounts) as its picker would, clearing the credential state
 * succeeds. androidx.credentials reaches it through the framework's CredentialManager as on a
 * phone with Android 14 or later.
 */
final class PhoneCredentialService {
    private PhoneCredentialService() {}

    /** Puts the service on the phone, with no Google account on it yet. */
    static void install() {
        GoogleIdAccounts.reset();
        ICredentialManager service = (ICredentialManager) Proxy.newProxyInstance(ICredentialManager.class.getClassLoader(),
                new Class<?>[] {ICredentialManager.class}, (proxy, method, args) -> {
                    if (method.getName().equals("executeGetCredential")) {
                        answer((GetCredentialRequest) args[0], (IGetCredentialCallback) args[1]);
                    } else if (method.getName().equals("clearCredentialState")) {
                        ((IClearCredentialStateCallback) args[1]).onSuccess();
                    }
                    return method.getReturnType() == boolean.class ? false : null;
                });
        ShadowServiceManager.addBinderService("credential", ICredentialManager.class, service);
    }

    private static void answer(GetCredentialRequest request, IGetCredentialCallback callback) throws Exception {
        for (CredentialOption option : request.getCredentialOptions()) {
            if (!option.getType().equals(GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL)) continue;
            GoogleIdTokenCredential account = GoogleIdAccounts.signIn(GetGoogleIdOption.createFrom(option.getCredentialRetrievalData()));
            if (account != null) {
                callback.onResponse(new GetCredentialResponse(new Credential(account.getType(), account.getData())));
                return;
            }
        }
        callback.onError(GetCredentialException.TYPE_NO_CREDENTIAL, "No credentials available");
    }
}
