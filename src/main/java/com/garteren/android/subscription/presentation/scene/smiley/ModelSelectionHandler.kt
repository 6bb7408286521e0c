/*
 * Opens the car model picker only when a brand is already selected; otherwise the call does
 * nothing. It rebuilds the model list, loads the shared choiceState and navigates under
 * "select_car_model".
 */
package com.garteren.android.subscription.presentation.scene.smiley

internal class ModelSelectionHandler(private val registerFragment: SmileyRegisterFragment) :
    Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        if (registerFragment.smileyViewModel.selectedBrand != null) {

            // buildModelList is called for each brand whose name equals the selected brand; when
            // carBrandData or its brands is null, nothing is rebuilt and modelChoices keeps its
            // earlier content.
            registerFragment.carBrandData?.brands?.forEach { model ->
                if (model.name == registerFragment.smileyViewModel.selectedBrand) {
                    registerFragment.buildModelList(model)
                }
            }

            registerFragment.choiceState.choice = registerFragment.modelChoices
            registerFragment.choiceState.selectedChoice =
                registerFragment.smileyViewModel.selectedModel

            val goToSelection =
                SmileyRegisterFragmentDirections.actionSmileyRegisterFragmentToSmileyChoiceSelectionFragment(
                    "select_car_model",
                    registerFragment.choiceState
                )
            registerFragment.navigateNext(goToSelection)
        }
    }
}
