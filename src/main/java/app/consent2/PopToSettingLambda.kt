/*
 * When the event's content has not yet been handled, pops the back stack down to the settings
 * destination and keeps that destination on the stack. The content itself is never used.
 */
package app.consent2

import androidx.navigation.fragment.findNavController
import com.garteren.android.base.presentation.scene.customer.consentDocument.ConsentDocumentFragment
import com.pttplc.EVme.R
import event.Event

class PopToSettingLambda(
    val fragment: ConsentDocumentFragment
) : Function1<Event<String>, Unit> {
    override fun invoke(it: Event<String>) {
        if (it.getContentIfNotHandled() != null) {
            fragment.findNavController().popBackStack(R.id.settingFragment, false)
        }
    }
}
