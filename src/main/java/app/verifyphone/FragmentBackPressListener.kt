/*
 * Handles the toolbar back button on the verify-phone code screen by popping the fragment's
 * navigation back stack. findNavController throws if the fragment has no NavController.
 */
package app.verifyphone

import androidx.navigation.fragment.NavHostFragment
import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.base.presentation.scene.customer.verifyPhone.VerifyPhoneCodeFragment

internal class FragmentBackPressListener(private val fragment: VerifyPhoneCodeFragment)
    : EvmeToolbar.OnBackPressedListener {

    override fun onBackPressed() {
        NavHostFragment.findNavController(fragment).popBackStack()
    }
}
