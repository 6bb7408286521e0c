/*
 * Callback that navigates through the global login PDPA action and forwards the fragment's
 * navigationType argument under the same key. A null type is placed in the bundle as null.
 */
package app.consent2

import androidx.core.os.bundleOf
import com.garteren.android.base.presentation.scene.customer.consentDocument.ConsentDocumentFragment
import com.pttplc.EVme.R

class NavigateToLoginPdpaLambda(
    val fragment: ConsentDocumentFragment
) : Function1<Unit, Unit> {
    override fun invoke(it: Unit) {
        fragment.navigateNext(
            R.id.action_global_nav_login_pdpa,
            bundleOf("navigationType" to fragment.navArgs.navigationType))
    }
}
