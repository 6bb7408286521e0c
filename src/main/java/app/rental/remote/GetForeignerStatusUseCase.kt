/*
 * Looks up whether a customer is a foreigner, reduced to a Boolean by ForeignerResponseMapper.
 */
package app.rental.remote

import carrental.repository.CarRentalRepository
import io.reactivex.rxjava3.core.Single

class GetForeignerStatusUseCase(
    private val api: CarRentalRepository,
) {
    fun execute(customerId: String): Single<Boolean> = api.getForeigner(customerId).map(ForeignerResponseMapper)
}
