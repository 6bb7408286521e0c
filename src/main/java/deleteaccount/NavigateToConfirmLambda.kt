/*
 * Navigates to the confirm screen with the selected reason's valueEn and the remark text, both
 * falling back to empty strings; the remark is dropped unless the state marks a remark as
 * required.
 */
package deleteaccount

import com.garteren.android.base.presentation.scene.setting.deleteAccount.DeleteAccountFragment

class NavigateToConfirmLambda(private val fragment: DeleteAccountFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        val model = fragment.state
        fragment.navigateSelf(
            DeleteAccountFragmentDirections.actionDeleteAccountFragmentToDeleteAccountConfirmFragment(
                model.selectedReason?.valueEn.orEmpty(),
                fragment.binding.edtTextOthers.text.toString().takeIf { model.isRemarkRequired }.orEmpty()
            )
        )
    }
}
