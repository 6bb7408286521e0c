/*
 * Runs the booking confirmation screen's server calls and reports each result to the screen as a
 * one-shot event. Every call follows the same chain: it works on the io scheduler, delivers on the
 * ui scheduler, shows loading on subscribe and hides it after success or error, and adds its
 * subscription to the base class's shared disposables. Failures go either to showError or to
 * handleBookingError, which sorts booking and voucher exceptions into their own events. The only
 * stored state is agreementResponse; the login state, KYC status and voucher code are read from
 * UserPreferences.
 */
package com.garteren.android.car_rental.presentation.scene.bookingConfirmation

import androidx.lifecycle.DefaultLifecycleObserver
import app.consent.GetAcceptedConsentDocumentUseCase
import app.consent.GetKycTokenUseCase
import event.SingleLiveEvent
import app.model.ConsentType
import app.rental.remote.ExtendBookingUseCase
import rental.GetCarModelAvailabilityRawUseCase
import app.rental.remote.GetExtendCarAvailabilityUseCase
import app.rental.remote.SubscribeBookingUseCase
import app.usecase.GetUserProfileUseCaseRx
import app.usecase2.AgreementUseCase
import app.util4.Schedulers
import app.util4.UserPreferences
import com.garteren.android.base.common.application.BaseErrorEventViewModel
import com.garteren.android.base.data.model.AgreementResponse
import com.garteren.android.base.data.model.Document
import com.garteren.android.car_rental.data.model.BookingException
import com.garteren.android.car_rental.data.model.CarModelResponse
import com.garteren.android.car_rental.data.model.ExtendBookingRequest
import com.garteren.android.car_rental.data.model.SubscribeBooking
import com.garteren.android.car_rental.data.model.SubscribeBookingRequest
import com.garteren.android.car_rental.data.model.UserVerificationData
import com.garteren.android.car_rental.data.model.VoucherData
import com.garteren.android.car_rental.data.model.VoucherException
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

