/*
 * Leaves the smiley screen by popping one entry from its navigation controller's back stack.
 */
package app.smiley

import com.garteren.android.subscription.presentation.scene.smiley.SmileyFragment

class PopBackStackAction(
   val fragment: SmileyFragment,
) : (Unit) -> Unit {
    override fun invoke(receiver: Unit) {
        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack()
    }
}
