/*
 * Handles a one-shot email address event by opening a mailto view intent, so a mail app can
 * compose to that address.
 */
package app.customercare

import android.content.Intent
import android.net.Uri
import com.garteren.android.base.presentation.scene.customerCare.CustomerCareFragment
import event.Event

class SendEmailHandler(private val fragment: CustomerCareFragment) :
    (Event<String?>) -> Unit {
    override fun invoke(item: Event<String?>) {
        val value = item.getContentIfNotHandled()
        // A null value means the event was already handled or carried nothing, so no intent
        // starts.
        if(value != null){
            val emailIntent = Intent(Intent.ACTION_VIEW)
            emailIntent.data = Uri.parse("mailto:$value")
            fragment.nonNullActivity?.startActivity(emailIntent)
        }
    }
}
