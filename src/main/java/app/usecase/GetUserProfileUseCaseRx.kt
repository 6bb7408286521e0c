package app.usecase

import app.data.repository.AccountRepository
import app.util4.UserPreferences

/**
 * The signed-in user's profile: by the customer id when one is given, else by the Firebase id of the
 * signed-in account (GET /v2/customers/{customerId} or /v1/customers/firebase/{firebaseId}).
 */
class GetUserProfileUseCaseRx(
    private val api: AccountRepository,
    private val identityUtil: UserPreferences
) {
    fun execute(customerId: String? = null) = api.getUserProfile(identityUtil.firebaseId, customerId)
}
