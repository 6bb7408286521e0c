package app.consent2

import app.util3.ValueHelpers
import com.garteren.android.base.presentation.scene.customer.consentDocument.ConsentDocumentViewModel

/**
 * On error, still posts the next event, so the flow continues; the argument is ignored.
 */
class ConsentErrorToastLambda(
    val viewModel: ConsentDocumentViewModel
) : Function1<Boolean?, Unit> {
    override fun invoke(it: Boolean?) {
        ValueHelpers.postValueWrapped("", viewModel.goToHomePageData)
    }
}
