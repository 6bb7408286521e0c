/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Retrofit generates the implementation
 * at runtime, so no request logic lives here. Annotations give the method and path. @Path values
 * replace braced segments, @Query values are appended to the URL, and @Body objects are serialized
 * by the converter configured on the Retrofit instance. Every call except getFileStringLanguage
 * returns an RxJava Single holding the parsed body in BaseResponse, so the request runs when a
 * caller subscribes and yields one result or one error. No state is kept between calls.
 */
package com.garteren.android.base.data.api

import com.garteren.android.base.data.model.AcceptConsentDocumentRequest
import com.garteren.android.base.data.model.AgreementResponse
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.base.data.model.CreateCustomerResponse
import com.garteren.android.base.data.model.CustomerActivity
import com.garteren.android.base.data.model.DeleteAccountReasonResponse
import com.garteren.android.base.data.model.DeleteInboxNotificationRequest
import com.garteren.android.base.data.model.DistrictData
import com.garteren.android.base.data.model.DocumentResponse
import com.garteren.android.base.data.model.EmailValidationRequest
import com.garteren.android.base.data.model.EmailValidationResponse
import com.garteren.android.base.data.model.FAQsResponse
import com.garteren.android.base.data.model.GetPartnerTokenResponse
import com.garteren.android.base.data.model.GetSumsubKycTokenModel
import com.garteren.android.base.data.model.InboxNotificationDetailResponse
import com.garteren.android.base.data.model.InboxNotificationModel
import com.garteren.android.base.data.model.KYCTokenResponse
import com.garteren.android.base.data.model.LinkLoyaltyProgramWithUserRequest
import com.garteren.android.base.data.model.LoyaltyProgram
import com.garteren.android.base.data.model.LoyaltyProgramType
import com.garteren.android.base.data.model.NotificationReadStatusResponse
import com.garteren.android.base.data.model.PaymentCardResponse
import com.garteren.android.base.data.model.ProvinceData
import com.garteren.android.base.data.model.ReadInboxNotificationRequest
import com.garteren.android.base.data.model.ReferredNumberResponse
import com.garteren.android.base.data.model.RegisterFCMTokenModel
import com.garteren.android.base.data.model.RequestOTPBody
import com.garteren.android.base.data.model.RequestOTPResponse
import com.garteren.android.base.data.model.SubDistrictData
import com.garteren.android.base.data.model.SubmitOTPBody
import com.garteren.android.base.data.model.SubmitOTPResponse
import com.garteren.android.base.data.model.UserProfileResponse
import com.garteren.android.base.data.model.ValidatePhoneResponse
import com.garteren.android.base.data.model.VerifyWhiteListOtpRequest
import com.garteren.android.base.data.model.WhiteListResponse
import com.garteren.android.base.presentation.model.AccountModel
import com.garteren.android.base.presentation.model.CountryCodeResponse
import com.garteren.android.base.presentation.model.CreditCardModel
import com.garteren.android.base.presentation.model.DeleteAccountConfirmModel
import com.garteren.android.base.presentation.model.UserProfileModel
import com.garteren.android.base.presentation.model.VerifyPhoneRequest
import app.model.DocumentGroupType
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

interface BaseService {
    @GET("/v1/country-codes")
    fun getCountryCodes(): Single<BaseResponse<CountryCodeResponse>>

    @GET("/v1/provinces")
    fun getProvinces(): Single<BaseResponse<List<ProvinceData>>>

    @GET("/v1/provinces/{provinceCode}/districts")
    fun getDistricts(
        @Path("provinceCode") provinceCode: String
    ): Single<BaseResponse<List<DistrictData>>>

    /**
     * The sub-district path nests under both the province and the district, so both codes must be
     * supplied together.
     */
    @GET("/v1/provinces/{provinceCode}/districts/{districtCode}/sub-districts")
    fun getSubDistricts(
        @Path("provinceCode") provinceCode: String,
        @Path("districtCode") districtCode: String,
    ): Single<BaseResponse<List<SubDistrictData>>>

    @Streaming
    @GET("/v2/localized")
    suspend fun getFileStringLanguage(): Response<ResponseBody>


    @GET("/v1/localized/faqs")
    fun getFaqs(): Single<BaseResponse<List<FAQsResponse>>>

    @POST("/v2/payments/cards")
    fun updatePayment(@Body request: CreditCardModel): Single<BaseResponse<PaymentCardResponse>>

    /**
     * Without a leading slash, this path is resolved relative to the base URL's own path, whereas
     * the "/v1/..." paths replace any path the base URL has. A null domain drops the domain
     * parameter from the query entirely.
     */
    @GET("v1/customer/customers/activities")
    fun getCustomerActivities(@Query("domain") domain: String?): Single<BaseResponse<List<CustomerActivity>>>

