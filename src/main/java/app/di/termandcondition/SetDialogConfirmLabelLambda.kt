/*
 * Stores text as the fragment's continue button label, which becomes the confirm dialog's OK
 * button.
 */
package app.di.termandcondition

import com.garteren.android.base.presentation.scene.customer.termAndCondition.TermAndConditionFragment

class SetDialogConfirmLabelLambda(
    private val fragment: TermAndConditionFragment
) : (String) -> Unit {
    override fun invoke(text: String) {
        fragment.continueButtonText = text
    }
}
