/*
 * Success handler used as a (SubscriptionListResponse) -> Unit. It emits on
 * viewModel.goToConsentIdCard a pair of the captured document and the result of
 * checkCanDeclinedIdCardDocument for the loaded response.
 */
package app.documentgroup

import com.garteren.android.base.data.model.Document
import com.garteren.android.base.data.model.SubscriptionListResponse
import com.garteren.android.base.presentation.scene.customer.loginStay.DocumentGroupViewModel

class OnSubscriptionLoaded(
    private val viewModel: DocumentGroupViewModel,
    private val document: Document
) : (SubscriptionListResponse) -> Unit {
    override fun invoke(response: SubscriptionListResponse) {
        viewModel.goToConsentIdCard.emit(
            document to viewModel.checkCanDeclinedIdCardDocument(
                response
            )
        )
    }
}
