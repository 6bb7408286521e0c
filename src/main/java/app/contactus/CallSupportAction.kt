/*
 * Opens the phone dialer with the remote-config support number prefilled; ACTION_DIAL only shows
 * the number and does not place the call.
 */
package app.contactus

import android.content.Intent
import android.net.Uri
import com.garteren.android.rental.presentation.scene.contactUsBottomSheet.ContactUsBottomSheetFragment

internal class CallSupportAction(
    private val fragment: ContactUsBottomSheetFragment
) : Function1<Unit, Unit> {
    override fun invoke(p0: Unit) {
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:" + fragment.remoteConfigManager.customerSupportPhoneNumber)
        }
        // Nothing happens when the fragment has no attached activity.
        fragment.activity?.startActivity(intent)
    }
}
