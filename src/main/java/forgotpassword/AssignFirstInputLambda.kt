package forgotpassword

import com.garteren.android.base.presentation.scene.customer.forgotPassword.ForgotPasswordFragment

class AssignFirstInputLambda(private val fragment: ForgotPasswordFragment) : (String?) -> Unit {
    override fun invoke(it: String?) {
        // A null input is stored as empty, clearing any earlier template.
        fragment.emailMessageTemplate = it.orEmpty()
    }
}
