/*
 * Declares the single entry point taking a RedeemHistoryFragment for injection.
 */
package subscription.redeem;

import com.garteren.android.subscription.presentation.scene.redeemPrivilege.RedeemHistoryFragment;

public interface RedeemHistoryFragmentComponent {
  void injectRedeemHistoryFragment(RedeemHistoryFragment fragment);
}
