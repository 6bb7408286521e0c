/*
 * Applies a cancellation charge summary to the cancellation screen. It sets the banner text and
 * return date, hides the toast when nothing is charged, and stores the fee on the view model.
 */
package app.carrental.cancellation

import androidx.core.view.isGone
import app.datetime.DateUtils
import com.garteren.android.car_rental.data.model.cancellation.cancel_period.SummaryCancelCharge
import com.garteren.android.car_rental.presentation.scene.bookingCancellation.BookingCancellationFragment

class CancelChargeSummary(
    val fragment: BookingCancellationFragment
) : (SummaryCancelCharge) -> Unit {
    override fun invoke(charge: SummaryCancelCharge) {
        val subscription = fragment.mViewModel.subscriptionsItem
        // "Free" means chargedPrice is exactly 0.0.
        val isFree = subscription.chargedPrice == 0.0
        fragment.binding.bannerInfoText.text = charge.textChargeInfo
        fragment.binding.toast.isGone = isFree
        // A null selectedReturnDate makes run return null, so the date text is set to null.
        fragment.binding.cancellationDetail.returnDateText.text = charge.selectedReturnDate?.run {
            DateUtils.displayDMMMYY(
                this,
                fragment.identityUtil.languageCode
            )
        }
        // With chargedPrice 0.0 and refund 500.0, flatFeeValue becomes 0.0; with chargedPrice
        // 200.0, it becomes 500.0.
        fragment.mViewModel.flatFeeValue = (if (isFree) 0.0 else charge.refund)
        // This only ever enables the button; a null date leaves its current state unchanged.
        if (charge.selectedReturnDate != null) fragment.binding.nextButton.isEnabled = true
    }
}
