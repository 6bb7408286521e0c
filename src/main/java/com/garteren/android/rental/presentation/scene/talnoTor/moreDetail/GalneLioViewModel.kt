/*
 * Backs the booking detail screen with three remote calls: loading more booking detail, loading
 * rental payment transaction details, and checking whether a booking can be cancelled. Each call
 * runs on the io scheduler, delivers its result on the ui scheduler, shows loading when subscribed
 * and hides it when finished. Each subscription is added to the inherited disposables. Results and
 * failures reach the screen through the event properties, and transaction details are also kept in
 * a LiveData.
 */
package com.garteren.android.rental.presentation.scene.talnoTor.moreDetail

import androidx.lifecycle.MutableLiveData
import rental.booking.api.CancelBookingValidator
import rental.booking.api.MoreBookingDetailLoader
import com.garteren.android.base.common.application.BaseErrorEventViewModel
import com.garteren.android.payment.data.model.PaymentMerchantType
import com.garteren.android.payment.data.model.PaymentTransactionDetails
import com.garteren.android.rental.data.model.bookings.RentalBooking
import event.SingleLiveEvent
import app.model.HttpStatus
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import timber.log.Timber
import app.util4.Schedulers
import app.payment.usecase.RentalTransactionDetailsUseCase

class GalneLioViewModel(
    private val schedulersFacade: Schedulers,
    private val getTransactionDetailsUseCase: RentalTransactionDetailsUseCase,
    private val getValidateCancelBookingUseCase: CancelBookingValidator,
    private val getMoreBookingDetailUseCase: MoreBookingDetailLoader
) : BaseErrorEventViewModel() {

    /**
     * Each event object is created only on first access, through the `by` delegates declared
     * below.
     */
    private val processToCancellationLazy = lazy { SingleLiveEvent<PaymentTransactionDetails>() }
    private val moreBookingDetailEventLazy = lazy { SingleLiveEvent<RentalBooking>() }
    private val canCancelBookingEventLazy = lazy { SingleLiveEvent<Boolean>() }
    private val cancelBookingErrorEventLazy = lazy { SingleLiveEvent<Throwable>() }
    private val displayGeneralErrorEventLazy = lazy { SingleLiveEvent<Unit>() }


    val canCancelBookingEvent: SingleLiveEvent<Boolean> by canCancelBookingEventLazy
    val cancelBookingErrorEvent: SingleLiveEvent<Throwable> by cancelBookingErrorEventLazy
    val displayGeneralErrorEvent: SingleLiveEvent<Unit> by displayGeneralErrorEventLazy

    /**
     * On failure this emits displayGeneralErrorEvent. On success with null data nothing is
     * emitted, and loading is still hidden.
     */
    fun getMoreBookingDetail(bookingId: String, bookingDetailId: String) {
        disposables += getMoreBookingDetailUseCase.execute(bookingId, bookingDetailId)
            .subscribeOn(schedulersFacade.io).observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(
                onError = { displayGeneralErrorEvent.emit(Unit) },
                onSuccess = { response ->
                    response.data?.let {
                        moreBookingDetailEvent.emit(it)
                    }
                }
            )
    }

    val moreBookingDetailEvent: SingleLiveEvent<RentalBooking> by moreBookingDetailEventLazy


    /**
     * Unlike the events, this keeps the last transaction details for observers that attach later.
     */
    val paymentTransactionDetailsLiveData = MutableLiveData<PaymentTransactionDetails>()


    val processToCancellation: SingleLiveEvent<PaymentTransactionDetails> by processToCancellationLazy

    /**
     * Details are requested with the RENT merchant type. On failure the general error event is
     * emitted.
     */
    fun getTransactionDetails(paymentId: String) {
        disposables += getTransactionDetailsUseCase.execute(paymentId, PaymentMerchantType.RENT)
            .subscribeOn(schedulersFacade.io).observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(
                onError = { displayGeneralErrorEvent.emit(Unit) },
                onSuccess = { response ->
                    response.data?.let {
                        // The value is set before the event is emitted, so an observer of
                        // processToCancellation can already read the stored details.
                        paymentTransactionDetailsLiveData.value = it
                        processToCancellation.emit(it)
                    }
                }
            )
    }

    /**
     * Unlike the other calls, a failure here goes to cancelBookingErrorEvent instead of the
     * general error event. The subscriber's own onError only logs through Timber.
     */
    fun getValidateCancelBooking(bookingId: String, bookingDetailId: String) {
        disposables += getValidateCancelBookingUseCase.execute(bookingId, bookingDetailId)
            .subscribeOn(schedulersFacade.io).observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnError {
                hideLoading()
                cancelBookingErrorEvent.emit(it)
            }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(
                onError = Timber.Forest::e,
                onSuccess = { response ->
                    // The booking can be cancelled only when the response status is the OK code
                    canCancelBookingEvent.emit(response.status == HttpStatus.OK.code.toString())
                }
            )
    }
}
