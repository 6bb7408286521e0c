/*
 * Sends the selected reason id, its valueEn (empty when no reason is selected) and the remark
 * text, which becomes null when no remark is required.
 */
package deleteaccount

import com.garteren.android.base.presentation.scene.setting.deleteAccount.DeleteAccountFragment

class DeleteAccountClickLambda(private val fragment: DeleteAccountFragment) : () -> Unit {
    override fun invoke() {
        fragment.mViewModel.onClickDeleteAccount(
            fragment.state.selectedId(),
            fragment.state.selectedReason?.valueEn.orEmpty(),
            fragment.binding.edtTextOthers.text.toString().takeIf { fragment.state.isRemarkRequired }
        )
    }
}
