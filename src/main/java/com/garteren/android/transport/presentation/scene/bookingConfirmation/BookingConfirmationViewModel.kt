/*
 * Drives a transport booking confirmation screen. It precalculates a transaction, creates it, and
 * can also confirm the resulting order for payment, reporting each outcome through LiveData fields
 * and single-shot events. Four private sources (localized strings, rent detail, payment value and
 * route line) are merged into one screen state, with each update replacing a single field.
 * precalculateTransactionId is shared state: a non-blank id lets creation go ahead at once,
 * otherwise the stored transactionTransportRequest is calculated again first, and every create
 * outcome clears the id. Rx work subscribes on the io scheduler, delivers on the ui scheduler and
 * is added to disposables.
 */
package com.garteren.android.transport.presentation.scene.bookingConfirmation

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.datetime.convertMeterToKM
import app.datetime.convertTimeSecondToHours
import app.datetime.convertTimeSecondToMinutes
import app.payment.usecase.ConfirmOrderUseCase
import app.util4.Schedulers
import com.garteren.android.base.common.application.BaseErrorEventViewModel
import com.garteren.android.base.common.enum_.PaymentMethodType
import com.garteren.android.base.presentation.share.viewModel.model.LocalizedTransportStringState
import com.garteren.android.payment.data.model.ConfirmOrderResponse
import com.garteren.android.transport.data.model.CreateTransactionTransportRequest
import com.garteren.android.transport.data.model.TransactionTransportRequest
import com.garteren.android.transport.data.model.TransactionTransportResponse
import com.garteren.android.transport.data.model.TransportDocumentResponse
import com.garteren.android.transport.presentation.scene.bookingConfirmation.model.BookingConfirmationModelState
import com.garteren.android.transport.presentation.scene.bookingConfirmation.model.TransportRentDetailModel
import com.garteren.android.transport.presentation.scene.main.model.TransportToConfirmationDataModel
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import event.SingleLiveEvent
import transport.usecase.CalculateTransactionTransportUseCase
import transport.usecase.CreateTransactionTransportUseCase
import transport.usecase.GetTransportationAgreementDocumentUseCase

