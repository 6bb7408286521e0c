/*
 * Fetches an agreement document by its agreement ID from the car rental repository and returns the
 * wrapped response as is, with no error mapping.
 */
package app.rental.remote

import carrental.repository.CarRentalRepository
import com.garteren.android.base.data.model.AgreementResponse
import com.garteren.android.base.data.model.BaseResponse
import io.reactivex.rxjava3.core.Single

class GetAgreementDocumentUseCase(
    private val api: CarRentalRepository,
) {
    fun execute(agreementId: String): Single<BaseResponse<AgreementResponse>> =
        api.getAgreementDocument(agreementId)
}
