/*
 * Error toast callback that ignores its Boolean argument and posts a one-shot go-to-home event
 * through the view model.
 */
package app.consent2

import event.Event
import com.garteren.android.base.presentation.scene.customer.consentDocument.ConsentDocumentViewModel

class ConsentErrorToastLambda(
    val viewModel: ConsentDocumentViewModel
) : Function1<Boolean?, Unit> {
    override fun invoke(it: Boolean?) {
        viewModel.goToHomePageData.postValue(Event(""))
    }
}
