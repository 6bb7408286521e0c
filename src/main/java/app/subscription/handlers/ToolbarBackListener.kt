/*
 * On a toolbar back press, the fragment's view model is flushed first and then one destination is
 * popped from the navigation back stack.
 */
package app.subscription.handlers

import androidx.navigation.fragment.findNavController
import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.subscription.presentation.scene.main.SubscriptionFragment

class ToolbarBackListener(private val fragment: SubscriptionFragment) : EvmeToolbar.OnBackPressedListener {
    override fun onBackPressed() {
        with(fragment) {
            flushViewModel()
            findNavController().popBackStack()
        }
    }
}
