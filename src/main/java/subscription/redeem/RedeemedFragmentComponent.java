/*
 * Declares the single entry point taking a RedeemedFragment for injection.
 */
package subscription.redeem;

import com.garteren.android.subscription.presentation.scene.redeemPrivilege.RedeemedFragment;

public interface RedeemedFragmentComponent {
  void injectRedeemedFragment(RedeemedFragment fragment);
}
