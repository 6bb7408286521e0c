/*
 * Loads the user's ongoing transport ride, turns the response into display data, and lets the user
 * cancel that ride. Five private LiveData fields each feed one property of a single
 * TransportOnGoingState, which transportOnGoingStateLiveData publishes so the view observes one
 * stream. Cancelling only works after getOnGoingData has accepted a ride, because the cancel call
 * reads the transaction id that the load stores. Each request runs on the io scheduler and
 * delivers on the ui scheduler, shows loading while it runs and is added to the inherited
 * disposables.
 */
package com.garteren.android.transport.presentation.scene.onGoing

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.garteren.android.base.common.application.BaseErrorEventViewModel
import com.garteren.android.base.common.enum_.PaymentMethodType
import com.garteren.android.base.presentation.share.viewModel.model.LocalizedTransportStringState
import com.garteren.android.transport.data.model.TransactionException
import com.garteren.android.transport.data.model.TransportOnGoingResponse
import com.garteren.android.transport.presentation.scene.onGoing.model.TransportOnGoingData
import com.garteren.android.transport.presentation.scene.onGoing.model.TransportOnGoingState
import app.datetime.convertMeterToKM
import app.datetime.convertTimeSecondToHours
import app.datetime.convertTimeSecondToMinutes
import app.datetime.getFormattedCreditCard
import event.SingleLiveEvent
import app.util.EstimateFormatter
import app.util3.ValueHelpers
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.util4.Schedulers
import app.util4.UserPreferences
import transport.usecase.CancelTransactionHistoryUseCase
import transport.usecase.GetTransportOnGoingUseCase

