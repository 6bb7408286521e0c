/*
 * Builds the navigation action from verify email to verify phone. The private constructor leaves
 * the companion factory as the only entry point.
 */
package app.verifyEmail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garteren.android.base.common.model.NavigationType
import com.pttplc.EVme.R
import java.io.Serializable

class VerifyEmailFragmentDirections private constructor() {

    private data class ActionVerifyEmailFragmentToNavVerifyPhone(
        val navigationType: NavigationType? = null,
        val isRegisterFlow: Boolean = false
    ) : NavDirections {

        override val actionId: Int = R.id.action_verifyEmailFragment_to_nav_verify_phone

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() = Bundle().apply {
                if (Parcelable::class.java.isAssignableFrom(NavigationType::class.java)) {
                    putParcelable("navigationType", this@ActionVerifyEmailFragmentToNavVerifyPhone.navigationType as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(NavigationType::class.java)) {
                    putSerializable("navigationType", this@ActionVerifyEmailFragmentToNavVerifyPhone.navigationType as Serializable?)
                }
                putBoolean("isRegisterFlow", this@ActionVerifyEmailFragmentToNavVerifyPhone.isRegisterFlow)
            }
    }

    companion object {

        fun actionVerifyEmailFragmentToNavVerifyPhone(navigationType: NavigationType?, isRegisterFlow: Boolean): NavDirections {
            // isRegisterFlow is written to the bundle under the "isRegisterFlow" key.
            return ActionVerifyEmailFragmentToNavVerifyPhone(navigationType, isRegisterFlow)
        }
    }
}
