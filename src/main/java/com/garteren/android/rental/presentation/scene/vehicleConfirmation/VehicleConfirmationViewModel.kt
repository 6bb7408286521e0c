/*
 * Backs a vehicle booking confirmation screen. It loads the price calculation and the agreement
 * documents together and merges them with localized strings and screen arguments into one state
 * LiveData. It then creates a booking and confirms that booking's order straight away. Setters and
 * getVehicleConfirmationData write to source LiveData, and the mediator copies each new value into
 * the current state. bookingVehicle runs create, then confirm, and routes each failure to a
 * general, banner or hyperlink-banner error event according to its exception type.
 */
package com.garteren.android.rental.presentation.scene.vehicleConfirmation

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.error.BaseException
import event.SingleLiveEvent
import app.payment.usecase.ConfirmOrderUseCase
import app.rental.confirmation.ConfirmOrderResponseHandler
import app.rental.confirmation.GeneralErrorHandler
import app.rental.confirmation.LoadingDismisser
import app.util4.Schedulers
import app.util4.UserPreferences
import com.garteren.android.base.common.application.BaseErrorEventViewModel
import com.garteren.android.base.common.enum_.PaymentMethodType
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.base.presentation.share.viewModel.model.LocalizedVehicleStringState
import com.garteren.android.rental.data.model.AgreementDocumentResponse
import com.garteren.android.rental.data.model.AgreementDocumentsResponse
import com.garteren.android.rental.data.model.BookingException
import com.garteren.android.rental.data.model.booking.VehicleBookingRequest
import com.garteren.android.rental.data.model.booking.VehicleBookingResponse
import com.garteren.android.rental.data.model.bookings.RentalBookingAgreementType
import com.garteren.android.rental.data.model.calculation.VehicleBookingCalculateRequest
import com.garteren.android.rental.data.model.calculation.VehicleBookingCalculationResponse
import com.garteren.android.rental.presentation.scene.vehicleConfirmation.model.VehicleConfirmationState
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import rental.booking.api.BookingCreator
import rental.booking.api.RentalAgreementDocumentsLoader
import rental.booking.api.VehiclePriceCalculator

/**
 * identityUtil is not stored as a property; it is used only in init to clear the voucher code.
 */
