/*
 * Leaves the forgot-password screen by popping the back stack down to the login portal
 * destination, which stays on the stack.
 */
package forgotpassword

import com.garteren.android.base.presentation.scene.customer.forgotPassword.ForgotPasswordFragment
import com.pttplc.EVme.R
import androidx.navigation.fragment.findNavController
class NavigateToLoginLambda(private val fragment: ForgotPasswordFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().popBackStack(R.id.loginPortalFragment, false)
    }
}
