/*
 * Stores text as the fragment's dialog title, read each time the confirm dialog is built.
 */
package app.di.termandcondition

import com.garteren.android.base.presentation.scene.customer.termAndCondition.TermAndConditionFragment

class SetDialogTitleLambda(
    private val fragment: TermAndConditionFragment
) : (String) -> Unit {
    override fun invoke(text: String) {
        fragment.dialogTitleText = text
    }
}
