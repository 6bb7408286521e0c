/*
 * Opens the phone dialer with the support number from the fragment's remote config prefilled as a
 * tel: URI. ACTION_DIAL lets the user confirm the call instead of placing it.
 */
package app.smiley

import android.content.Intent
import android.net.Uri
import com.garteren.android.subscription.presentation.scene.smiley.SmileyFragment

class CallSupportLambda(
    private val fragment: SmileyFragment
) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse(
            "tel:${fragment.firebaseRemoteConfigManager.customerSupportPhoneNumber}"
        )
        // If the fragment has no activity, the ?. call skips the launch and nothing happens.
        fragment.nonNullActivity?.startActivity(intent)
    }
}
