/*
 * Requests document groups of one DocumentGroupType from DocumentRepository and passes the
 * repository's Single through untouched.
 */
package app.usecase2

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.base.data.model.DocumentResponse
import app.data.repository.DocumentRepository
import app.model.DocumentGroupType
import io.reactivex.rxjava3.core.Single

class DocumentGroupsUseCase constructor(private val repository: DocumentRepository) {
    /**
     * docType is forwarded as the enum itself, e.g. MARKETING, and nothing here converts it to its
     * type string.
     */
    fun execute(docType: DocumentGroupType)
            : Single<BaseResponse<DocumentResponse>> {

        return repository.getDocumentGroupsType(docType)
    }
}
