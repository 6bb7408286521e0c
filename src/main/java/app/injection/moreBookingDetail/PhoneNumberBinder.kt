/*
 * Shows the header followed by the customer support number from remote config, and makes the
 * number tappable so it opens the phone dialer.
 */
package app.injection.moreBookingDetail

import android.content.Intent
import android.net.Uri
import android.text.method.LinkMovementMethod
import app.util4.SpanHelper
import com.garteren.android.base.data.model.ModelHelpers
import com.garteren.android.car_rental.presentation.scene.moreBookingDetail.MoreBookingDetailFragment

class PhoneNumberBinder(private val fragment: MoreBookingDetailFragment) : Function1<String, Unit> {
    override fun invoke(header: String) {
        val supportNumber = fragment.firebaseRemoteConfigManager.customerSupportPhoneNumber
        val labelText = ModelHelpers.joinStrings(header, " ", supportNumber)
        // Only the number part of labelText gets the clickable span. A tap dials the number with
        // its dashes removed, so 02-123-4567 becomes tel:021234567.
        val spannableString =
            SpanHelper.getStringWithClickableSpan(fragment.nonNullContext, labelText, supportNumber, onClick = {
                val callIntent = Intent(Intent.ACTION_DIAL)
                callIntent.data = Uri.parse("tel:" + supportNumber.replace("-", ""))
                fragment.startActivity(callIntent)
            })
        // Without LinkMovementMethod, the clickable span would not receive taps.
        fragment.binding.customerSupportLabel.movementMethod = LinkMovementMethod.getInstance()
        fragment.binding.customerSupportLabel.text = spannableString
    }
}
