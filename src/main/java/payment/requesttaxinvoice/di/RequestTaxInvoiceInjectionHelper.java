/*
 * Static setters an injector calls on a RequestTaxInvoiceFragment, taking the fragment first and
 * the dependency second. The remote config accessor and the UserPreferences are assigned directly
 * to the fragment's fields.
 */
package payment.requesttaxinvoice.di;

import com.garteren.android.payment.presentation.scene.transactionDetails.requestTaxInvoice.RequestTaxInvoiceFragment;

import app.analytics2.RemoteConfigAccessor;
import app.util4.DeviceUtils;
import app.util4.UserPreferences;

public final class RequestTaxInvoiceInjectionHelper {

    public static void injectFirebaseRemoteConfigManager(RequestTaxInvoiceFragment fragment, RemoteConfigAccessor firebaseRemoteConfigManager) {
        // The fragment keeps this accessor by reference and sees whatever state the shared
        // instance holds.
        fragment.firebaseRemoteConfigManager = firebaseRemoteConfigManager;
    }

    public static void injectIdentityUtil(RequestTaxInvoiceFragment fragment, UserPreferences identityUtil) {
        fragment.identityUtil = identityUtil;
    }

    public static void injectToolUtil(RequestTaxInvoiceFragment fragment, DeviceUtils toolUtil) {
    }
}
