/*
 * Fetches the consent document the current user has accepted, using the user id from stored
 * preferences and unwrapping the repository response into a single document.
 */
package app.consent

import app.data.repository.AccountRepository
import app.util4.UserPreferences
import com.garteren.android.base.data.model.DocumentResponse
import io.reactivex.rxjava3.core.Single

class GetAcceptedConsentDocumentUseCase(
    private val consentRepository: AccountRepository,
    private val identityUtil: UserPreferences
) {
    fun execute(): Single<DocumentResponse> {
        // The id is read on each execute call, not when the use case is built.
        val userId = identityUtil.userId
        // Falls back to an empty document when the response carries no data
        return consentRepository.getAcceptedConsentDocument(userId)
            .map { documentResponse -> documentResponse.data ?: DocumentResponse() }
    }
}
