/*
 * Sets the toolbar message title and the checkbox label from unhandled event text; for example,
 * prefix "Accept " and title "Terms" give "Accept Terms".
 */
package app.di.termandcondition

import event.Event
import com.garteren.android.base.presentation.scene.customer.termAndCondition.TermAndConditionFragment

class ShowMessageTitleLambda(
    private val fragment: TermAndConditionFragment
) : (Event<String?>) -> Unit {
    override fun invoke(eventString: Event<String?>) {
        val value = eventString.getContentIfNotHandled() ?: return
        fragment.binding.toolbar.setMessageTitle(value)
        fragment.binding.checkbox.setText("${fragment.agreeToDocumentText}$value")
    }
}
