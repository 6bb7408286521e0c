/*
 * Declares the single entry point taking a RedeemPrivilegeFragment for member injection.
 */
package subscription.redeem;

import com.garteren.android.subscription.presentation.scene.redeemPrivilege.RedeemPrivilegeFragment;

public interface RedeemPrivilegeFragmentComponent {
  void injectRedeemPrivilegeFragment(RedeemPrivilegeFragment fragment);
}