class BookingConfirmationViewModel(
    private val schedulersFacade: Schedulers,
    private val getTransportationAgreementDocumentUseCase: GetTransportationAgreementDocumentUseCase,
    private val calculateTransactionTransportUseCase: CalculateTransactionTransportUseCase,
    private val requireTransactionTransportUseCase: CreateTransactionTransportUseCase,
    private val confirmOrderUseCase: ConfirmOrderUseCase
) : BaseErrorEventViewModel() {

    /**
     * Read only by setBookingConfirmationModelState, for the pickup airport name and the
     * destination address remark; when this is null, both become empty strings.
     */
    var transportToConfirmationDataModel: TransportToConfirmationDataModel? = null

    /**
     * Holds the last request sent for calculation. The create methods reuse it when no
     * precalculated id exists, so calculateTransactionTransport should run first; otherwise the
     * default-constructed request is what gets calculated.
     */
    var transactionTransportRequest = TransactionTransportRequest()

    /**
    * @property precalculateTransactionId
    * id of the last precalculated transaction; when blank, the transaction
    * is calculated again before it is created
    * */
    var precalculateTransactionId: String = ""

    /**
     * Emitted when calculation or agreement-document loading fails. Create and confirm failures go
     * to onHandleErrorEvent instead, which carries the throwable.
     */
    val onShowGeneralError by lazy { SingleLiveEvent<Unit>() }

    val onHandleErrorEvent by lazy { SingleLiveEvent<Throwable>() }

    val transportDocumentLiveData by lazy { MutableLiveData<TransportDocumentResponse>() }

    val transactionTransportLiveData by lazy { MutableLiveData<TransactionTransportResponse>() }

    val onShowBannerError by lazy { MutableLiveData<String>() }

    val paymentMethodTypeLiveData by lazy { MutableLiveData<String>() }

    val onSuccessCreateTransactionEvent by lazy { SingleLiveEvent<Unit>() }

    val onNavigateToSuccessPageEvent by lazy { SingleLiveEvent<Unit>() }

    val onNavigateToWebViewPageEvent by lazy { SingleLiveEvent<String>() }

    val onNavigateToQrPromtPayPageEvent by lazy { SingleLiveEvent<ConfirmOrderResponse>() }

    private val localizedTransportString by lazy { MutableLiveData<LocalizedTransportStringState>() }

    private val routeLineLiveData by lazy { MutableLiveData<String>() }

    private val rentDetailModel by lazy { MutableLiveData<TransportRentDetailModel>() }

    private val paymentValue by lazy { MutableLiveData<String>() }

    /**
     * Each source callback ignores nulls. The first non-null value from any source builds a fresh
     * state with only that field set, and later values copy the current state with one field
     * replaced. For example, a route line and then a rent detail give state(routeLine), then a
     * copy of it with rentDetail added.
     */
    val bookingConfirmationModelState by lazy {
        MediatorLiveData<BookingConfirmationModelState>().apply {
            addSource(localizedTransportString) {
                it?.let {
                    this.value = this.value?.copy(localizedState = it) ?: BookingConfirmationModelState(localizedState = it)
                }
            }
            addSource(rentDetailModel) {
                it?.let {
                    this.value = this.value?.copy(rentDetail = it) ?: BookingConfirmationModelState(rentDetail = it)
                }
            }
            addSource(paymentValue) {
                it?.let {
                    this.value = this.value?.copy(paymentValue = it) ?: BookingConfirmationModelState(paymentValue = it)
                }
            }
            addSource(routeLineLiveData) {
                it?.let {
                    this.value = this.value?.copy(routeLine = it) ?: BookingConfirmationModelState(routeLine = it)
                }
            }
        }
    }

    /**
     * Runs on the ui scheduler after a confirm succeeds. It picks the navigation event from the
     * stored payment method string, which is mapped back to the enum with
     * PaymentMethodType.fromString.
     */
    private fun handleOnSuccessConfirmTransactionEvent(response: ConfirmOrderResponse) {
        // Nothing is emitted when no payment method type is set, or when the type is neither
        // LorviLin nor credit card.
        paymentMethodTypeLiveData.value?.let {
            /**
             * if there is no payment content and orderPayment.amount == 0, navigate to success page.
             * */
            if (PaymentMethodType.fromString(it) == PaymentMethodType.PROMPT_PAY) {
                // For LorviLin, the success page is used only when there is no SVG content and
                // the order amount is exactly 0.0. A null orderPayment fails the amount check, so
                // the QR page is shown.
                if (response.svgContent.isNullOrEmpty() && response.orderPayment?.amount == 0.0) {
                    onNavigateToSuccessPageEvent.emit(Unit)
                } else {
                    onNavigateToQrPromtPayPageEvent.emit(response)
                }
            } else if (PaymentMethodType.fromString(it) == PaymentMethodType.CREDIT_CARD) {
                // For credit card, the success page needs both a null or blank authorizedUri and
                // an amount of exactly 0.0. A blank URI with an amount of 100.0 still goes to the
                // web view event.
                if (response.authorizedUri.isNullOrBlank() && response.orderPayment?.amount == 0.0) {
                    onNavigateToSuccessPageEvent.emit(Unit)
                } else {
                    onNavigateToWebViewPageEvent.emit(response.authorizedUri)
                }
            }
        }
    }

    /**
     * Stores the request and shows loading when the subscription starts. On error it hides loading
     * and emits a general error. On success it passes the response data to onSuccess only when
     * that data is non-null, and it leaves hiding loading to the callback.
     */
    private fun requestCalculation(
        request: TransactionTransportRequest,
        onSuccess: (TransactionTransportResponse) -> Unit
    ) {
        transactionTransportRequest = request
        disposables += calculateTransactionTransportUseCase.execute(request)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .subscribeBy(
                onError = {
                    hideLoading()
                    onShowGeneralError.emit(Unit)
                }, onSuccess = {
                    it.data?.let(onSuccess)
                }
            )
    }

    /**
     * Publishes the calculated response and records its id, so the next create call skips
     * recalculation.
     */
    fun calculateTransactionTransport(requestModel: TransactionTransportRequest) {
        transactionTransportRequest = requestModel
        requestCalculation(requestModel) {
            hideLoading()
            transactionTransportLiveData.value = it
            precalculateTransactionId = it.id
        }
    }

    /**
     * Creates the transaction and then confirms its order as one chain. The confirm result is
     * routed by handleOnSuccessConfirmTransactionEvent, and precalculateTransactionId is reset on
     * both success and error.
     */
    fun createAndConfirmTransaction(body: CreateTransactionTransportRequest) {
        if (precalculateTransactionId.isNotBlank()) {
            // When the create response has no data or no orderId, confirm receives an empty
            // string. doOnEvent hides loading after either success or error.
            disposables += requireTransactionTransportUseCase.execute(body)
                .flatMap { confirmOrderUseCase.execute(it.data?.orderId.orEmpty()) }
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .doOnSubscribe { showLoading() }
                .doOnEvent { _, _ -> hideLoading() }
                .subscribeBy(
                    onError = {
                        hideLoading()
                        onHandleErrorEvent.emit(it)
                        precalculateTransactionId = ""
                    }, onSuccess = {
                        hideLoading()
                        precalculateTransactionId = ""
                        it.data?.let(::handleOnSuccessConfirmTransactionEvent)
                    }
                )
        } else {
            // Recalculation path: the fresh result's id becomes preCalculationId. agreementId and
            // payment are copied unchanged. Loading shown by the calculation is shown again by the
            // inner chain and hidden by its doOnEvent.
            requestCalculation(transactionTransportRequest) {
                val request = body.copy(
                    agreementId = body.agreementId,
                    payment = body.payment,
                    preCalculationId = it.id
                )

                disposables += requireTransactionTransportUseCase.execute(request)
                    .flatMap { confirmOrderUseCase.execute(it.data?.orderId.orEmpty()) }
                    .subscribeOn(schedulersFacade.io)
                    .observeOn(schedulersFacade.ui)
                    .doOnSubscribe { showLoading() }
                    .doOnEvent { _, _ -> hideLoading() }
                    .subscribeBy(
                        onError = {
                            hideLoading()
                            onHandleErrorEvent.emit(it)
                            precalculateTransactionId = ""
                        }, onSuccess = {
                            precalculateTransactionId = ""
                            it.data?.let(::handleOnSuccessConfirmTransactionEvent)
                        }
                    )
            }
        }
    }

    /**
     * Same two paths as createAndConfirmTransaction, but without order confirmation.
     * onSuccessCreateTransactionEvent fires only when the create response data is non-null.
     */
    fun createTransaction(body: CreateTransactionTransportRequest) {
        if (precalculateTransactionId.isNotBlank()) {
            disposables += requireTransactionTransportUseCase.execute(body)
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .doOnSubscribe { showLoading() }
                .subscribeBy(
                    onError = {
                        hideLoading()
                        onHandleErrorEvent.emit(it)
                        precalculateTransactionId = ""
                    }, onSuccess = {
                        precalculateTransactionId = ""
                        it.data?.let {
                            // Emitted without a payload, so observers must get any transaction
                            // details from elsewhere.
                            onSuccessCreateTransactionEvent.emit(Unit)
                        }
                    }
                )
        } else {
            // Calculates again from the stored request. The new id replaces preCalculationId in a
            // copy of body, while agreementId and payment are kept as given.
            requestCalculation(transactionTransportRequest) {
                val request = body.copy(
                    agreementId = body.agreementId,
                    payment = body.payment,
                    preCalculationId = it.id
                )

                disposables += requireTransactionTransportUseCase.execute(request)
                    .subscribeOn(schedulersFacade.io)
                    .observeOn(schedulersFacade.ui)
                    .doOnSubscribe { showLoading() }
                    .subscribeBy(
                        onError = {
                            hideLoading()
                            onHandleErrorEvent.emit(it)
                            precalculateTransactionId = ""
                        }, onSuccess = {
                            precalculateTransactionId = ""
                            it.data?.let {
                                onSuccessCreateTransactionEvent.emit(Unit)
                            }
                        }
                    )
            }
        }
    }

    /**
     * Loads the agreement document without showing loading. A response with null data is ignored,
     * and a failure only emits onShowGeneralError.
     */
    fun getTransportationAgreementDocument() {
        disposables += getTransportationAgreementDocumentUseCase.execute()
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = { onShowGeneralError.emit(Unit) }, onSuccess = { response ->
                    response.data?.let { transportDocumentLiveData.value = it }
                }
            )
    }

    fun setBookingConfirmationModelState(res: TransactionTransportResponse) {
        // The fare comes from the first product with sku TAXIFARERATE and the service fee from the
        // first with SERVICEFEE. A missing product counts as 0. For example, 300 and 50 give a
        // subtotal and total of 350.0; with no SERVICEFEE entry, they give 300.0.
        val taxiFareTH: Int = res.sellingProductResponses.firstOrNull { it.sku == "TAXIFARERATE" }?.price ?: 0
        val finalTaxiFareTH: Int = res.sellingProductResponses.firstOrNull { it.sku == "SERVICEFEE" }?.price ?: 0
        val totalMustPaid = (taxiFareTH + finalTaxiFareTH).toDouble()
        val airportName = transportToConfirmationDataModel?.pickUpLocationAirportModel?.airportName.orEmpty()
        val addressRemark = transportToConfirmationDataModel?.destinationAddress?.addressRemark.orEmpty()

        // Hours and minutes are both derived from the same estimatedTimeSeconds. The rent detail
        // feeds the mediator, which copies it into bookingConfirmationModelState.
        rentDetailModel.value = TransportRentDetailModel (
            rideId = res.id,
            pickupLocationName = airportName,
            pickupLocationAddress = res.address.origin.fullAddress,
            destinationLocationAddress = res.address.destination.fullAddress,
            distance = convertMeterToKM(res.distanceMeters, 2),
            hours = convertTimeSecondToHours(res.estimatedTimeSeconds),
            minutes = convertTimeSecondToMinutes(res.estimatedTimeSeconds),
            note = addressRemark,
            fare = taxiFareTH.toDouble(),
            serviceFee = finalTaxiFareTH.toDouble(),
            subTotal = totalMustPaid,
            total = totalMustPaid
        )

        // Set separately from the rent detail; the mediator handles it as its own update of
        // routeLine.
        routeLineLiveData.value = res.address.routeLine
    }

    /**
     * Uses plain MutableLiveData, not a single event, so the last banner text is delivered again
     * to each new active observer.
     */
    fun setErrorBannerLiveEvent(text: String) {
        onShowBannerError.value = text
    }

    /**
     * Feeds the paymentValue field of the merged screen state.
     */
    fun setPaymentValue(item: String) {
        paymentValue.value = item
    }

    fun setTransportLocalizeString(lsTransport: LocalizedTransportStringState) {
        this.localizedTransportString.value = lsTransport
    }

    /**
     * Stores the enum's type string. handleOnSuccessConfirmTransactionEvent reads it back, so this
     * must be set before a confirm succeeds, or no navigation event fires.
     */
    fun updatePaymentMethodTypeLiveData(paymentMethodType: PaymentMethodType) {
        paymentMethodTypeLiveData.value = paymentMethodType.type
    }
}
