/*
 * Runs the fragment's register-button handling whenever it is invoked, ignoring the Unit argument.
 */
package app.smiley

import com.garteren.android.subscription.presentation.scene.smiley.SmileyRegisterFragment

class RegisterClickHandler(
    private val fragment: SmileyRegisterFragment
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.clickRegisterButton()
    }
}