class TransportOnGoingViewModel(
    private val getTransportOnGoingUseCase: GetTransportOnGoingUseCase,
    private val schedulersFacade: Schedulers,
    private val cancelTransactionTransportUseCase: CancelTransactionHistoryUseCase,
    private val identityUtil: UserPreferences,
) : BaseErrorEventViewModel() {

    private val lsTransportLiveData by lazy {
        MutableLiveData<LocalizedTransportStringState>()
    }

    private val transportDataLiveData by lazy {
        MutableLiveData<TransportOnGoingData>()
    }
    /**
     * Starts as true, so show-more reads as true until setShowMore changes it.
     */
    private val isShowMoreLiveData by lazy {
        MutableLiveData(true)
    }

    /**
     * Set to true when no ride qualifies or the load fails with DataNotFound, and back to false
     * when a ride qualifies.
     */
    private val isShowEmptyLiveData by lazy {
        MutableLiveData(false)
    }

    /**
     * True only when the accepted ride's payment method is CASH.
     */
    private val isShowBannerInfoLiveData by lazy {
        MutableLiveData(false)
    }

    val onSuccessCancelTransactionTransportEvent by lazy {
        SingleLiveEvent<Unit>()
    }

    /**
     * Holds the id of the ride accepted by getOnGoingData; cancelTransactionTransport does nothing
     * while this is null.
     */
    val transactionIdLiveData by lazy {
        MutableLiveData<String>()
    }

    /**
     * Each source copies the current state with one property changed, or builds a fresh state
     * holding only that property. Null emissions are skipped, so a source never clears a property.
     * Example: if isShowMore emits false first, the state becomes TransportOnGoingState(isShowMore
     * = false). A later transport data emission copies that state and keeps isShowMore false.
     */
    val transportOnGoingStateLiveData: MediatorLiveData<TransportOnGoingState> by lazy {
        MediatorLiveData<TransportOnGoingState>().apply {
            addSource(lsTransportLiveData) { lsTransport ->
                lsTransport?.let {
                    // The localized strings are passed positionally, so they land in the first
                    // parameter of copy and of the constructor.
                    value = value?.copy(lsTransport) ?: TransportOnGoingState(lsTransport)
                }
            }
            addSource(transportDataLiveData) { transportData ->
                transportData?.let {
                    value = value?.copy(transportData = transportData)
                        ?: TransportOnGoingState(transportData = transportData)
                }
            }
            addSource(isShowMoreLiveData) { isShowMore ->
                isShowMore?.let {
                    value = value?.copy(isShowMore = isShowMore)

                        ?: TransportOnGoingState(isShowMore = isShowMore)
                }
            }
            addSource(isShowEmptyLiveData) { isShowEmpty ->
                isShowEmpty?.let {
                    value = value?.copy(isShowEmpty = isShowEmpty)
                        ?: TransportOnGoingState(isShowEmpty = isShowEmpty)
                }
            }
            addSource(isShowBannerInfoLiveData) { isShowBanner ->
                isShowBanner?.let {
                    value = value?.copy(isShowBanner = isShowBanner)
                        ?: TransportOnGoingState(isShowBanner = isShowBanner)
                }
            }
        }
    }

    /**
     * Only TransactionException is acted on: DataNotFound shows the empty state and every other
     * subtype emits errorLiveEvent. Any other Throwable is not handled here.
     */
    private fun handleErrorOnGoing(throwable: Throwable) {
        if (throwable is TransactionException) {
            when (throwable) {
                is TransactionException.DataNotFound -> {
                    isShowEmptyLiveData.value = true
                }

                else -> errorLiveEvent.emit(Unit)
            }
        }
    }

    private fun setTransportOnGoing(responseData: TransportOnGoingResponse) {
        // Card digits are taken from the first payment only.
        val webPaymentMethod =
            responseData.order.orderPayment?.payments?.firstOrNull()?.creditCardDetail?.lastDigits
        val paymentMethod = responseData.order.orderPayment?.method
        // Fare and service fee are picked from the order items by SKU, and a missing item becomes
        // 0.0.
        val fare = responseData.order.orderItems.firstOrNull { it.productSku == "TAXIFARERATE" }
        val serviceFee = responseData.order.orderItems.find { it.productSku == "SERVICEFEE" }
        val transportData = TransportOnGoingData(
            rideId = responseData.id.replace("TSP-", ""),
            pickupLocationName = responseData.address.origin.name,
            pickupLocationAddress = responseData.address.origin.fullAddress,
            destinationLocationAddress = responseData.address.destination.fullAddress,
            distance = convertMeterToKM(responseData.distanceMeters, 2),
            hours = convertTimeSecondToHours(responseData.estimatedTimeSeconds),
            minutes = convertTimeSecondToMinutes(responseData.estimatedTimeSeconds),
            note = responseData.address.destination.note,
            qrCode = with(EstimateFormatter) {
                // Joins the map directions address with the origin and destination full addresses.
                // It then hands replacements a map of space to plus and comma to empty.
                ValueHelpers.concatFive(
                    "https://www.google.com/maps/dir/?api=1&origin=",
                    responseData.address.origin.fullAddress,
                    "&destination=",
                    responseData.address.destination.fullAddress,
                    "&travelmode=driving"
                ).replacements(
                    mapOf(
                        " " to "+",
                        "," to ""
                    )
                )
            },
            fare = fare?.price ?: 0.0,
            serviceFee = serviceFee?.price ?: 0.0,
            subTotal = responseData.order.total,
            total = responseData.order.total,
            creditCardNumber = webPaymentMethod?.let {
                // A missing or empty digit string leaves creditCardNumber as an empty string.
                if (it.isNotEmpty())
                    getFormattedCreditCard(webPaymentMethod)
                else null
            }
                ?: "",
            paymentMethodType = paymentMethod ?: PaymentMethodType.NOT_SELECTED,
            // English remark only for English users, otherwise the Thai one; the phone placeholder is filled in either way
            pickUpLocationAddressRemark = (responseData.serviceArea?.addressRemarkEn
                .let {
                    // The let runs even when the English remark is null and passes that null on.
                    // So when no English remark exists, the Thai remark is used for English users
                    // too.
                    if (identityUtil.isEngLanguage) it else null
                }
                ?: responseData.serviceArea?.addressRemarkTh)
                ?.replace(
                    "{phoneNumber}",
                    responseData.serviceArea?.phoneNumber.orEmpty()
                ).orEmpty()
        )
        // The data is set before the banner flag, so the merged state gets the ride data first and
        // the banner change second.
        transportDataLiveData.value = transportData
        isShowBannerInfoLiveData.value = paymentMethod == PaymentMethodType.CASH
    }

    fun cancelTransactionTransport() {
        // doOnEvent hides loading on completion and on error alike, and any failure just emits
        // errorLiveEvent.
        transactionIdLiveData.value?.let { id ->
            disposables += cancelTransactionTransportUseCase.execute(
                id
            ).subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .doOnSubscribe { showLoading() }
                .doOnEvent { hideLoading() }
                .subscribeBy(onComplete = {
                    onSuccessCancelTransactionTransportEvent.emit(Unit)
                }, onError = {
                    errorLiveEvent.emit(Unit)
                })
        }
    }

    /**
     * The && binds tighter than ||, so a CONFIRMED ride qualifies with any payment, while a
     * CREATED ride qualifies only with CASH. For example, a CREATED ride paid by card shows the
     * empty state.
     */
    fun getOnGoingData() {
        disposables += getTransportOnGoingUseCase.execute()
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(
                onError = { handleErrorOnGoing(it) },
                onSuccess = { responseData ->
                    // Confirmed orders, or created orders paid in cash, count as ongoing
                    if (
                        responseData.data?.status == "CONFIRMED"
                        || responseData.data?.status == "CREATED" && responseData.data!!.order.orderPayment?.method == PaymentMethodType.CASH
                    ) {
                        // The id is stored before the data is mapped, so a cancel issued after
                        // this point targets the ride being shown.
                        isShowEmptyLiveData.value = false
                        transactionIdLiveData.value = responseData.data!!.id
                        setTransportOnGoing(responseData.data!!)
                    } else {
                        // This branch also covers a null data field. The earlier transaction id
                        // and transport data are left as they were.
                        isShowEmptyLiveData.value = true
                    }
                })
    }

    /**
     * Drives only the isShowMore property of the merged state.
     */
    fun setShowMore(isShowMore: Boolean) {
        isShowMoreLiveData.value = isShowMore
    }

    /**
     * Usually called before the state is observed, since the strings fill the first constructor
     * argument when no state exists yet.
     */
    fun setTransportLocalizeString(lsTransport: LocalizedTransportStringState) {
        lsTransportLiveData.value = lsTransport
    }
}
