/*
 * Pops the fragment's navigation back stack once; SuccessToastLambda uses it as the toast's
 * dismiss callback.
 */
package app.injection.updateaddress

import androidx.navigation.fragment.findNavController
import com.garteren.android.base.presentation.scene.profile.updateAddress.UpdateAddressFragment

class PopBackAction(private val fragment: UpdateAddressFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.findNavController().popBackStack()
    }
}
