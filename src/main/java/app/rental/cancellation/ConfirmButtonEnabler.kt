/*
 * Boolean callback that sets the enabled flag of the fragment's next button; StateRenderer writes
 * the same flag, so whichever runs last wins.
 */
package app.rental.cancellation

import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConditions.RentalBookingCancellationConditionsFragment

class ConfirmButtonEnabler(
    private val fragment: RentalBookingCancellationConditionsFragment
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        fragment.mBinding.nextButton.isEnabled = enabled
    }
}
