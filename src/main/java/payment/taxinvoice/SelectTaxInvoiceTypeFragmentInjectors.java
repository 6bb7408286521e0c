/*
 * One static helper that assigns a RemoteConfigAccessor to a tax invoice type fragment's
 * firebaseRemoteConfigManager field. It stores whatever is passed without any checks.
 */
package payment.taxinvoice;

import app.analytics2.RemoteConfigAccessor;

import com.garteren.android.payment.presentation.scene.transactionDetails.selectTaxInvoiceType.SelectTaxInvoiceTypeFragment;

public final class SelectTaxInvoiceTypeFragmentInjectors {
  public static void injectFirebaseRemoteConfigManager(SelectTaxInvoiceTypeFragment instance,
      RemoteConfigAccessor firebaseRemoteConfigManager) {
    instance.firebaseRemoteConfigManager = firebaseRemoteConfigManager;
  }
}
