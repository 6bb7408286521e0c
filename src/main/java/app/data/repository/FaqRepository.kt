/*
 * Returns the FAQ list by passing the call straight to baseService.getFaqs and handing back its
 * Single unchanged.
 */
package app.data.repository

import com.garteren.android.base.data.api.BaseService
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.base.data.model.FAQsResponse
import io.reactivex.rxjava3.core.Single

class FaqRepository(val baseService: BaseService) {
    fun getFaqs(): Single<BaseResponse<List<FAQsResponse>>> = baseService.getFaqs()
}
