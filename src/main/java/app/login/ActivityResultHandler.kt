package app.login

import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginWithEmailAndPasswordFragment

/**
 * Result of the CALL_PHONE permission request from the support dialog: once granted, the support
 * number is called; a refusal leaves the screen as it is.
 */
class ActivityResultHandler(
    private val fragment: LoginWithEmailAndPasswordFragment,
    private val requestCode: Int
) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(granted: Boolean) {
        if (granted) {
            val number = fragment.firebaseRemoteConfigManager.customerSupportPhoneNumber
            fragment.startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$number")))
        }
    }
}
