/*
 * Loads the stored user's booking rental list, unwrapped by SubscriptionListMapper so missing data
 * becomes a default response.
 */
package app.rental.remote

import app.util4.UserPreferences
import carrental.repository.CarRentalRepository
import com.garteren.android.base.data.model.SubscriptionListResponse
import io.reactivex.rxjava3.core.Single

class GetBookingRentalListUseCase(
    private val api: CarRentalRepository,
    private val userPreferences: UserPreferences,
) {
    fun execute(): Single<SubscriptionListResponse> {
        // This is read once when execute runs, not at subscription time.
        val userId = userPreferences.userId

        return api.getBookingRentalList(userId).map(SubscriptionListMapper)
    }
}
