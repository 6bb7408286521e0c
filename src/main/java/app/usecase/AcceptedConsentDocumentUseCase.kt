/*
 * Sends one consent answer for the signed-in customer to the account repository.
 */
package app.usecase

import app.data.repository.AccountRepository
import app.util4.UserPreferences
import com.garteren.android.base.data.model.AcceptConsentDocumentRequest
import com.garteren.android.base.data.model.BaseResponse
import io.reactivex.rxjava3.core.Single

/**
 * Records the signed-in customer's answer (accepted or declined) to one consent document.
 */
class AcceptedConsentDocumentUseCase(
    private val api: AccountRepository,
    private val identityUtil: UserPreferences
) {
    /**
     * userId is read from UserPreferences at each call; accepted travels in the request body, the
     * ids in the call.
     */
    fun execute(documentId: String, accepted: Boolean): Single<BaseResponse<Unit>> =
        api.acceptedConsentDocument(identityUtil.userId, documentId, AcceptConsentDocumentRequest(accepted))
}
