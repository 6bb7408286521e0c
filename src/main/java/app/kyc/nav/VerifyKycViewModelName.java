/*
 * Supplies the fully qualified class name of the KYC verification view model.
 */
package app.kyc.nav;

public final class VerifyKycViewModelName {
   public static String provide() {
      return "com.garteren.android.base.presentation.scene.customer.verifyKyc.VerifyKycViewModel";
   }
}
