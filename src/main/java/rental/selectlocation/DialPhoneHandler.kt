/*
 * Opens the phone dialer with the phone number from the current control list state.
 */
package rental.selectlocation

import android.content.Intent
import android.net.Uri
import com.garteren.android.rental.presentation.scene.selectLocation.SelectLocationFragment

internal class DialPhoneHandler(private val fragment: SelectLocationFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // ACTION_DIAL only fills in the dialer; the user still places the call.
        val intent = Intent(Intent.ACTION_DIAL)
        val item = fragment.viewModel.selectControlListStateLiveData.value
        intent.data = Uri.parse("tel:${item?.phoneNumber}")
        fragment.requireActivity().startActivity(intent)
    }
}
