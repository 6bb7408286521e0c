/*
 * Copies the agreement checkbox state into the fragment's flag, then recomputes whether the submit
 * button is enabled.
 */
package app.bluecard

import com.garteren.android.base.presentation.scene.profile.blueCard.AddBlueCardFragment

class AgreementCheckedLambda(
    private val fragment: AddBlueCardFragment,
) : (Unit) -> Unit {

    override fun invoke(parameter: (Unit)) {
        fragment.blueCardAgreementChecked = fragment.binding.agreementCheckBox.isChecked
        fragment.updateSubmitButtonState()
    }
}