class BookingConfirmationViewModel(
    private val schedulersFacade: Schedulers,
    private val identityUtil: UserPreferences,
    private val getLatestAgreementUseCase: AgreementUseCase,
    private val subscribeBookingUseCase: SubscribeBookingUseCase,
    private val extendBookingUseCase: ExtendBookingUseCase,
    private val getAcceptedConsentDocumentUseCaseRx: GetAcceptedConsentDocumentUseCase,
    private val getKYCTokenUseCaseRx: GetKycTokenUseCase,
    private val getUserProfileUseCaseRx: GetUserProfileUseCaseRx,
    private val getCarModelAvailabilityRawUseCase: GetCarModelAvailabilityRawUseCase,
    private val getExtendCarAvailabilityUseCase: GetExtendCarAvailabilityUseCase,
) : BaseErrorEventViewModel(), DefaultLifecycleObserver {

    /**
     * data
     */
    var agreementResponse: AgreementResponse? = null

    /**
     * Events
     */
    val authorizeUrlEvent by lazy { SingleLiveEvent<SubscribeBooking>() }
    /**
     * Carries the exception together with the consent document it concerns; the document is null
     * when the pair comes from handleBookingError.
     */
    val bookingExceptionEvent by lazy { SingleLiveEvent<Pair<BookingException, Document?>>() }
    val voucherExceptionEvent by lazy { SingleLiveEvent<VoucherException>() }
    val navToSumsubEvent by lazy { SingleLiveEvent<String>() }
    /**
     * Emitted by refreshUserProfile when the fresh profile's kycStatus is exactly "VERIFIED".
     */
    val clearErrorToast by lazy { SingleLiveEvent<Unit>() }
    /**
     * Emitted by checkKycStatus for any stored status other than "VERIFIED", null included.
     */
    val displayKYCRequiredToast by lazy { SingleLiveEvent<Unit>() }
    val navToExtendBookingSuccess by lazy { SingleLiveEvent<String>() }
    val carModelEvent by lazy { SingleLiveEvent<Pair<CarModelResponse, VoucherData?>>() }
    /**
     * Carries the accepted flag of the ID card consent document, where a null flag is sent as
     * false.
     */
    val checkIdCardConsentEvent by lazy { SingleLiveEvent<Boolean>() }
    val checkKycStatusEvent by lazy { SingleLiveEvent<Boolean>() }
    /**
     * Fires only when refreshUserProfile was called with true and the response held a user.
     */
    val refreshUserBeforeBookingEvent by lazy { SingleLiveEvent<Unit>() }

    /**
     * Api calls
     */
    fun checkIdCardConsent() {
        // When the user is logged out, no request is made and no event or loading state follows.
        if (identityUtil.isLoginUser()) {
            disposables += getAcceptedConsentDocumentUseCaseRx.execute()
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .doOnSubscribe { showLoading() }
                .doOnEvent { _, _ -> hideLoading() }
                .subscribeBy(
                    onError = { showError() },
                    onSuccess = { response ->
                        response.documents.find {
                            // Only the first document with the ID card consent code is used; if
                            // none matches, nothing is emitted and no error is shown.
                            it.codeName == ConsentType.IdCardConsent.code
                        }?.let {
                            // The flag event fires for both outcomes; when the consent is not
                            // accepted, a REQUIRED_ID_CARD_CONSENT exception follows, paired with
                            // the document itself so the screen can show it.
                            checkIdCardConsentEvent.emit(it.accepted ?: false)
                            if (it.accepted != true) {
                                bookingExceptionEvent.emit(
                                    Pair(
                                        BookingException.REQUIRED_ID_CARD_CONSENT, it
                                    )
                                )
                            }
                        }

                    }
                )
        }
    }

    fun checkKycStatus() {
        // Reads the status kept in UserPreferences without a server call; the comparison is exact
        // and case sensitive.
        val userProfile = identityUtil.statusKyc
        if (userProfile == "VERIFIED") {
            checkKycStatusEvent.emit(true)
        } else {
            displayKYCRequiredToast.emit(Unit)
        }
    }

    fun extendBooking(bookingId: String, request: ExtendBookingRequest) {
        if (identityUtil.isLoginUser()) {
            // Errors go through handleBookingError rather than showError, so booking and voucher
            // exceptions reach their own events; on success the event carries bookingDetailId, or
            // an empty string when data or the id is missing.
            disposables += extendBookingUseCase.execute(bookingId, request)
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .doOnSubscribe { showLoading() }
                .doOnEvent { _, _ -> hideLoading() }
                .subscribeBy(
                    onError = { exception -> handleBookingError(exception) },
                    onSuccess = { response ->
                        navToExtendBookingSuccess.emit(response.data?.bookingDetailId ?: "")
                    }
                )
        }
    }

    fun getKYCToken() {
        if (identityUtil.isLoginUser()) {

            // When the response holds no token, no navigation happens and no error is shown; only
            // the loading state ends.
            disposables += getKYCTokenUseCaseRx.execute()
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .doOnSubscribe { showLoading() }
                .doOnEvent { _, _ -> hideLoading() }
                .subscribeBy(
                    onError = { showError() },
                    onSuccess = { response ->
                        response.data?.token?.let { token -> navToSumsubEvent.emit(token) }
                    }
                )
        }
    }

    /**
     * Each success overwrites agreementResponse with response.data, which may be null; with null
     * verificationData the method only stores the agreement.
     */
    fun getLatestAgreement(verificationData: UserVerificationData?) {
        if (identityUtil.isLoginUser()) {
            disposables += getLatestAgreementUseCase.execute()
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .doOnSubscribe { showLoading() }
                .doOnEvent { _, _ -> hideLoading() }
                .subscribeBy(
                    onError = { showError() },
                    onSuccess = { response ->
                        agreementResponse = response.data
                        verificationData?.let {
                            // For example, verification data with isVerifiedIdConsent false emits
                            // REQUIRED_ID_CARD_CONSENT paired with its idCardConsentDoc, which may
                            // itself be null.
                            if (!verificationData.isVerifiedIdConsent) {
                                bookingExceptionEvent.emit(
                                    Pair(
                                        BookingException.REQUIRED_ID_CARD_CONSENT,
                                        verificationData.idCardConsentDoc
                                    )
                                )
                            }
                        }
                    }
                )
        }
    }

    /**
     * Used by subscribeBooking and extendBooking to route a failed call to the right event.
     */
    fun handleBookingError(exception: Throwable) {
        when (exception) {
            is BookingException -> {
                // OTHER is checked inside the BookingException branch, so it gets the generic
                // error; every other BookingException is emitted with a null document.
                if (exception is BookingException.OTHER) showError()
                else bookingExceptionEvent.emit(Pair(exception, null))
            }
            is VoucherException -> voucherExceptionEvent.emit(exception)
            else -> showError()
        }
    }

    /**
     * Unlike most calls here, this one runs without a login check; a missing voucher is sent as an
     * empty code.
     */
    fun refreshCarInfoForExtendBooking(bookingId: String) {
        val voucher = identityUtil.voucherCode
        disposables += getExtendCarAvailabilityUseCase
            .execute(bookingId, voucher?.code.orEmpty())
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(
                onError = { showError() },
                onSuccess = {
                    it.data?.let {
                        // The voucher read before the request is paired with the returned models,
                        // so the event shows the same voucher the request used; null data emits
                        // nothing.
                        carModelEvent.emit(Pair(it.carModels, voucher))
                    }
                }
            )
    }

    fun refreshCarInfoForNormalBooking(
        startDate: String,
        duration: Int,
        modelName: String,
        resellerServiceAreaId: String
    ) {
        val voucher = identityUtil.voucherCode
        // Page 1 with size 1 asks for at most one matching model, and only the first result is
        // used.
        disposables += getCarModelAvailabilityRawUseCase.execute(
            page = 1,
            size = 1,
            voucherCode = voucher?.code.orEmpty(),
            startDate = startDate,
            duration = duration,
            modelName = modelName,
            resellerServiceAreaId = resellerServiceAreaId
        )
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(
                onError = { showError() },
                onSuccess = {
                    it.data?.let { response ->
                        if (response.carModels.isEmpty()) {
                            // An empty model list is treated as an error, while null data emits
                            // nothing at all.
                            showError()
                        } else {
                            // The voucher is paired with the model the same way as in
                            // refreshCarInfoForExtendBooking.
                            carModelEvent.emit(Pair(response.carModels.first(), voucher))
                        }

                    }
                }
            )
    }

    /**
     * The default false refreshes only the stored profile, without the pre-booking event.
     */
    fun refreshUserProfile(refreshUserBeforeBooking: Boolean = false) {
        if (identityUtil.isLoginUser()) {
            disposables += getUserProfileUseCaseRx.execute()
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .doOnSubscribe { showLoading() }
                .doOnEvent { _, _ -> hideLoading() }
                .subscribeBy(
                    onError = { showError() },
                    onSuccess = { response ->
                        response.data?.user?.let { user ->
                            identityUtil.setUserProfileResponse(user)
                            // The profile is saved before this check, whatever its KYC status.
                            if (user.kycStatus == "VERIFIED") {
                                clearErrorToast.emit(Unit)
                            }
                            // Emitted after the profile is saved, so a listener that starts
                            // booking sees the refreshed user.
                            if (refreshUserBeforeBooking) refreshUserBeforeBookingEvent.emit(Unit)
                        }

                    }
                )
        }
    }

    /**
     * Failures go through handleBookingError; the authorize event fires only when data.booking is
     * present, and a success without it leaves the screen with no event.
     */
    fun subscribeBooking(request: SubscribeBookingRequest) {
        if (identityUtil.isLoginUser()) {
            disposables += subscribeBookingUseCase.execute(request)
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .doOnSubscribe { showLoading() }
                .doOnEvent { _, _ -> hideLoading() }
                .subscribeBy(
                    onError = { exception -> handleBookingError(exception) },
                    onSuccess = { response ->
                        response.data?.booking?.let { authorizeUrlEvent.emit(it) }
                    }
                )
        }
    }

}
