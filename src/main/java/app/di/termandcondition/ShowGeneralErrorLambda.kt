/*
 * Shows the fragment's general error dialog for an unhandled event; the event's text is ignored,
 * and only its presence matters.
 */
package app.di.termandcondition

import event.Event
import com.garteren.android.base.presentation.scene.customer.termAndCondition.TermAndConditionFragment

class ShowGeneralErrorLambda(
    private val fragment: TermAndConditionFragment
) : (Event<String>) -> Unit {
    override fun invoke(eventString: Event<String>) {
        eventString.getContentIfNotHandled() ?: return
        fragment.onShowGeneralErrorDialog()
    }
}
