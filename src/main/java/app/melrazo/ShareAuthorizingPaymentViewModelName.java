/*
 * Supplies the fully qualified class name of the share-authorizing payment view model as a
 * constant string.
 */
package app.melrazo;

public final class ShareAuthorizingPaymentViewModelName {
  public static String provide() {
    return "com.garteren.android.base.presentation.scene.profile.updatePayment.model.ShareAuthorizingPaymentViewModel";
  }
}
