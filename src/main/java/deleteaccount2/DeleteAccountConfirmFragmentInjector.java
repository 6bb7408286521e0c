/*
 * Declares the single method through which a dependency graph fills the fields of a delete-account
 * confirmation fragment.
 */
package deleteaccount2;

import com.garteren.android.base.presentation.scene.setting.deleteAccountConfirm.DeleteAccountConfirmFragment;

public interface DeleteAccountConfirmFragmentInjector {
    void injectDeleteAccountConfirmFragment(DeleteAccountConfirmFragment injectedFragment);

}
