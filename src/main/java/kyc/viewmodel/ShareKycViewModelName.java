/*
 * Returns the fully qualified ShareKycViewModel class name as a constant string.
 */
package kyc.viewmodel;

public final class ShareKycViewModelName {
  public static String provide() {
    return "com.garteren.android.base.presentation.scene.customer.verifyKyc.model.ShareKycViewModel";
  }
}