    @POST("/v1/customers/new-registration/emails/validation")
    fun validateEmail(@Body emailValidationRequest: EmailValidationRequest): Single<BaseResponse<EmailValidationResponse>>

    @GET("/v1/agreements/latest")
    fun getLatestAgreement(): Single<BaseResponse<AgreementResponse>>

    // mobile verification
    @POST("/v2/phone-number/validation")
    fun validationPhoneNumber(@Body verifyPhoneRequest: VerifyPhoneRequest): Single<BaseResponse<ValidatePhoneResponse>>

    @POST("/v1/sms-notifications/otps")
    fun requestOTP(@Body verifyPhoneRequest: RequestOTPBody): Single<BaseResponse<RequestOTPResponse>>

    /**
     * The Unit type argument means no typed payload is read from the body, so callers act only on
     * success or error.
     */
    @POST("/v1/customer/customers/whitelists/phone-numbers/validation")
    fun verifyWhiteListOtp(@Body verifyWhiteListOtpRequest: VerifyWhiteListOtpRequest): Single<BaseResponse<Unit>>

    @GET("/v1/customers/{customerId}/referral-count")
    fun getReferredNumber(@Path("customerId") customerId: String): Single<BaseResponse<ReferredNumberResponse>>

    @POST("/v1/customer/customers/mobile-numbers/verification")
    fun submitOTP(@Body submitOTPBody: SubmitOTPBody): Single<BaseResponse<SubmitOTPResponse>>

    /**
     * Both filters are non-null Strings, so every request carries countryCodeEqual and
     * phoneNumberEqual.
     */
    @GET("/v1/customer/customers/whitelists/phone-numbers")
    fun getWhiteList(
        @Query("countryCodeEqual") countryCode: String,
        @Query("phoneNumberEqual") phoneNumber: String
    ): Single<BaseResponse<List<WhiteListResponse>>>

    @POST("/v3/customers")
    fun createCustomerV3(@Body accountModel: AccountModel): Single<BaseResponse<CreateCustomerResponse>>

    /**
     * Sends the same AccountModel body as createCustomerV3, but with PUT to the v4 route, so
     * switching between the two changes both the verb and the server endpoint.
     */
    @PUT("/v4/customers")
    fun createCustomerV4(@Body accountModel: AccountModel): Single<BaseResponse<CreateCustomerResponse>>

    @GET("/v1/customers/firebase/{firebaseId}")
    fun getUserProfileWithFirebaseIdRx(@Path("firebaseId") firebaseId: String): Single<BaseResponse<UserProfileResponse>>

    @GET("/v2/customers/{customerId}")
    fun getUserProfileWithCustomerIdRx(@Path("customerId") firebaseId: String): Single<BaseResponse<UserProfileResponse>>

    /**
     * Returns the same UserProfileResponse type as the two profile reads above.
     */
    @PATCH("/v1/customers/{customerId}")
    fun updateUserProfileRx(
        @Path("customerId") customerId: String,
        @Body userProfileModel: UserProfileModel
    ): Single<BaseResponse<UserProfileResponse>>

    /**
     * Unlike markEmailAsVerified, no customer id is passed anywhere in this request.
     */
    @GET("/v1/customer/customers/emails/verification")
    fun sendEmailVerification(): Single<BaseResponse<Unit>>

    @POST("/v1/customers/{customerId}/mark-email-as-verified")
    fun markEmailAsVerified(@Path("customerId") customerId: String): Single<BaseResponse<Unit>>

    /**
     * The DocumentGroupType value is turned into the path segment by Retrofit's string conversion,
     * which for an enum with no registered converter is its toString(). Renaming an enum constant
     * therefore changes the requested URL.
     */
    @GET("/v1/document-groups/{groupType}")
    fun getDocumentGroupType(@Path("groupType") groupType: DocumentGroupType): Single<BaseResponse<DocumentResponse>>

    @GET("/v1/customers/{userId}/document-groups")
    fun getAcceptedConsentDocumentRx(@Path("userId") userId: String): Single<BaseResponse<DocumentResponse>>

    /**
     * Both ids go into the path, while the acceptance details travel in the body.
     */
    @POST("/v1/customers/{userId}/documents/{documentId}")
    fun acceptedConsentDocument(
        @Path("userId") userId: String,
        @Path("documentId") documentId: String,
        @Body acceptConsentDocumentRequest: AcceptConsentDocumentRequest
    ): Single<BaseResponse<Unit>>

