/*
 * Handles the toolbar back press by popping a single entry from the fragment's navigation back
 * stack, returning to the previous destination.
 */
package app.di.termandcondition

import androidx.navigation.fragment.NavHostFragment.Companion.findNavController
import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.base.presentation.scene.customer.termAndCondition.TermAndConditionFragment

class TermAndConditionBackListener(
    private val fragment: TermAndConditionFragment
) : EvmeToolbar.OnBackPressedListener {
    override fun onBackPressed() {
        findNavController(fragment).popBackStack()
    }
}
