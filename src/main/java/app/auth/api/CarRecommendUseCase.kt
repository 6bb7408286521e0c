/*
 * Fetches a page of recommended cars by passing paging, sorting and the tenPercent flag straight
 * through to the remote source.
 */
package app.auth.api

import app.owner.OwnerRemoteSource
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.owner.data.model.HomeBuyCarResponse
import io.reactivex.rxjava3.core.Single

/**
 * UseCase: ยิง car recommend
 */
class CarRecommendUseCase(val api: OwnerRemoteSource) {

    /**
     * Nothing is checked here; page, size and the sort strings reach the API as given, in this
     * positional order.
     */
    fun execute(
        accessToken: String,
        tenPercent: Boolean,
        page: Int,
        size: Int,
        sortColumn: String,
        sortOrder: String,
    ): Single<BaseResponse<HomeBuyCarResponse>> =
        api.getCarRecommend(
            accessToken,
            tenPercent,
            page,
            size,
            sortColumn,
            sortOrder
        )
}
