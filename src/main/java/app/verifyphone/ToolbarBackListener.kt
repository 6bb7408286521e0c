package app.verifyphone

import androidx.navigation.fragment.findNavController
import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.base.presentation.scene.customer.verifyPhone.VerifyPhoneFragment

class ToolbarBackListener(private val fragment: VerifyPhoneFragment) :
    EvmeToolbar.OnBackPressedListener {
    /**
     * Pops one back stack entry; a back press on the root entry does nothing.
     */
    override fun onBackPressed() {
        fragment.findNavController().popBackStack()
    }
}
