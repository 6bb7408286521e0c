/*
 * Navigates from the smiley screen to the privilege condition screen, passing the current
 * term-and-condition title text, which may be null, and the package from the screen's arguments.
 */
package app.smiley

import com.garteren.android.subscription.presentation.scene.smiley.SmileyFragment

class NavigatePrivilegeConditionAction(
   val fragment: SmileyFragment,
) : (Unit) -> Unit {
    override fun invoke(receiver: Unit) {
        val action =
            SmileyFragmentDirections.actionSmileyFragmentToPrivilegeConditionFragment(
                    fragment.lsViewModel.textSmileyTermAndconditionTitle.value,
                    fragment.smileyArgs.smileyPackage
            )
        fragment.navigateNext(action)
    }
}
