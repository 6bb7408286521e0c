/*
 * On a "payment_success" result, reloads booking details through getMoreBookingDetail and then
 * clears that entry; the Boolean value itself is never read.
 */
package app.rental.extendsconfirm

import androidx.lifecycle.SavedStateHandle
import com.garteren.android.rental.presentation.scene.talnoTor.extendsConfirm.RentalExtendsConfirmFragment

class PaymentSuccessHandler(
    private val savedStateHandle: SavedStateHandle,
    private val fragment: RentalExtendsConfirmFragment
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        fragment.getMoreBookingDetail()
        savedStateHandle.remove<Boolean>("payment_success")
    }
}
