/*
 * Opens the device dialer prefilled with the phone number from the fragment's current
 * select-control list state; the user still has to place the call.
 */
package callaZo

import android.content.Intent
import android.net.Uri
import com.garteren.android.rental.presentation.scene.selectTimeSlot.SelectTimeSlotFragment

class PhoneDialer(
    private val fragment: SelectTimeSlotFragment,
) : ((Unit) -> Unit) {

    override operator fun invoke(unit: Unit) {
        Intent(Intent.ACTION_DIAL).let {
            it.data = Uri.parse("tel:${fragment.viewModel.selectControlListStateLiveData.value?.phoneNumber}")
            fragment.nonNullActivity.startActivity(it)
        }
    }
}