    /**
     * Although named like a read, this is a POST that sends the GetSumsubKycTokenModel as its
     * body.
     */
    @POST("/v1/customers/{userId}/kyc-tokens")
    fun getKYCTokenRx(
        @Path("userId") userId: String,
        @Body createdBy: GetSumsubKycTokenModel
    ): Single<BaseResponse<KYCTokenResponse>>


    @GET("/v1/reasons/account-deactivation")
    fun getAccountDeActivationReasonRX(): Single<BaseResponse<DeleteAccountReasonResponse>>

    /**
     * The customer id selects the account in the path, and the confirmation model is sent as the
     * body.
     */
    @POST("/v1/customers/{customerId}/deactivation")
    fun saveDeleteAccountConfirmRx(
        @Path("customerId") customerId: String,
        @Body deleteAccountConfirmModel: DeleteAccountConfirmModel
    ): Single<BaseResponse<Unit>>

    @GET("/v1/push-notifications/{notificationId}")
    fun getInboxNotificationDetail(@Path("notificationId") notificationId: String): Single<BaseResponse<InboxNotificationDetailResponse>>

    /**
     * Either bound may be null, in which case Retrofit omits that query parameter, so passing both
     * null sends no epoch filter. The MutableList result lets callers append or remove items in
     * place.
     */
    @GET("/v1/push-notifications/history")
    fun getInboxNotifications(
        @Query("beforeEpochTime") before: Long?,
        @Query("afterEpochTime") from: Long?
    ): Single<BaseResponse<MutableList<InboxNotificationModel>>>

    @POST("/v1/push-notifications/device-tokens")
    fun registerFCMToken(@Body registerFCMTokenModel: RegisterFCMTokenModel): Single<BaseResponse<Unit>>

    /**
     * The device token travels URL-encoded in the path, not in a body as registerFCMToken sends
     * it.
     */
    @DELETE("/v1/push-notifications/device-tokens/{deviceToken}")
    fun deleteFCMToken(
        @Path("deviceToken") fcmToken: String
    ): Single<BaseResponse<Unit>>

    @GET("/v1/push-notifications/badges")
    fun getNotificationReadStatus(): Single<BaseResponse<NotificationReadStatusResponse>>

    @POST("/v1/push-notifications/mark-as-read")
    fun readInboxNotification(@Body readInboxNotificationRequest: ReadInboxNotificationRequest): Single<BaseResponse<Unit>>

    @POST("/v1/push-notifications/remove")
    fun deleteInboxNotification(@Body deleteInboxNotificationRequest: DeleteInboxNotificationRequest): Single<BaseResponse<Unit>>

    /**
     * The LoyaltyProgramType value becomes the path segment through its string form, in the same
     * way as DocumentGroupType above, and this holds for all four loyalty-program calls.
     */
    @GET("/v1/loyalty-programs/{loyaltyProgramType}")
    fun getLoyaltyProgram(@Path("loyaltyProgramType") loyaltyProgramType: LoyaltyProgramType): Single<BaseResponse<LoyaltyProgram>>

    @GET("/v1/loyalty-programs/types/{loyaltyProgramType}/agreements/latest")
    fun getLoyaltyProgramAgreement(@Path("loyaltyProgramType") loyaltyProgramType: LoyaltyProgramType): Single<BaseResponse<AgreementResponse>>

    /**
     * This POST shares its path with getLoyaltyProgram and deleteLoyaltyProgram, so only the HTTP
     * verb tells linking, reading and removal apart.
     */
    @POST("/v1/loyalty-programs/{loyaltyProgramType}")
    fun linkLoyaltyProgramWithUser(
        @Path("loyaltyProgramType") loyaltyProgramType: LoyaltyProgramType,
        @Body linkLoyaltyProgramWithUserRequest: LinkLoyaltyProgramWithUserRequest
    ): Single<BaseResponse<Unit>>

    /**
     * The relative path resolves against the base URL's path, as with getCustomerActivities. The
     * grantType default lets Kotlin callers omit it; the generated default helper still calls the
     * proxy with "authorization_code" filled in. The code and codeVerifier pair follows the OAuth
     * 2.0 authorization-code flow with PKCE, where the verifier must match the challenge used when
     * the code was issued.
     */
    @POST("v1/oauth/token")
    fun getCustomerToken(
        @Query("grantType") grantType: String = "authorization_code",
        @Query("clientId") clientId: String,
        @Query("code") authCode: String,
        @Query("codeVerifier") codeVerifier: String,
    ): Single<BaseResponse<GetPartnerTokenResponse>>

    /**
     * Takes only the program type in the path and sends no body.
     */
    @DELETE("/v1/loyalty-programs/{loyaltyProgramType}")
    fun deleteLoyaltyProgram(@Path("loyaltyProgramType") loyaltyProgramType: LoyaltyProgramType): Single<BaseResponse<Unit>>

}
