/*
 * Navigates from the smiley screen to the register screen, passing on the package customer id
 * taken from the screen's navigation arguments.
 */
package app.smiley

import com.garteren.android.subscription.presentation.scene.smiley.SmileyFragment

class NavigateSmileyRegisterAction(
   val fragment: SmileyFragment,
) : (Unit) -> Unit {
    override fun invoke(receiver: Unit) {
        val action =
            SmileyFragmentDirections.actionSmileyFragmentToSmileyRegisterFragment(
                    fragment.smileyArgs.packageCustomerId
            )
        fragment.navigateNext(action)
    }
}
