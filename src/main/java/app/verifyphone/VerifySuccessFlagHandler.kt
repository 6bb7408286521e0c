/*
 * Reacts to a verification result read from saved state. A true result navigates back with true,
 * and in every case the flag is removed afterwards.
 */
package app.verifyphone

import androidx.lifecycle.SavedStateHandle
import com.garteren.android.base.presentation.scene.customer.verifyPhone.VerifyPhoneFragment

class VerifySuccessFlagHandler(
    private val savedStateHandle: SavedStateHandle,
    private val fragment: VerifyPhoneFragment
) :
    (Boolean) -> Unit {
    override fun invoke(verify: Boolean) {
        if (verify) {
            fragment.navigateBack(true)
        }
        // This also runs for false, so the key is cleared whatever the result.
        savedStateHandle.remove<Boolean>("IS_VERIFY_PHONE_SUCCESS")
    }
}
