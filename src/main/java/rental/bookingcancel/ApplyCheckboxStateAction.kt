/*
 * Applies a cancellation-confirm state to the screen. The list controller gets the whole state,
 * while the checkbox and the Next button follow its isChecked flag.
 */
package rental.bookingcancel

import com.garteren.android.base.common.customview.BaseCheckboxToggle
import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConfirm.RentalBookingCancellationConfirmFragment
import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConfirm.model.RentalBookingCancellationConfirmState

class ApplyCheckboxStateAction(
    private val fragment: RentalBookingCancellationConfirmFragment,
) : (RentalBookingCancellationConfirmState) -> Unit {

    override fun invoke(state: RentalBookingCancellationConfirmState) {
        fragment.mController.setData(state)
        fragment.mBinding.apply {
            // For example, isChecked true gives CHECK mode and an enabled Next button, and false
            // gives UNCHECK and a disabled one, so both stay in step.
            val mode = if (state.isChecked) {
                BaseCheckboxToggle.ToggleMode.CHECK
            } else {
                BaseCheckboxToggle.ToggleMode.UNCHECK
            }
            checkbox.toggleMode(mode)
            btnNext.setEnabled(state.isChecked)
        }
    }
}
