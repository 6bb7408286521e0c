/*
 * Opens the phone dialer prefilled with the customer support number from the fragment's view
 * model. ACTION_DIAL only shows the number and does not place the call.
 */
package app.timeslot.di

import android.content.Intent
import android.net.Uri
import com.garteren.android.car_rental.presentation.scene.timeslotPicker.TimeslotPickerFragment

internal class CustomerSupportDialer(
    private val fragment: TimeslotPickerFragment
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:${fragment.mViewModel.customerSupportPhoneNumber}")
            // If nonNullActivity is null, the intent is built but never started.
            fragment.nonNullActivity?.run {
                startActivity(this@apply)
            }
        }
    }
}
