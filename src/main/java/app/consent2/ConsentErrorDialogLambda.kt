/*
 * Error dialog callback that ignores its Boolean argument and posts a one-shot event to go to the
 * home page.
 */
package app.consent2

import event.Event
import com.garteren.android.base.presentation.scene.customer.consentDocument.ConsentDocumentViewModel

class ConsentErrorDialogLambda(
    val viewModel: ConsentDocumentViewModel
) : Function1<Boolean?, Unit> {
    override fun invoke(it: Boolean?) {
        viewModel.goToHomePageData.postValue(Event(""))
    }
}
