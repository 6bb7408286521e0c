/*
 * Callback that ignores its Boolean argument and sets goToLoginPdpa directly with setValue, rather
 * than posting an Event as the other callbacks here do.
 */
package app.consent2

import com.garteren.android.base.presentation.scene.customer.consentDocument.ConsentDocumentViewModel

class PdpaLoginNavigationLambda(
    val viewModel: ConsentDocumentViewModel
) : Function1<Boolean?, Unit> {
    override fun invoke(it: Boolean?) {
        viewModel.goToLoginPdpa.setValue(Unit)
    }
}
