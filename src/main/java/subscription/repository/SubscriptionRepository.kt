/*
 * Gives callers one entry point for subscription and payment network calls. Every method forwards
 * its arguments to SubscriptionService and returns that service's Single or Completable unchanged,
 * except confirmOrder, which goes to PaymentService. The class keeps no state and does no mapping,
 * caching or error handling, so errors reach subscribers exactly as the services emit them.
 */
package subscription.repository

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.payment.data.api.PaymentService
import com.garteren.android.payment.data.model.ConfirmOrderResponse
import com.garteren.android.subscription.data.api.SubscriptionService
import com.garteren.android.subscription.data.model.CarBrandDataResponse
import com.garteren.android.subscription.data.model.CouponCodeResponse
import com.garteren.android.subscription.data.model.CustomerActivePackageResponse
import com.garteren.android.subscription.data.model.ProvinceDataResponse
import com.garteren.android.subscription.data.model.RedemptionHistoryResponse
import com.garteren.android.subscription.data.model.SmileyPackage
import com.garteren.android.subscription.data.model.SmileySuccessResponse
import com.garteren.android.subscription.data.model.SubscriptionAgreementResponse
import com.garteren.android.subscription.data.model.SubscriptionMultiplePackageV3Response
import com.garteren.android.subscription.data.model.SubscriptionMultiplePackagesV3RequestBody
import com.garteren.android.subscription.data.model.SubscriptionPackage
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import okhttp3.MultipartBody

class SubscriptionRepository(
    private val subscriptionService: SubscriptionService,
    private val paymentService: PaymentService
) {
    fun getPackages(): Single<BaseResponse<List<SubscriptionPackage>>> =
        subscriptionService.getPackages()

    fun getCustomerActivePackage(): Single<BaseResponse<CustomerActivePackageResponse>> =
        subscriptionService.getCustomerActivePackage()

    fun getCarBrand(): Single<BaseResponse<CarBrandDataResponse>> =
        subscriptionService.getCarBrand()

    fun getProvince(): Single<BaseResponse<ProvinceDataResponse>> =
        subscriptionService.getProvince()

    fun getCouponCode(
        couponCode: String,
        customerId: String
    ): Single<BaseResponse<CouponCodeResponse>> = subscriptionService.getCouponCode(couponCode, customerId)

    /**
     * Takes the same code and customer pair as getCouponCode, but the response body is Unit, so
     * only success or error carries meaning.
     */
    fun getRedeemableCoupon(
        couponCode: String,
        customerId: String
    ): Single<BaseResponse<Unit>> =
        subscriptionService.getRedeemableCoupon(couponCode, customerId)

    fun getRedemptionHistory(): Single<BaseResponse<List<RedemptionHistoryResponse>>> =
        subscriptionService.getRedemptionHistory()

    fun getSubscriptionPackage(
        packageId: String
    ): Single<BaseResponse<SubscriptionPackage>> =
        subscriptionService.getSubscriptionPackage(
            packageId = packageId
        )

    /**
     * Asks for one agreement by its version string, whereas getLatestSubscriptionAgreement below
     * takes no version.
     */
    fun getSubscriptionAgreement(
        version: String
    ) : Single<BaseResponse<SubscriptionAgreementResponse>> =
        subscriptionService.getSubscriptionAgreement(version)

    fun getLatestSubscriptionAgreement() : Single<BaseResponse<SubscriptionAgreementResponse>> =
        subscriptionService.getLatestSubscriptionAgreement()

    /**
     * Several packages travel in one request body, and the service returns one combined response.
     */
    fun subscribeMultiplePackagesV3(
        subscriptionMultiplePackageV3RequestBody: SubscriptionMultiplePackagesV3RequestBody
    ): Single<BaseResponse<SubscriptionMultiplePackageV3Response>> =
        subscriptionService.subscribeMultiplePackagesV3(subscriptionMultiplePackageV3RequestBody)

    /**
     * Needs both the order id and the payment id, and the Unit body means the outcome shows only
     * as success or error.
     */
    fun getPaymentStatusSync(
        orderId: String,
        paymentId: String
    ): Single<BaseResponse<Unit>> =
        subscriptionService.getPaymentStatusSync(orderId, paymentId)

    /**
     * This is the only call routed to PaymentService instead of SubscriptionService.
     */
    fun confirmOrder(
        orderId: String
    ): Single<BaseResponse<ConfirmOrderResponse>> =
        paymentService.confirmOrder(orderId)

    fun getSmileyCustomers(
        customerId: String
    ): Single<BaseResponse<SmileyPackage>> =
        subscriptionService.getSmileyCustomers(customerId)

    /**
     * Sends only the multipart body, while submitSmileyRegistration below also passes the customer
     * id.
     */
    fun updateSmileyRegistration(
        multipartBody: MultipartBody
    ): Single<BaseResponse<SmileySuccessResponse>> =
        subscriptionService.updateSmileyRegistration(multipartBody)

    fun submitSmileyRegistration(
        customerId: String,
        multipartBody: MultipartBody
    ): Single<BaseResponse<SmileySuccessResponse>> =
        subscriptionService.submitSmileyRegistration(customerId, multipartBody)

    fun getSubscribedAddOnPackages(customerId: String): Single<BaseResponse<List<CustomerActivePackageResponse>>> =
        subscriptionService.getSubscribedAddOnPackages(customerId)

    /**
     * A Completable signals completion or an error and carries no response body.
     */
    fun cancelOrder(orderId: String): Completable =
        subscriptionService.cancelOrder(orderId)

    /**
     * Follows the same Unit-body pattern as getRedeemableCoupon, here for a package and customer
     * pair.
     */
    fun getValidateAddonPackage(
        packageId: String,
        customerId: String
    ): Single<BaseResponse<Unit>> {
        return subscriptionService.getValidateAddonPackage(packageId, customerId)
    }
}
