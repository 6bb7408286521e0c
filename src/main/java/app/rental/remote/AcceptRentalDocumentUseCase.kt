/*
 * Forwards a booking ID to the repository's rental-document acceptance call and returns its Single
 * unchanged, with no mapping.
 */
package app.rental.remote

import carrental.repository.CarRentalRepository
import com.garteren.android.base.data.model.BaseResponse
import io.reactivex.rxjava3.core.Single

class AcceptRentalDocumentUseCase(
    private val api: CarRentalRepository,
) {
    fun execute(bookingId: String): Single<BaseResponse<String>> = api.acceptRentalDocument(bookingId)
}
