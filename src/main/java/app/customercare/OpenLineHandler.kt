/*
 * Handles a one-shot event carrying a LINE id by opening a view intent for the LINE profile
 * address built from that id.
 */
package app.customercare

import android.content.Intent
import android.net.Uri
import com.garteren.android.base.presentation.scene.customerCare.CustomerCareFragment
import event.Event

class OpenLineHandler(private val fragment: CustomerCareFragment) :
    (Event<String?>) -> Unit {
    override fun invoke(item: Event<String?>) {
        val value = item.getContentIfNotHandled()
        if(value != null){
            val callIntent = Intent(Intent.ACTION_VIEW)
            callIntent.data = Uri.parse("https://line.me/ti/p/$value")
            // Nothing starts without an activity, and because the intent names no package, the
            // system picks the app that handles it.
            fragment.nonNullActivity?.startActivity(callIntent)
        }
    }
}
