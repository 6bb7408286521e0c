/*
 * Flips the agreement-accepted flag in the confirm view model's state on each call; when the state
 * LiveData holds no value yet, the call does nothing.
 */
package app.rental.extendsconfirm

import com.garteren.android.rental.presentation.scene.talnoTor.extendsConfirm.RentalExtendsConfirmFragment

class AcceptAgreementHandler(
    private val fragment: RentalExtendsConfirmFragment
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        val isAcceptAgreement = fragment.rentalExtendsConfirmViewModel.rentalExtendsConfirmStateLiveData.value?.isAcceptAgreement
        if (isAcceptAgreement != null) {
            fragment.rentalExtendsConfirmViewModel.setViewModelData(
                isAcceptAgreement = !isAcceptAgreement
            )
        }
    }
}
