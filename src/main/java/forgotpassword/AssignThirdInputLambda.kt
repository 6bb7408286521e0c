/*
 * Stores an incoming string as the fragment's dialog button text, turning null into an empty
 * string.
 */
package forgotpassword

import com.garteren.android.base.presentation.scene.customer.forgotPassword.ForgotPasswordFragment

class AssignThirdInputLambda(private val fragment: ForgotPasswordFragment) : (String?) -> Unit {
    override fun invoke(it: String?) {
        fragment.dialogButtonText = it.orEmpty()
    }
}
