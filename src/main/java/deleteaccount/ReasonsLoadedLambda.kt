/*
 * Replaces the reasons kept in fragment state with the newly given list, then calls
 * updateController once the state is set.
 */
package deleteaccount

import com.garteren.android.base.data.model.DeleteAccountReason
import com.garteren.android.base.presentation.scene.setting.deleteAccount.DeleteAccountFragment

class ReasonsLoadedLambda(private val fragment: DeleteAccountFragment) : (List<DeleteAccountReason>) -> Unit {
    override fun invoke(reasons: List<DeleteAccountReason>) {
        fragment.state.reasons = reasons
        fragment.updateController()
    }
}
