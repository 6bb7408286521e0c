package app.rental.confirmation

import androidx.lifecycle.SavedStateHandle
import com.garteren.android.rental.presentation.scene.vehicleConfirmation.VehicleConfirmationFragment

class RemoveVoucherHandler(
    private val savedStateHandle: SavedStateHandle,
    private val fragment: VehicleConfirmationFragment
) : (Unit) -> Unit {
    /**
     * voucherDetail is cleared before the button state is refreshed, so it is computed without the
     * removed voucher.
     */
    override fun invoke(event:Unit){
        fragment.voucherDetail = null
        fragment.updateBookingButtonState()
        // The voucher input is reopened only when both the product ids and the pending message are
        // non-empty.
        if (fragment.sellingProductIds.isNotEmpty() && fragment.pendingMessage.isNotEmpty()) {
            fragment.navigateToVoucherInput(fragment.sellingProductIds, fragment.pendingMessage)
        }
        savedStateHandle.remove<Unit>("remove_voucher_code")

    }
}
