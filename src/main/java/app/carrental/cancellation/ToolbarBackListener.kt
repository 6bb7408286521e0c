/*
 * Answers the custom toolbar's back press by popping the fragment's navigation back stack, which
 * returns to the previous destination if there is one.
 */
package app.carrental.cancellation

import com.garteren.android.base.common.customview.EvmeToolbar.OnBackPressedListener
import com.garteren.android.car_rental.presentation.scene.bookingCancellation.CancelReturnDatePickerFragment
import androidx.navigation.fragment.findNavController

internal class ToolbarBackListener(
    val fragment: CancelReturnDatePickerFragment
) : OnBackPressedListener {
    override fun onBackPressed() {
        fragment.findNavController().popBackStack()
    }
}
