/*
 * Retrieves the transportation agreement document from the transport API. The use case adds no
 * parameters, mapping or error handling.
 */
package transport.usecase

import com.garteren.android.transport.data.api.TransportService as TransportApi
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.transport.data.model.TransportDocumentResponse
import io.reactivex.rxjava3.core.Single

class GetTransportationAgreementDocumentUseCase(
    private val api: TransportApi
) {
    fun execute(): Single<BaseResponse<TransportDocumentResponse>> {
        return api.getTransportationAgreementDocument()
    }
}
