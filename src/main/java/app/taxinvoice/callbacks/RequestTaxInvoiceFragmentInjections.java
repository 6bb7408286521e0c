/*
 * Static setters that copy a remote-config accessor and user preferences into public fields of the
 * tax-invoice request fragment. A third setter takes a device-utils object and leaves the fragment
 * untouched, so its call order relative to the others does not matter.
 */
package app.taxinvoice.callbacks;

import com.garteren.android.payment.presentation.scene.transactionDetailsV2.requestTaxInvoice.RequestTaxInvoiceFragment;

import app.analytics2.RemoteConfigAccessor;
import app.util4.DeviceUtils;
import app.util4.UserPreferences;

public final class RequestTaxInvoiceFragmentInjections
{
  public static void injectFirebaseRemoteConfigManager( RequestTaxInvoiceFragment fragment, RemoteConfigAccessor remoteConfigAccessor )
  {
    fragment.firebaseRemoteConfigManager = remoteConfigAccessor;
  }

  public static void injectIdentityUtil( RequestTaxInvoiceFragment fragment, UserPreferences identityUtil )
  {
    fragment.identityUtil = identityUtil;
  }

  public static void injectToolUtil( RequestTaxInvoiceFragment fragment, DeviceUtils deviceUtils )
  {
    // the fragment stores nothing for the tool util
  }
}
