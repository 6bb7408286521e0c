/*
 * Stores the picked reason in fragment state, calls updateController and enableDeleteButton, and
 * shows the remark field only if the reason needs a remark, hiding it otherwise.
 */
package deleteaccount

import android.view.View
import com.garteren.android.base.data.model.DeleteAccountReason
import com.garteren.android.base.presentation.scene.setting.deleteAccount.DeleteAccountFragment

class ReasonSelectedLambda(private val fragment: DeleteAccountFragment) : (DeleteAccountReason) -> Unit {
    override fun invoke(reason: DeleteAccountReason) {
        fragment.state.selectedReason = reason
        fragment.updateController()
        fragment.enableDeleteButton()

        fragment.binding.edtTextOthers.visibility = if (reason.isRemarkRequired) View.VISIBLE else View.GONE
    }
}
