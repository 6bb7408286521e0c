/*
 * Returns the fully qualified RedeemHistoryViewModel class name as a constant string.
 */
package subscription.redeem;

public final class RedeemHistoryViewModelClassProvider {
  public static String provide() {
    return "com.garteren.android.subscription.presentation.scene.redeemPrivilege.RedeemHistoryViewModel";
  }
}
