/*
 * Removes the applied voucher on the confirm fragment, then deletes the "remove_voucher_code"
 * saved-state entry so the removal runs once per stored result.
 */
package app.rental.extendsconfirm

import androidx.lifecycle.SavedStateHandle
import com.garteren.android.rental.presentation.scene.talnoTor.extendsConfirm.RentalExtendsConfirmFragment

class RemoveVoucherHandler(
    private val savedStateHandle: SavedStateHandle,
    private val fragment: RentalExtendsConfirmFragment
): (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.handleRemoveVoucher()
        savedStateHandle.remove<Boolean>("remove_voucher_code")
    }
}
