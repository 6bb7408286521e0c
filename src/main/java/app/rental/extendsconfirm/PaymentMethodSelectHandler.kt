/*
 * Stores a chosen payment method in the shared booking view model, paired with the saved
 * source-of-fund id or an empty string, and refreshes the shown card number.
 */
package app.rental.extendsconfirm

import androidx.lifecycle.SavedStateHandle
import com.garteren.android.base.common.enum_.PaymentMethodType
import com.garteren.android.rental.data.model.PaymentRequest
import com.garteren.android.rental.presentation.scene.talnoTor.extendsConfirm.RentalExtendsConfirmFragment

class PaymentMethodSelectHandler(
    private val savedStateHandle: SavedStateHandle,
    private val fragment: RentalExtendsConfirmFragment
): (PaymentMethodType?) -> Unit {
    override fun invoke(type: PaymentMethodType?) {
        // A null type skips the update, but the saved-state entry is removed either way so the
        // result is consumed once.
        if (type != null) {
            val sourceOfFundId = fragment.identityUtil.sourceOfFundId.orEmpty()
            fragment.shareRentalBookingDetailViewModel.setPayment(PaymentRequest(type.type, sourceOfFundId))
            fragment.handleUpdateCardNumber()
        }
        savedStateHandle.remove<PaymentMethodType>("payment_method_selected_success")
    }
}
