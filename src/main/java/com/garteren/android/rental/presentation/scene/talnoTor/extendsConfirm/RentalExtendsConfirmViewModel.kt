/*
 * Drives a screen that confirms a booking extension. It loads a price pre-calculation together
 * with the booking's agreements, gathers screen inputs into one merged state, and runs a two-step
 * flow that first extends the booking and then confirms its order. Private MutableLiveData holders
 * feed a lazily built MediatorLiveData, which copies each non-null emission into the current
 * RentalExtendsConfirmState. Each network call is an RxJava Single subscribed on the io scheduler
 * and observed on ui. Loading is shown and hidden around each call, and each subscription is added
 * to the inherited disposables. Results leave as LiveData values or as one-shot SingleLiveEvent
 * emissions.
 */
package com.garteren.android.rental.presentation.scene.talnoTor.extendsConfirm

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.payment.usecase.ConfirmOrderUseCase
import app.util4.Schedulers
import com.garteren.android.base.common.application.BaseErrorEventViewModel
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.base.presentation.share.viewModel.model.LocalizedVehicleStringState
import com.garteren.android.payment.presentation.scene.paymentConfirmation.model.PaymentDetailData
import com.garteren.android.rental.data.model.AgreementDocumentResponse
import com.garteren.android.rental.data.model.bookingExtends.ExtendsBookingPreCalculatePriceRequest
import com.garteren.android.rental.data.model.bookings.ExtendsBookingConfirmRequest
import com.garteren.android.rental.data.model.bookings.GetRentalBookingAgreementsResponse
import com.garteren.android.rental.data.model.bookings.RentalBooking
import com.garteren.android.rental.data.model.bookings.RentalBookingAgreement
import com.garteren.android.rental.data.model.bookings.RentalBookingAgreementType
import com.garteren.android.rental.data.model.calculation.VehicleBookingCalculationResponse
import com.garteren.android.rental.presentation.scene.talnoTor.extendsConfirm.model.RentalExtendsConfirmState
import com.garteren.android.rental.presentation.scene.vehicleConfirmation.VehicleConfirmationDataArgument
import timber.log.Timber
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import event.SingleLiveEvent
import rental.booking.api.BookingExtender
import rental.booking.api.ExtendsPriceCalculator
import rental.booking.api.MoreBookingDetailLoader
import rental.booking.api.RentalBookingAgreementsLoader

/**
 * Gets its loaders, use cases and schedulers through the constructor, so a test can pass in stubs
 * and immediate schedulers.
 */
