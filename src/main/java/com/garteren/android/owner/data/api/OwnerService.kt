/*
 * Declares Retrofit endpoints, each returning an RxJava Single of a BaseResponse envelope: a
 * paged, sorted list of recommended car submodels for a store, an OAuth authorization-code
 * request, and a banner-click event post. No request is sent until the Single is subscribed.
 */
package com.garteren.android.owner.data.api

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.owner.data.model.AuthCodeResponse
import com.garteren.android.owner.data.model.HomeBuyCarResponse
import com.garteren.android.owner.data.model.ReconcileRequestModel
import com.garteren.android.owner.data.model.ReconcileResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface OwnerService {

    /**
     * Arguments go into the URL as given, with isRecommend sent under the key isRecommendEqual;
     * the reply's pagination block describes the returned page.
     */
    @GET("/v1/car-commerce/stores/{storeId}/submodels/recommend")
    fun getRecommendCar(
        @Path("storeId") storeId: String,
        @Query("isRecommendEqual") isRecommend: Boolean,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("sortBy") sortBy: String,
        @Query("sortDirection") sortDirection: String,
    ): Single<BaseResponse<HomeBuyCarResponse>>

    /**
     * The caller supplies all five query values, including the code challenge, and the reply
     * carries only the authorization code.
     */
    @GET("/v1/oauth/authorize")
    fun getAuthorize(
        @Query("responseType") responseType: String,
        @Query("clientId") clientId: String,
        @Query("redirectUri") redirectUri: String,
        @Query("scope") scope: String,
        @Query("codeChallenge") codeChallenge: String,
    ): Single<BaseResponse<AuthCodeResponse>>

    /**
     * The body class has no @SerializedName annotations, so its JSON keys come straight from the property
     * names.
     */
    @POST("/v1/banners/events")
    fun bannerClick(
        @Body body: ReconcileRequestModel
    ): Single<BaseResponse<ReconcileResponse>>
}
