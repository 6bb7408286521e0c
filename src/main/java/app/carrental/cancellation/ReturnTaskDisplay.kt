/*
 * Fills the return address and remark views from the return task of the view model's current
 * subscription.
 */
package app.carrental.cancellation

import com.garteren.android.car_rental.presentation.scene.bookingCancellation.BookingCancellationFragment

class ReturnTaskDisplay(
    val fragment: BookingCancellationFragment
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.binding.cancellationDetail.apply {
            returnAddressText.text = fragment.mViewModel.subscriptionsItem.returnTask?.fullAddress
            // Plain let, not ?.let, so a missing return task or a null or blank remark all reach
            // the check and show "-".
            returnRemarkText.text = fragment.mViewModel.subscriptionsItem.returnTask?.remark.let { remark ->
                if (remark.isNullOrBlank()) "-" else remark
            }
        }
    }
}
