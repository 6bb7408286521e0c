/*
 * Adapts the fragment's birthday selection to a one-argument callback and ignores the Unit it
 * receives.
 */
package app.bluecard

import com.garteren.android.base.presentation.scene.profile.blueCard.AddBlueCardFragment

class BirthdaySelectedLambda(
    private val fragment: AddBlueCardFragment,
) : (Unit) -> Unit {

    override fun invoke(parameter: (Unit)) {
        fragment.onSelectBirthday()
    }
}
