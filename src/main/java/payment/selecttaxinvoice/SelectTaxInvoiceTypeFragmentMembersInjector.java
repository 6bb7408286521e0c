/*
 * Writes the given RemoteConfigAccessor straight into the fragment's firebaseRemoteConfigManager
 * field, with no null check, so a null argument is stored as is.
 */
package payment.selecttaxinvoice;

import com.garteren.android.payment.presentation.scene.transactionDetailsV2.selectTaxInvoiceType.SelectTaxInvoiceTypeFragment;

import app.analytics2.RemoteConfigAccessor;

public final class SelectTaxInvoiceTypeFragmentMembersInjector {
  public static void injectFirebaseRemoteConfigManager(SelectTaxInvoiceTypeFragment instance,
      RemoteConfigAccessor firebaseRemoteConfigManager) {
    instance.firebaseRemoteConfigManager = firebaseRemoteConfigManager;
  }
}
