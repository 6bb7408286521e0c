/*
 * Declares one method that takes a DeleteAccountFragment, the hook an implementing component uses
 * to inject it.
 */
package deleteaccount;

import com.garteren.android.base.presentation.scene.setting.deleteAccount.DeleteAccountFragment;

public interface DeleteAccountFragmentComponent {
    void injectDeleteAccountFragment(DeleteAccountFragment deleteAccountFragment);
}
