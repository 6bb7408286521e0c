/*
 * Opens the car brand picker: it fills the register fragment's shared choiceState and then
 * navigates to the choice selection screen under the "select_car_brand" key.
 */
package com.garteren.android.subscription.presentation.scene.smiley

internal class BrandSelectionHandler(private val registerFragment: SmileyRegisterFragment) :
    Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        // Both fields are set before the directions are built, so the choiceState argument already
        // holds the brand list and the view model's current brand.
        registerFragment.choiceState.choice = registerFragment.carBrandChoices
        registerFragment.choiceState.selectedChoice = registerFragment.smileyViewModel.selectedBrand
        val goToSelection =
            SmileyRegisterFragmentDirections.actionSmileyRegisterFragmentToSmileyChoiceSelectionFragment(
                "select_car_brand", registerFragment.choiceState
            )

        registerFragment.navigateNext(goToSelection)
    }
}
