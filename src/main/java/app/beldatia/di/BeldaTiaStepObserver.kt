/*
 * Refreshes the step indicator of BeldaTiaFragment whenever a new localized string state arrives.
 * It shows stepCount, the localized connecting text and totalStep, separated by spaces.
 */
package app.beldatia.di

import com.garteren.android.base.presentation.share.viewModel.model.LocalizedPrepareToPickupStringState
import com.garteren.android.car_rental.presentation.scene.car_inspection.BeldaTiaFragment

class BeldaTiaStepObserver(
    private val fragment: BeldaTiaFragment
) : (LocalizedPrepareToPickupStringState) -> Unit {
    override fun invoke(state: LocalizedPrepareToPickupStringState) {
        // The fragment's binding is dereferenced on every call, so this must run only while the
        // fragment's view exists.
        fragment.binding.stepText.text ="${fragment.args.stepCount} ${state.textPrepareToPickupStepOf} ${fragment.args.totalStep}"
    }
}
