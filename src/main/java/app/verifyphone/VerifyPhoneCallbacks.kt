/*
 * Receives Firebase phone-auth state changes for the code screen. A failed verification shows a
 * general error dialog and records a SendOTPException. A sent code stores the resend token and
 * verification id in the view model. Automatic completion is ignored.
 */
package app.verifyphone

import com.google.firebase.auth.PhoneAuthProvider.OnVerificationStateChangedCallbacks
import com.garteren.android.base.data.model.SendOTPException
import com.garteren.android.base.presentation.scene.customer.verifyPhone.VerifyPhoneCodeFragment
import com.google.firebase.FirebaseException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider

internal class VerifyPhoneCallbacks(private val fragment: VerifyPhoneCodeFragment) :
    OnVerificationStateChangedCallbacks() {
    override fun onVerificationCompleted(credential: PhoneAuthCredential) {}

    override fun onVerificationFailed(e: FirebaseException) {
        // When the fragment is detached or its state is already saved, neither the dialog nor the
        // crash report happens.
        if (fragment.isAdded && fragment.isStateSaved.not()) {
            fragment.onShowGeneralErrorDialog()
            fragment.crashlytics.recordException(
                SendOTPException(
                    phoneNumber = fragment.phoneModel?.number.orEmpty(),
                    exception = e
                )
            )
        }
    }

    override fun onCodeSent(verifyId: String, token: PhoneAuthProvider.ForceResendingToken) {
        fragment.mViewModel.setStoreResendToken(token)

        fragment.mViewModel.setStoredVerificationId(verifyId)
    }
}