class RentalExtendsConfirmViewModel(
    private val createExtendsBookingUseCase: BookingExtender,
    private val confirmOrderUseCase: ConfirmOrderUseCase,
    private val getMoreBookingDetailUseCase: MoreBookingDetailLoader,
    private val schedulersFacade: Schedulers,
    private val getExtendsPreCalculationPriceUseCase: ExtendsPriceCalculator,
    private val getRentalBookingAgreements: RentalBookingAgreementsLoader
) : BaseErrorEventViewModel() {

    /**
     * Set only through setViewModelData, which skips null arguments, so once set this holder is
     * never cleared back to null from here.
     */
    private val vehicleConfirmationDataLiveData = MutableLiveData<VehicleConfirmationDataArgument?>()
    private val paymentDetailLiveData = MutableLiveData<PaymentDetailData?>()
    private val agreementDocumentsResponseLiveData = MutableLiveData<List<AgreementDocumentResponse>?>()
    private val localizedVehicleStringLiveData = MutableLiveData<LocalizedVehicleStringState?>()
    /**
     * Starts at false, so once the merged state is observed this source already has a value to
     * copy in.
     */
    private val acceptAgreementLiveData = MutableLiveData(false)

    // Merges every non-null input into a single screen state
    val rentalExtendsConfirmStateLiveData by lazy {
        // The first non-null emission from any source builds a state with only that field set and
        // the rest left at their defaults. Each later emission copies the current state, changing
        // just its own field. For example, vehicle data arriving first gives
        // RentalExtendsConfirmState(vehicleData = data). Payment detail arriving next gives a copy
        // that keeps vehicleData. A null emission is skipped, so it never clears a field.
        MediatorLiveData<RentalExtendsConfirmState>().apply {
            addSource(vehicleConfirmationDataLiveData) {
                it?.let { data ->
                    value = value?.copy(vehicleData = data)
                        ?: RentalExtendsConfirmState(vehicleData = data)
                }
            }
            addSource(paymentDetailLiveData) {
                it?.let { data ->
                    value = value?.copy(paymentDetail = data)
                        ?: RentalExtendsConfirmState(paymentDetail = data)
                }
            }
            addSource(agreementDocumentsResponseLiveData) {
                it?.let { documents ->
                    value = value?.copy(agreementDocuments = documents)
                        ?: RentalExtendsConfirmState(agreementDocuments = documents)
                }
            }
            addSource(localizedVehicleStringLiveData) {
                it?.let { strings ->
                    value = value?.copy(lsVehicleString = strings)
                        ?: RentalExtendsConfirmState(lsVehicleString = strings)
                }
            }
            addSource(acceptAgreementLiveData) {
                it?.let { accepted ->
                    value = value?.copy(isAcceptAgreement = accepted)
                        ?: RentalExtendsConfirmState(isAcceptAgreement = accepted)
                }
            }
            // This source is a public lazy property declared further down, and referencing it here
            // creates it. Values set on it from outside this class also reach the merged state.
            addSource(preCalculationResponseLiveData) {
                it?.let { response ->
                    value = value?.copy(vehicleBookingCalculationResponse = response)
                        ?: RentalExtendsConfirmState(vehicleBookingCalculationResponse = response)
                }
            }
        }
    }

    /**
     * Holds the agreement list from the last successful pre-calculation and stays null until that
     * call succeeds.
     */
    val agreementDocumentsLiveData by lazy { MutableLiveData<List<RentalBookingAgreement>?>() }

    val authorizedUrlEvent by lazy { SingleLiveEvent<String?>() }
    val userGetFreeOfChargeEvent by lazy { SingleLiveEvent<Unit>() }
    val displayGeneralErrorEvent by lazy { SingleLiveEvent<Unit>() }
    val displayGeneralBannerErrorEvent by lazy { SingleLiveEvent<Throwable>() }
    /**
     * Unlike the SingleLiveEvent fields, this is a plain MutableLiveData. It keeps the last
     * message and passes it to each new observer.
     */
    val errorBannerLiveEvent by lazy { MutableLiveData<String?>() }
    val navigateToSuccessPageEvent by lazy { SingleLiveEvent<RentalBooking?>() }
    val preCalculationResponseLiveData by lazy { MutableLiveData<VehicleBookingCalculationResponse?>() }

    /**
     * Returns the first agreement with a matching type. It returns null when no agreements have
     * loaded yet or when none match.
     */
    fun getRentalAgreementDocumentByType(type: RentalBookingAgreementType): RentalBookingAgreement? {
        return agreementDocumentsLiveData.value?.find { it.type == type }
    }

    fun setErrorBannerLiveEvent(errorMessage: String) {
        errorBannerLiveEvent.value = errorMessage
    }

    /**
     * Each null argument leaves its holder unchanged, so a caller can update one field at a time.
     * An explicit false for isAcceptAgreement is not null, so it is stored and reaches the merged
     * state.
     */
    fun setViewModelData(
        vehicleData: VehicleConfirmationDataArgument? = null,
        agreementDocuments: List<AgreementDocumentResponse>? = null,
        lsVehicleString: LocalizedVehicleStringState? = null,
        isAcceptAgreement : Boolean? = null
    ) {
        vehicleData?.let {
            vehicleConfirmationDataLiveData.value = it
        }

        agreementDocuments?.let {
            agreementDocumentsResponseLiveData.value = it
        }

        lsVehicleString?.let {
            localizedVehicleStringLiveData.value = it
        }

        isAcceptAgreement?.let {
            acceptAgreementLiveData.value = it
        }
    }

    fun getExtendsPreCalculationPrice(
        bookingId: String,
        request: ExtendsBookingPreCalculatePriceRequest
    ) {
        // zip emits only after both requests succeed. If either one fails, onError runs once with
        // that error and the general error event fires. doOnEvent hides loading on both success
        // and error.
        disposables += Single.zip(
            getExtendsPreCalculationPriceUseCase.execute(bookingId, request),
            getRentalBookingAgreements.execute(bookingId),
            ResponsePairZipper
        )
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(
                onError = {
                    displayGeneralErrorEvent.emit(Unit)
                },
                onSuccess = {
                    if (it.first.data != null && it.second.data != null) {
                        // Both payloads must be non-null. If either is null, neither holder
                        // changes and no error event is sent. The agreements are stored first, so
                        // by the time the price response reaches the merged state,
                        // getRentalAgreementDocumentByType can already find them.
                        agreementDocumentsLiveData.value = it.second.data?.bookingAgreements
                        preCalculationResponseLiveData.value = it.first.data
                    }
                }
            )
    }

    fun getMoreBookingDetail(bookingId: String, bookingDetailId: String) {
        // If either id is blank, the detail request is skipped and navigation goes ahead with an
        // empty RentalBooking(). For example, a bookingDetailId of "" never reaches the loader.
        if (bookingId.isBlank() || bookingDetailId.isBlank()) {
            navigateToSuccessPageEvent.emit(RentalBooking())
        } else {
            disposables += getMoreBookingDetailUseCase.execute(bookingId, bookingDetailId)
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .doOnSubscribe { showLoading() }
                .doOnEvent { _, _ -> hideLoading() }
                .subscribeBy(
                    onError = {
                        displayGeneralErrorEvent.emit(Unit)
                    },
                    onSuccess = { result ->
                        result.data?.let {
                            // A successful response with null data neither navigates nor reports
                            // an error.
                            navigateToSuccessPageEvent.emit(it)
                        }
                    }
                )
        }
    }

    fun createExtendsBooking(bookingId: String, request: ExtendsBookingConfirmRequest) {
        // Failures here go to the banner event with the throwable itself, not to the general error
        // event that the pre-calculation uses.
        disposables += createExtendsBookingUseCase.execute(bookingId, request)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(
                onError = {
                    displayGeneralBannerErrorEvent.emit(it)
                },
                onSuccess = { result ->
                    result.data?.let {
                        // Starts a separate subscription, so loading is hidden when this call
                        // finishes and then shown again for the confirm call.
                        confirmOrder(orderId = it.orderId)
                    }
                }
            )
    }

    /**
     * Errors here are logged and surface as a banner carrying the throwable.
     */
    fun confirmOrder(orderId: String) {
        disposables += confirmOrderUseCase.execute(orderId)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(
                onError = {
                    Timber.e(it)
                    displayGeneralBannerErrorEvent.emit(it)
                },
                onSuccess = { result ->
                    result.data?.let {
                        // A null or empty authorizedUri takes the free-of-charge branch. Any other
                        // value is sent as a URL through authorizedUrlEvent. A response with null
                        // data emits neither event.
                        if (it.authorizedUri.isNullOrEmpty()) {
                            userGetFreeOfChargeEvent.emit(Unit)
                        } else {
                            authorizedUrlEvent.emit(it.authorizedUri)
                        }
                    }
                }
            )
    }

    /**
     * Pairs the two zipped responses in argument order: first holds the price calculation and
     * second holds the agreements, which is how the success handler reads them.
     */
    private object ResponsePairZipper :
        BiFunction<BaseResponse<VehicleBookingCalculationResponse>, BaseResponse<GetRentalBookingAgreementsResponse>, Pair<BaseResponse<VehicleBookingCalculationResponse>, BaseResponse<GetRentalBookingAgreementsResponse>>> {
        override fun apply(t1: BaseResponse<VehicleBookingCalculationResponse>, t2: BaseResponse<GetRentalBookingAgreementsResponse>) =
            Pair(t1, t2)
    }
}
