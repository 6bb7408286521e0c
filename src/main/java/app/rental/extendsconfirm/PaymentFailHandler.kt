/*
 * Hands the URL stored under "payment_fail" to the fragment for error-code parsing, then clears
 * that entry so the same URL is not parsed again.
 */
package app.rental.extendsconfirm

import androidx.lifecycle.SavedStateHandle
import com.garteren.android.rental.presentation.scene.talnoTor.extendsConfirm.RentalExtendsConfirmFragment

class PaymentFailHandler(
    private val savedStateHandle: SavedStateHandle,
    private val fragment: RentalExtendsConfirmFragment
) : (String) -> Unit {
    override fun invoke(url: String) {
        fragment.parseUrlErrorCode(url)
        savedStateHandle.remove<String>("payment_fail")
    }
}
