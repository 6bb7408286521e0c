/*
 * Thin remote data source that forwards owner-area requests to the injected OwnerService and
 * returns its RxJava Single unchanged, so callers choose threading and subscription. The request
 * is sent only when that Single is subscribed. Only bannerClick reshapes its input, packing the
 * two banner strings into a ReconcileRequestModel body.
 */
package app.owner

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.owner.data.api.OwnerService
import com.garteren.android.owner.data.model.AuthCodeResponse
import com.garteren.android.owner.data.model.HomeBuyCarResponse
import com.garteren.android.owner.data.model.ReconcileRequestModel
import com.garteren.android.owner.data.model.ReconcileResponse
import io.reactivex.rxjava3.core.Single

class OwnerRemoteSource(private val ownerService: OwnerService) {

    fun getAuthorizeToken(
        clientCode: String, clientId: String, clientSecret: String, authorizationCode: String, attributionId: String
    ): Single<BaseResponse<AuthCodeResponse>> {
        return ownerService.getAuthorize(clientCode, clientId, clientSecret, authorizationCode, attributionId)
    }

    fun getCarRecommend(
        locationCode: String,
        isPicker: Boolean,
        pageIndex: Int,
        pageSize: Int,
        language: String,
        accessToken: String
    ): Single<BaseResponse<HomeBuyCarResponse>> {
        return ownerService.getRecommendCar(locationCode, isPicker, pageIndex, pageSize, language, accessToken)
    }

    fun bannerClick(bannerName: String, bannerUrl: String): Single<BaseResponse<ReconcileResponse>> {
        // Named arguments keep bannerUrl and bannerName in the right fields even though this
        // method takes them in the opposite order.
        val reconcileBody = ReconcileRequestModel(bannerUrl = bannerUrl, bannerName = bannerName)
        return ownerService.bannerClick(reconcileBody)
    }
}
