/*
 * Fetches agreement documents keyed by reseller service area id rather than by booking, and
 * returns the delegate's Single without error mapping.
 */
package rental.booking.api

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.rental.data.model.AgreementDocumentsResponse
import io.reactivex.rxjava3.core.Single
import rental.api.RentalServiceDelegate

class RentalAgreementDocumentsLoader(
  private val api: RentalServiceDelegate
) {
  fun execute(resellerServiceAreaId: String): Single<BaseResponse<AgreementDocumentsResponse>> {
    return api.getRentalAgreementDocuments(resellerServiceAreaId)
  }
}
