/*
 * Fetches the latest agreement, or the documents for one DocumentGroupType, from BaseService. Both
 * results are returned as the service's Singles, without mapping or error handling.
 */
package app.data.repository

import com.garteren.android.base.data.api.BaseService
import com.garteren.android.base.data.model.AgreementResponse
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.base.data.model.DocumentResponse

import app.model.DocumentGroupType

import io.reactivex.rxjava3.core.Single

class DocumentRepository(private val service: BaseService) {

    fun getLatestAgreement(): Single<BaseResponse<AgreementResponse>> =
        service.getLatestAgreement()

    fun getDocumentGroupsType(documentTypeModel: DocumentGroupType): Single<BaseResponse<DocumentResponse>> =
        service.getDocumentGroupType(documentTypeModel)

}
