/*
 * Stores text as the fragment's guest button label, which becomes the confirm dialog's cancel
 * button.
 */
package app.di.termandcondition

import com.garteren.android.base.presentation.scene.customer.termAndCondition.TermAndConditionFragment

class SetDialogCancelLabelLambda(
    private val fragment: TermAndConditionFragment
) : (String) -> Unit {
    override fun invoke(text: String) {
        fragment.guestButtonText = text
    }
}
