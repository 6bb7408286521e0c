/*
 * Handles a one-shot phone number event by opening the dialer prefilled with that number, without
 * placing the call.
 */
package app.customercare

import android.content.Intent
import android.net.Uri
import com.garteren.android.base.presentation.scene.customerCare.CustomerCareFragment
import event.Event

class DialPhoneHandler(private val fragment: CustomerCareFragment) :
    (Event<String?>) -> Unit {
    override fun invoke(item: Event<String?>) {
        // Null means the event was already consumed, so a repeated delivery opens nothing.
        val value = item.getContentIfNotHandled()
        if(value != null){
            val callIntent = Intent(Intent.ACTION_DIAL)
            callIntent.data = Uri.parse("tel:$value")
            // Nothing starts when the fragment has no activity.
            fragment.nonNullActivity?.startActivity(callIntent)
        }
    }
}
