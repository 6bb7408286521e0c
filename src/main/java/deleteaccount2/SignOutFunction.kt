/*
 * Wraps a DeleteAccountConfirmFragment as a (Unit) -> Unit callback that calls its signOut on
 * every invocation and ignores the Unit argument.
 */
package deleteaccount2

import com.garteren.android.base.presentation.scene.setting.deleteAccountConfirm.DeleteAccountConfirmFragment

class SignOutFunction(private val fragment: DeleteAccountConfirmFragment) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        fragment.signOut()
    }
}
