/*
 * Handles a toolbar back press by popping the current destination off the fragment's navigation
 * back stack.
 */
package app.verifyphone

import androidx.navigation.fragment.findNavController
import com.garteren.android.base.common.customview.EvmeToolbar
import androidx.fragment.app.Fragment

class ToolbarBackListener(private val fragment: Fragment) :
    EvmeToolbar.OnBackPressedListener {
    override fun onBackPressed() {
        fragment.findNavController().popBackStack()
    }
}
