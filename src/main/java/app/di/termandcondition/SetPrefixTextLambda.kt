/*
 * Stores the prefix that the message title handler puts directly before the title in the checkbox
 * label.
 */
package app.di.termandcondition

import com.garteren.android.base.presentation.scene.customer.termAndCondition.TermAndConditionFragment

class SetPrefixTextLambda(
    private val fragment: TermAndConditionFragment
) : (String) -> Unit {
    override fun invoke(text: String) {
        fragment.agreeToDocumentText = text
    }
}
