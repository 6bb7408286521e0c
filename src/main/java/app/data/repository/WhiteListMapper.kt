/*
 * Converts a whitelist BaseResponse into models. Null data becomes an empty list, and each entry
 * maps to one model in order, so three entries yield three models.
 */
package app.data.repository

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.base.data.model.WhiteListResponse
import com.garteren.android.base.presentation.model.WhiteListModel

import io.reactivex.rxjava3.functions.Function

object WhiteListMapper : Function<BaseResponse<List<WhiteListResponse>>, List<WhiteListModel>> {
    override fun apply(t: BaseResponse<List<WhiteListResponse>>): List<WhiteListModel> =
        (t.data.orEmpty()).map { it.mapToWhiteListModel() }
}
