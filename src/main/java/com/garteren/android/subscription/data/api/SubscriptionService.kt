/*
 * Declares the Retrofit endpoints for packages, customer packages, orders, payment sync, coupons,
 * Smiley registration, agreements and lookup lists. Every call but cancelOrder returns an RxJava
 * Single wrapping BaseResponse, and cancelOrder returns a Completable with no body. Paths that
 * start with a slash resolve from the base URL's host root, while paths without one resolve
 * against the base URL's own path. Nothing runs until a caller subscribes to the returned Single
 * or Completable.
 */
package com.garteren.android.subscription.data.api

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.subscription.data.model.CarBrandDataResponse
import com.garteren.android.subscription.data.model.CouponCodeResponse
import com.garteren.android.subscription.data.model.CustomerActivePackageResponse
import com.garteren.android.subscription.data.model.ProvinceDataResponse
import com.garteren.android.subscription.data.model.RedemptionHistoryResponse
import com.garteren.android.subscription.data.model.SmileyPackage
import com.garteren.android.subscription.data.model.SmileySuccessResponse
import com.garteren.android.subscription.data.model.SubscriptionAgreementResponse
import com.garteren.android.subscription.data.model.SubscriptionMultiplePackageV3Response
import com.garteren.android.subscription.data.model.SubscriptionMultiplePackagesRequestBody
import com.garteren.android.subscription.data.model.SubscriptionMultiplePackagesV3RequestBody
import com.garteren.android.subscription.data.model.SubscriptionPackage
import com.garteren.android.subscription.data.model.SubscriptionRequestBody
import com.garteren.android.subscription.data.model.SubscriptionResponse

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import kotlin.Unit

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface SubscriptionService {
    @GET("/v1/subscription/packages")
    fun getPackages(): Single<BaseResponse<List<SubscriptionPackage>>>

    @GET("/v1/subscription/packages/{packageId}")
    fun getSubscriptionPackage(
        @Path("packageId") packageId: String
    ): Single<BaseResponse<SubscriptionPackage>>

    @POST("v1/subscription/customers/packages")
    fun subscribePackage(
        @Body requestBody: SubscriptionRequestBody
    ): Single<BaseResponse<SubscriptionResponse>>

    /**
     * Posts to the same customer-packages path as the v1 call above, but under v2 with a
     * multiple-packages body. The v3 call below changes both the body and the response type.
     */
    @POST("v2/subscription/customers/packages")
    fun subscribeMultiplePackages(
        @Body requestBody: SubscriptionMultiplePackagesRequestBody
    ): Single<BaseResponse<SubscriptionResponse>>

    @POST("v3/subscription/customers/packages")
    fun subscribeMultiplePackagesV3(
        @Body requestBody: SubscriptionMultiplePackagesV3RequestBody
    ): Single<BaseResponse<SubscriptionMultiplePackageV3Response>>

    /**
     * The Completable only signals completion or error, so callers get no order data back.
     */
    @DELETE("/v1/order/orders/{orderId}")
    fun cancelOrder(
        @Path("orderId") orderId: String
    ): Completable

    /**
     * Both path values are needed to build the URL, and the Unit payload means the call returns no
     * data of its own.
     */
    @GET("/v1/order/orders/order-payments/{orderPaymentId}/payments/{paymentId}/methods/prompt-pay/sync")
    fun getPaymentStatusSync(
        @Path("orderPaymentId") orderPaymentId: String,
        @Path("paymentId") paymentId: String
    ): Single<BaseResponse<Unit>>

    @GET("/v1/subscription/smiley/customers")
    fun getSmileyCustomers(): Single<BaseResponse<SmileyPackage>>

    /**
     * An overload of the call above, scoped to one packageCustomerId. Both return SmileyPackage.
     */
    @GET("/v1/subscription/smiley/package-customers/{packageCustomerId}")
    fun getSmileyCustomers(
        @Path("packageCustomerId") packageCustomerId: String
    ): Single<BaseResponse<SmileyPackage>>

    @GET("/v1/subscription/customers/packages")
    fun getCustomerActivePackage(): Single<BaseResponse<CustomerActivePackageResponse>>

    /**
     * Returns a list of the same type that getCustomerActivePackage returns as a single item.
     */
    @GET("/v1/subscription/customers/packages/{packageId}/addons")
    fun getSubscribedAddOnPackages(
        @Path("packageId") packageId: String
    ): Single<BaseResponse<List<CustomerActivePackageResponse>>>

    /**
     * Sent as POST, not GET, to a redemption path keyed by packageCustomerId and privilegeId, and
     * it returns a CouponCodeResponse.
     */
    @POST("/v1/subscription/customer-packages/{packageCustomerId}/privileges/{privilegeId}/redemption")
    fun getCouponCode(
        @Path("packageCustomerId") packageCustomerId: String,
        @Path("privilegeId") privilegeId: String
    ): Single<BaseResponse<CouponCodeResponse>>

    /**
     * Keyed by packageId rather than packageCustomerId, and the Unit payload carries no data.
     */
    @GET("/v1/subscription/packages/{packageId}/privileges/{privilegeId}/validation")
    fun getRedeemableCoupon(
        @Path("packageId") packageId: String,
        @Path("privilegeId") privilegeId: String
    ): Single<BaseResponse<Unit>>

    @GET("/v1/subscription/customers/packages/privileges/redemption")
    fun getRedemptionHistory(): Single<BaseResponse<List<RedemptionHistoryResponse>>>

    /**
     * Sends a MultipartBody that the caller has already built, with no id in the path. The POST
     * below instead targets one packageCustomerId.
     */
    @PUT("/v1/subscription/smiley/customers")
    fun updateSmileyRegistration(
        @Body body: MultipartBody
    ): Single<BaseResponse<SmileySuccessResponse>>

    @POST("/v1/subscription/smiley/package-customers/{packageCustomerId}")
    fun submitSmileyRegistration(
        @Path("packageCustomerId") packageCustomerId: String,
        @Body body: MultipartBody
    ): Single<BaseResponse<SmileySuccessResponse>>

    @GET("/v1/subscription/agreements/latest")
    fun getLatestSubscriptionAgreement(): Single<BaseResponse<SubscriptionAgreementResponse>>

    /**
     * One of three agreement lookups: latest overall above, latest for one package here, and one
     * by id below. All three return SubscriptionAgreementResponse.
     */
    @GET("/v1/subscription/packages/{packageId}/agreements/latest")
    fun getLatestSubscriptionAgreementByPackageId(
        @Path("packageId") packageId: String
    ): Single<BaseResponse<SubscriptionAgreementResponse>>

    @GET("/v1/subscription/agreements/{agreement_id}")
    fun getSubscriptionAgreement(
        @Path("agreement_id") agreementId: String
    ): Single<BaseResponse<SubscriptionAgreementResponse>>

    /**
     * Validates one add-on against one customer package, and like getRedeemableCoupon its payload
     * is Unit.
     */
    @GET("/v1/subscription/customers/packages/{packageId}/addons/{addonPackageId}/validation")
    fun getValidateAddonPackage(
        @Path("packageId") packageId: String,
        @Path("addonPackageId") addonPackageId: String
    ): Single<BaseResponse<Unit>>

    /**
     * This path and the province path below have no leading slash, so they resolve against the
     * base URL's path rather than the host root.
     */
    @GET("v1/subscription/smiley/car-brand-models")
    fun getCarBrand(): Single<BaseResponse<CarBrandDataResponse>>

    /**
     * The country segment is fixed to th in the path.
     */
    @GET("v1/countries/th/provinces")
    fun getProvince(): Single<BaseResponse<ProvinceDataResponse>>
}
