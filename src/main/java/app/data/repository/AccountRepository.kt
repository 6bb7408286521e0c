/*
 * Forwards account calls to one BaseService: customer creation, profile lookup and update, loyalty
 * programs, inbox notifications, consent documents, KYC tokens, OTPs, push tokens and payment.
 * Most methods pass their arguments through and return the service's result unchanged. A few first
 * build a request body from plain arguments. Only getWhiteList reshapes the result, through
 * WhiteListMapper and ErrorPropagator. The class holds no state besides the service, so its
 * methods can be called in any order.
 */
package app.data.repository

import com.garteren.android.base.data.api.BaseService
import com.garteren.android.base.data.model.AcceptConsentDocumentRequest
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.base.data.model.CreateCustomerResponse
import com.garteren.android.base.data.model.DeleteInboxNotificationRequest
import com.garteren.android.base.data.model.EmailValidationRequest
import com.garteren.android.base.data.model.GetSumsubKycTokenModel
import com.garteren.android.base.data.model.LinkLoyaltyProgramWithUserRequest
import com.garteren.android.base.data.model.LoyaltyProgramType
import com.garteren.android.base.data.model.ReadInboxNotificationRequest
import com.garteren.android.base.data.model.RegisterFCMTokenModel
import com.garteren.android.base.data.model.RequestOTPBody
import com.garteren.android.base.data.model.SubmitOTPBody
import com.garteren.android.base.data.model.VerifyWhiteListOtpRequest
import com.garteren.android.base.presentation.model.AccountModel
import com.garteren.android.base.presentation.model.CountryCodeResponse
import com.garteren.android.base.presentation.model.CreditCardModel
import com.garteren.android.base.presentation.model.DeleteAccountConfirmModel
import com.garteren.android.base.presentation.model.PhoneModel
import com.garteren.android.base.presentation.model.UserProfileModel
import com.garteren.android.base.presentation.model.VerifyPhoneRequest
import com.garteren.android.base.presentation.model.WhiteListModel

import io.reactivex.rxjava3.core.Single

class AccountRepository(private val service: BaseService) {
    fun getCountryCodes(): Single<BaseResponse<CountryCodeResponse>> = service.getCountryCodes()

    /**
     * V3 and V4 take the same AccountModel and differ only in which service method receives it.
     */
    fun createCustomerV3(createCustomerModel: AccountModel): Single<BaseResponse<CreateCustomerResponse>> {
        return service.createCustomerV3(createCustomerModel)
    }
    fun createCustomerV4(createCustomerModel: AccountModel): Single<BaseResponse<CreateCustomerResponse>> =
        service.createCustomerV4(createCustomerModel)

    // Without a customer id the profile is looked up by the Firebase id
    fun getUserProfile(firebaseId: String, customerId: String?) = if(customerId.isNullOrEmpty()) service.getUserProfileWithFirebaseIdRx(firebaseId) else service.getUserProfileWithCustomerIdRx(customerId)
    fun markEmailAsVerified(token: String) = service.markEmailAsVerified(token)

    fun getLoyaltyProgram(type: LoyaltyProgramType) = service.getLoyaltyProgram(type)

    fun getLoyaltyProgramAgreement(type: LoyaltyProgramType) = service.getLoyaltyProgramAgreement(type)

    fun linkLoyaltyProgramWithUser(type: LoyaltyProgramType, model: LinkLoyaltyProgramWithUserRequest) = service.linkLoyaltyProgramWithUser(type, model)

    fun deleteLoyaltyProgram(type: LoyaltyProgramType) = service.deleteLoyaltyProgram(type)

    fun getReferredNumber(id: String) = service.getReferredNumber(id)

    /**
     * A null bound is forwarded as null; no default range is applied here.
     */
    fun getInboxNotifications(since: Long?, until: Long?) = service.getInboxNotifications(since, until)
    fun getNotificationReadStatus() = service.getNotificationReadStatus()
    fun readInboxNotification(model: ReadInboxNotificationRequest) = service.readInboxNotification(model)
    fun deleteInboxNotification(model: DeleteInboxNotificationRequest) = service.deleteInboxNotification(model)
    fun getInboxNotificationDetail(id: String) = service.getInboxNotificationDetail(id)

    fun getAcceptedConsentDocument(id: String) = service.getAcceptedConsentDocumentRx(id)

    fun acceptedConsentDocument(id: String, version: String, model: AcceptConsentDocumentRequest) = service.acceptedConsentDocument(id, version, model)

    fun getAccountDeActivationReason() = service.getAccountDeActivationReasonRX()
    fun sendEmailVerification() = service.sendEmailVerification()

    /**
     * A success is mapped by WhiteListMapper, so a response whose data is null emits an empty
     * list. A failure goes through ErrorPropagator, which re-emits the same throwable, so
     * subscribers see the service's original error.
     */
    fun getWhiteList(userId: String, projectCode: String): Single<List<WhiteListModel>> =
        service.getWhiteList(userId, projectCode).map(WhiteListMapper).onErrorResumeNext(ErrorPropagator)

    fun updateUserProfile(id: String, model: UserProfileModel) =
        service.updateUserProfileRx(id, model)

    /**
     * The flag becomes isForeigner in the body, and a null flag is sent as null rather than false.
     */
    fun getKYCToken(kycModel: String, enabled: Boolean?) =
        service.getKYCTokenRx(kycModel, GetSumsubKycTokenModel(isForeigner = enabled))

    fun validationPhoneNumber(model: VerifyPhoneRequest) = service.validationPhoneNumber(model)

    /**
     * The bare email is wrapped in a request body, and the service's result is returned as is.
     */
    fun validateEmail(email: String) = service.validateEmail(EmailValidationRequest(email))

    /**
     * The three strings fill the request in the order reference, type, otp.
     */
    fun verifyWhiteListOtp(reference: String, type: String, otp: String) =
        service.verifyWhiteListOtp(VerifyWhiteListOtpRequest(reference, type, otp))
    fun saveDeleteAccountConfirm(id: String, model: DeleteAccountConfirmModel) =
        service.saveDeleteAccountConfirmRx(id, model)

    fun registerFCMToken(model: RegisterFCMTokenModel) = service.registerFCMToken(model)
    fun deleteFCMToken(deviceId : String) = service.deleteFCMToken(deviceId)

    /**
     * A null number or country code is sent as an empty string, so the body never carries nulls.
     * For example, a model with number "0812" and a null code sends mobileNo "0812" and
     * countryCode "".
     */
    fun requestOTP(model: PhoneModel) = service.requestOTP(RequestOTPBody(mobileNo = model.number.orEmpty(), countryCode = model.countryCode.orEmpty()))
    /**
     * Arguments are taken as otp then id, but the body receives them as refCode = otpId and
     * otpCode = otp, so callers must keep this order.
     */
    fun submitOTP(otp: String, otpId: String) = service.submitOTP(SubmitOTPBody(refCode = otpId, otpCode = otp))
    fun updatePayment(model: CreditCardModel) = service.updatePayment(model)
}
