/*
 * Writes the rental, insurance and cancellation policy titles from a localized string state into
 * the fragment's binding on each invocation.
 */
package app.bookingdetail

import com.garteren.android.base.presentation.share.viewModel.model.LocalizedStringState
import com.garteren.android.car_rental.presentation.scene.booking_detail.EvmeBookingDetailFragment

/**
 * 標題文字綁定
 * 將已在地化的政策標題字串設定到對應 view。
 */
class PolicyTitleBinder(private val fragment: EvmeBookingDetailFragment
) : (LocalizedStringState) -> Unit {
    override fun invoke(p1: LocalizedStringState) {
        val state = p1
        with(fragment.getBinding()) {
            // The state's values are used as they are, so a null title gives an empty view.
            tvRentalPolicy.text = state.textRentalPolicyTitle
            tvInsurancePolicy.text = state.textInsurancePolicyTitle
            tvCancellationPolicy.text = state.textCancellationPolicyTitle
        }
    }
}
