/*
 * Receives an applied voucher, stores it on the confirmation fragment and refreshes the booking
 * button, then removes the saved-state entry so the same result is handled only once.
 */
package app.rental.confirmation

import androidx.lifecycle.SavedStateHandle
import com.garteren.android.payment.data.model.VoucherDetailV2Response
import com.garteren.android.rental.presentation.scene.vehicleConfirmation.VehicleConfirmationFragment

class ApplyVoucherHandler(
    private val savedStateHandle: SavedStateHandle,
    private val fragment: VehicleConfirmationFragment
) : (VoucherDetailV2Response) -> Unit {
    override fun invoke(voucherDetail: VoucherDetailV2Response) {
        fragment.voucherDetail = voucherDetail
        fragment.updateBookingButtonState()
        savedStateHandle.remove<VoucherDetailV2Response?>("apply_voucher_code")
    }
}
