/*
 * Fetches the latest agreement by delegating straight to DocumentRepository and returning its
 * Single unchanged.
 */
package app.usecase2

import com.garteren.android.base.data.model.AgreementResponse
import com.garteren.android.base.data.model.BaseResponse
import app.data.repository.DocumentRepository
import io.reactivex.rxjava3.core.Single

class AgreementUseCase constructor(private val repository: DocumentRepository) {
    /**
     * Adds no mapping or scheduling, so subscribers get exactly what the repository emits.
     */
    fun execute(): Single<BaseResponse<AgreementResponse>> {
        return repository.getLatestAgreement()
    }
}
