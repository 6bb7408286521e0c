/*
 * Passes each loaded list of country codes unchanged to the fragment's updateCountryCodes.
 */
package app.bluecard

import com.garteren.android.base.presentation.model.CountryCodeModel
import com.garteren.android.base.presentation.scene.profile.blueCard.AddBlueCardFragment

class CountryCodesLoadedLambda(
    private val fragment: AddBlueCardFragment,
) : (List<CountryCodeModel>) -> Unit {

    override fun invoke(parameter: List<CountryCodeModel>) {
        fragment.updateCountryCodes(parameter)
    }
}
