/*
 * Stores the dialog message template, whose {doc} placeholder the confirm dialog replaces with
 * event text.
 */
package app.di.termandcondition

import com.garteren.android.base.presentation.scene.customer.termAndCondition.TermAndConditionFragment

class SetDialogMessageTemplateLambda(
    private val fragment: TermAndConditionFragment
) : (String) -> Unit {
    override fun invoke(text: String) {
        fragment.dialogMessageText = text
    }
}