class VehicleConfirmationViewModel(
    private val preCalculateVehicleBookingUseCase: VehiclePriceCalculator,
    private val getRentalAgreementDocumentUseCase: RentalAgreementDocumentsLoader,
    private val schedulersFacade: Schedulers,
    private val bookingVehicleUseCase: BookingCreator,
    private val confirmOrderUseCase: ConfirmOrderUseCase,
    identityUtil: UserPreferences
) : BaseErrorEventViewModel() {

    /**
     * Private source for the mediator, written only through setLsVehicleStringState.
     */
    private val lsVehicleStringStateLiveData: MutableLiveData<LocalizedVehicleStringState> by lazy {
        MutableLiveData()
    }
    /**
     * Private source for the mediator, written only through setDataArgument.
     */
    private val vehicleConfirmationDataArgument: MutableLiveData<VehicleConfirmationDataArgument> by lazy { MutableLiveData() }
    /**
     * Fires for booking failures outside both banner groups, for a booking response without data,
     * and for any failure of the combined loading request.
     */
    val displayGeneralErrorEvent: SingleLiveEvent<Unit> by lazy { SingleLiveEvent() }
    /**
     * Receives the throwable for auth, network, not-found, rate-limit, forbidden, validation,
     * timeout and booking-overlap failures.
     */
    val displayGeneralBannerErrorEvent: MutableLiveData<Throwable> by lazy { MutableLiveData() }
    /**
     * Receives the throwable for capacity, time-slot and start-date booking failures.
     */
    val displayHyperlinkBannerErrorEvent: MutableLiveData<Throwable> by lazy { MutableLiveData() }
    /**
     * Written in getVehicleConfirmationData, only together with the agreement documents and only
     * when both payloads are non-null.
     */
    val preCalculationResponseLiveData: MutableLiveData<VehicleBookingCalculationResponse> by lazy {
        MutableLiveData()
    }
    /**
     * Also read directly by getAgreementDocumentByType, not only through the mediator.
     */
    val agreementDocumentsLiveData: MutableLiveData<List<AgreementDocumentResponse>> by lazy {
        MutableLiveData()
    }
    val authorizedUriEvent: SingleLiveEvent<String> by lazy { SingleLiveEvent() }
    val isCheckRentalTermAndCondition: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    /**
     * Set only through setErrorBannerLiveEvent.
     */
    val errorBannerLiveEvent: MutableLiveData<String> by lazy { MutableLiveData() }
    /**
     * Holds the payment method's type string, not the enum; set through
     * setPaymentMethodTypeLiveEvent.
     */
    val paymentMethodTypeLiveEvent: MutableLiveData<String> by lazy { MutableLiveData() }
    val userGetFreeOfChargeEvent: SingleLiveEvent<Unit> by lazy { SingleLiveEvent() }

    /**
     * Starts as a default instance and is replaced by the created booking before its orderId is
     * sent for confirmation.
     */
    var vehicleBookingDetail = VehicleBookingResponse()



    init {
        // Runs each time a view model instance is created, so the common voucher code starts as
        // null for this screen.
        identityUtil.commonVoucherCode = null

    }

    // Merges localized strings, screen arguments, price calculation and agreement documents into one state.
    val vehicleConfirmationStateLiveData: MediatorLiveData<VehicleConfirmationState> by lazy {
        // The sources are attached on first access because of lazy. Each callback ignores null
        // values. It copies the current state with one field replaced, or builds a new state
        // holding only that field if none exists yet. For example, if arguments arrive first, the
        // state holds only dataArgument; a later calculation is then copied in beside it.
        MediatorLiveData<VehicleConfirmationState>().apply {
            addSource(lsVehicleStringStateLiveData) { lsVehicleString ->
                lsVehicleString?.let { lv ->
                    vehicleConfirmationStateLiveData.value =
                        vehicleConfirmationStateLiveData.value?.copy(lsVehicleStringState = lv) ?: VehicleConfirmationState(
                            lsVehicleStringState = lv)
                }
            }
            addSource(vehicleConfirmationDataArgument) { vehicleConfirmData ->
                vehicleConfirmData?.let {
                    vehicleConfirmationStateLiveData.value =
                        vehicleConfirmationStateLiveData.value?.copy(dataArgument = vehicleConfirmData) ?: VehicleConfirmationState(
                            dataArgument = vehicleConfirmData)
                }
            }
            addSource(preCalculationResponseLiveData) { calculationResponse ->
                calculationResponse?.let {
                    vehicleConfirmationStateLiveData.value =
                        vehicleConfirmationStateLiveData.value?.copy(calculationResponse = calculationResponse) ?: VehicleConfirmationState(
                            calculationResponse = calculationResponse)
                }
            }
            addSource(agreementDocumentsLiveData) { agreementDocuments ->
                agreementDocuments?.let {
                    vehicleConfirmationStateLiveData.value =
                        vehicleConfirmationStateLiveData.value?.copy(agreementDocuments = agreementDocuments) ?: VehicleConfirmationState(
                            agreementDocuments = agreementDocuments)
                }
            }
        }
    }

    /**
     * Used as the zip function in getVehicleConfirmationData and only pairs both responses
     * unchanged, so the subscriber can destructure them.
     */
    private object ResponsePairCombiner : BiFunction<
            BaseResponse<VehicleBookingCalculationResponse>,
            BaseResponse<AgreementDocumentsResponse>,
            Pair<BaseResponse<VehicleBookingCalculationResponse>, BaseResponse<AgreementDocumentsResponse>>> {
        override fun apply(
            calculationResponse: BaseResponse<VehicleBookingCalculationResponse>,
            agreementDocumentsResponse: BaseResponse<AgreementDocumentsResponse>
        ): Pair<BaseResponse<VehicleBookingCalculationResponse>, BaseResponse<AgreementDocumentsResponse>> {
            return Pair(calculationResponse, agreementDocumentsResponse)
        }
    }

    fun bookingVehicle(body: VehicleBookingRequest) {
        // Loading is shown on subscribe. It is hidden on error and when the response has no data.
        // With data present, hideLoading is not called here; instead the confirm chain carries a
        // LoadingDismisser in doOnEvent.
        disposables += bookingVehicleUseCase.execute(body)
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .doOnSubscribe { showLoading() }
                .subscribeBy(
                        onError =
                        {
                            hideLoading()
                            when (it) {
                                is BaseException.UnauthorizedException,
                                is BaseException.NetworkException,
                                is BaseException.NotFoundException,
                                is BaseException.RateLimitException,
                                is BaseException.ForbiddenException,
                                is BaseException.ValidationException,
                                is BaseException.TimeoutException,
                                is BookingException.BookingOverlapError -> {
                                    // A booking overlap is grouped with the generic HTTP and
                                    // network failures onto the general banner.
                                    displayGeneralBannerErrorEvent.value = it
                                }

                                is BookingException.NotEnoughProductCapacityError,
                                is BookingException.EarliestPickupTimeSlotError,
                                is BookingException.BadRequestCarTimeSlotError,
                                is BookingException.InvalidStartDate -> {

                                    // These booking-specific failures go to the hyperlink banner
                                    // instead of the general one.
                                    displayHyperlinkBannerErrorEvent.value = it
                                }

                                else -> {
                                    // Any throwable not matched above, including other
                                    // BaseException or BookingException types.
                                    displayGeneralErrorEvent.emit(Unit)
                                }
                            }
                        },
                        onSuccess = { response ->

                            if (response.data == null) {
                                // There is no return here; the let block below is skipped because
                                // data is null.
                                hideLoading()
                                displayGeneralErrorEvent.emit(Unit)
                            }
                            response.data?.let {

                                // Stored so the confirm call can read its orderId. The confirm
                                // handlers receive this view model rather than lambdas.
                                vehicleBookingDetail = it
                                // The created booking's order is confirmed right away.
                                disposables += confirmOrderUseCase.execute(vehicleBookingDetail.orderId)
                                        .subscribeOn(schedulersFacade.io)
                                        .observeOn(schedulersFacade.ui)
                                        .doOnEvent(LoadingDismisser(this))
                                        .subscribeBy(
                                                onError = GeneralErrorHandler(this),
                                                onSuccess = ConfirmOrderResponseHandler(this)
                                        )
                            }


                        }
                )

    }

    /**
     * Returns the first document whose type matches. Returns null if the documents have not loaded
     * yet or none match.
     */
    fun getAgreementDocumentByType(type: RentalBookingAgreementType): AgreementDocumentResponse? {
        return agreementDocumentsLiveData.value?.find { it.type == type }
    }

    fun getVehicleConfirmationData(body: VehicleBookingCalculateRequest) {
        // zip subscribes to both requests and emits only after both succeed. If either one fails,
        // onError fires once.
        disposables += Single.zip(
                preCalculateVehicleBookingUseCase.execute(body),
                getRentalAgreementDocumentUseCase.execute(body.resellerServiceAreaId),
                ResponsePairCombiner
        )
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .doOnSubscribe { showLoading() }
                .doOnEvent { _, _ -> hideLoading() }
                .subscribeBy(
                        onError = { displayGeneralErrorEvent.emit(Unit) },
                        onSuccess = {
                            val (calculationResponse, agreementDocumentsResponse)
                                    = it.component1() to it.component2()
                            if (calculationResponse.data != null && agreementDocumentsResponse.data?.agreementDocuments != null) {
                                // If either payload is null, nothing is published and no error is
                                // shown, though doOnEvent has already hidden loading. Documents
                                // are set before the calculation, so the mediator receives them in
                                // that order.
                                agreementDocumentsLiveData.value = agreementDocumentsResponse.data?.agreementDocuments
                                preCalculationResponseLiveData.value = calculationResponse.data
                            }
                        }
                )
    }


    /**
     * Feeds the mediator's dataArgument field.
     */
    fun setDataArgument(data: VehicleConfirmationDataArgument) {
        vehicleConfirmationDataArgument.value = data
    }

    /**
     * Overwrites any previous banner text; observers see only the latest value.
     */
    fun setErrorBannerLiveEvent(text: String) {
        errorBannerLiveEvent.value = text
    }

    /**
     * Feeds the mediator's lsVehicleStringState field.
     */
    fun setLsVehicleStringState(lvState: LocalizedVehicleStringState) {
        lsVehicleStringStateLiveData.value = lvState
    }

    fun setPaymentMethodTypeLiveEvent(paymentMethod: PaymentMethodType) {
        // Stores paymentMethod.type; for example, a method whose type is "card" publishes "card".
        paymentMethodTypeLiveEvent.value = paymentMethod.type
    }

}
