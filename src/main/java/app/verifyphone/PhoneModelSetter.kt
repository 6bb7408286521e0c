/*
 * Stores each emitted PhoneModel on the fragment, replacing the previous one. VerifyPhoneCallbacks
 * reads its number when recording a failed verification.
 */
package app.verifyphone

import com.garteren.android.base.presentation.model.PhoneModel
import com.garteren.android.base.presentation.scene.customer.verifyPhone.VerifyPhoneCodeFragment

internal class PhoneModelSetter(private val fragment: VerifyPhoneCodeFragment) : Function1<PhoneModel, Unit> {
    override fun invoke(phoneModel: PhoneModel) {
        fragment.phoneModel = phoneModel
    }
}
