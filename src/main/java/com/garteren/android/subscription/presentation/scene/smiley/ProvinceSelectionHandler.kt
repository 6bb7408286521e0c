/*
 * Opens the province picker: it fills the register fragment's shared choiceState with the province
 * choices and the view model's current province, then navigates to the choice selection screen
 * under "select_province".
 */
package com.garteren.android.subscription.presentation.scene.smiley

internal class ProvinceSelectionHandler(private val registerFragment: SmileyRegisterFragment) :
    Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        registerFragment.choiceState.choice = registerFragment.provinceChoices
        registerFragment.choiceState.selectedChoice =
            registerFragment.smileyViewModel.selectedProvince
        val goToSelection =
            SmileyRegisterFragmentDirections.actionSmileyRegisterFragmentToSmileyChoiceSelectionFragment(
                "select_province", registerFragment.choiceState
            )
        registerFragment.navigateNext(goToSelection)
    }
}
