/*
 * Reports a banner click by forwarding its name and URL to the remote source and returning its
 * Single as is.
 */
package app.auth.api

import app.owner.OwnerRemoteSource
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.owner.data.model.ReconcileResponse
import io.reactivex.rxjava3.core.Single

/**
 * UseCase: ยิง banner click tracking
 */
class BannerClickUseCase(val api: OwnerRemoteSource) {

    /**
     * Named arguments keep the two strings from being swapped.
     */
    fun execute(
        bannerName: String,
        bannerUrl: String
    ): Single<BaseResponse<ReconcileResponse>> =
        api.bannerClick(
            bannerName = bannerName,
            bannerUrl = bannerUrl
        )
}
