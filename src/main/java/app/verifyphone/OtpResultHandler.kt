/*
 * Reacts to an OTP entry result. A valid code hides the soft keyboard, if a view has focus, and
 * asks the view model to verify the phone number with that code and the fragment's isUpdateNumber
 * flag. An invalid code shows the fragment's OTP error with an empty message.
 */
package app.verifyphone

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.garteren.android.base.presentation.scene.customer.verifyPhone.VerifyPhoneCodeFragment
import com.garteren.android.shared_ui.MainActivity

internal class OtpResultHandler(private val fragment: VerifyPhoneCodeFragment) :
    Function1<Pair<String, Boolean>, Unit> {
    override fun invoke(result: Pair<String, Boolean>) {
        val (otp, isValid) = result
        if (isValid) {
            // The cast throws ClassCastException if the host activity is not a MainActivity.
            val activity = fragment.nonNullActivity as MainActivity
            // MainActivity has no hideKeyboard(); its keyboard hiding (dispatchTouchEvent) inline.
            activity.currentFocus?.let {
                (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(it.windowToken, 0)
            }
            fragment.mViewModel.verifyPhoneNumberWithOtp(otp, fragment.isUpdateNumber)
        } else {
            fragment.showOtpErrorMessage("", false)
        }
    }
}
