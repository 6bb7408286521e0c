/*
 * Stores each received verification id in the fragment's otpInput field, which OtpErrorObserver
 * passes to showOtpErrorMessage.
 */
package app.verifyphone

import com.garteren.android.base.presentation.scene.customer.verifyPhone.VerifyPhoneCodeFragment

internal class VerificationIdSetter(private val fragment: VerifyPhoneCodeFragment) :
    Function1<String, Unit> {
    override fun invoke(verificationId: String) {
        fragment.otpInput = verificationId
    }
}
