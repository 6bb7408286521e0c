/*
 * Observer callback that opens the fragment's general error dialog whenever an incoming String
 * event still yields content.
 */
package terms

import com.garteren.android.base.presentation.scene.customer.termAndConditionAndPrivacyPolicy.TermAndConditionAndPrivacyPolicyFragment
import event.Event

class ErrorDialogPresenter (
    private val fragment : TermAndConditionAndPrivacyPolicyFragment
) : (Event<String>) -> Unit {
    override fun invoke(event: Event<String>) {
        // The dialog opens only when getContentIfNotHandled returns non-null; the string itself is
        // never used.
        event.getContentIfNotHandled()?.let {
            fragment.onShowGeneralErrorDialog()
        }
    }
}
