/*
 * Fetches the FAQ list by passing the repository's Single straight through, adding no mapping,
 * caching or thread scheduling.
 */
package app.faq.domain

import app.data.repository.FaqRepository
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.base.data.model.FAQsResponse
import io.reactivex.rxjava3.core.Single

class GetFaqsUseCase(private val repository: FaqRepository) {

    fun execute(): Single<BaseResponse<List<FAQsResponse>>> {
        return repository.getFaqs()
    }
}
