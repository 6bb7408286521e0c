/*
 * Callback that opens the phone dialer from the update-name fragment with a number filled in,
 * without placing the call.
 */
package app.di.updatename

import android.content.Intent
import android.net.Uri
import com.garteren.android.base.presentation.scene.profile.updateName.UpdateNameFragment

class DialPhoneLambda(private val phoneNumber: String, private val fragment: UpdateNameFragment) : Function0<Unit> {
    override fun invoke() {
        val intent = Intent("android.intent.action.DIAL")
        // Only hyphens are stripped, so 555-0100 becomes tel:5550100; spaces and other characters
        // pass through unchanged.
        intent.setData(Uri.parse("tel:${phoneNumber.replace("-", "")}"))
        this.fragment.startActivity(intent)
    }
}
