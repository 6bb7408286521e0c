/*
 * Writes the step header from the navigation args and the localized step text; for example,
 * stepCount 1, text "of" and totalStep 2 give "1 of 2".
 */
package app.di.termandcondition

import com.garteren.android.base.presentation.scene.customer.termAndCondition.TermAndConditionFragment
import com.garteren.android.base.presentation.share.viewModel.model.LocalizedPrepareToPickupStringState

class StepCountLabelLambda(
    private val fragment: TermAndConditionFragment
) : (LocalizedPrepareToPickupStringState) -> Unit {
    override fun invoke(state: LocalizedPrepareToPickupStringState) {
        fragment.binding.titleText.text =
            "${fragment.navArgs.stepCount} ${state.textPrepareToPickupStepOf} ${fragment.navArgs.totalStep}"
    }
}
