/*
 * Drives a QR payment screen from saved-state arguments. When QR content is present, it starts a
 * countdown flow in viewModelScope and an Rx payment-status request whose success goes to
 * NavigateToSuccessHandler. Without QR content, it emits success navigation immediately. Closing
 * cancels the order, with loading shown during the call and back navigation afterwards. Rx
 * subscriptions are held in disposables.
 */
package com.garteren.android.subscription.presentation.scene.lorvilin

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.subscription.errors.CancelOrderUseCase
import app.subscription.errors.PaymentStatusSyncUseCase
import app.lorvilin.CountdownErrorHandler
import app.lorvilin.CountdownTickCollector
import app.lorvilin.NavigateToSuccessHandler
import app.lorvilin.RetryDelay
import app.lorvilin.TickerFlow
import app.util4.Schedulers
import com.garteren.android.base.common.application.BaseErrorEventViewModel
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import event.SingleLiveEvent
import event.Event
import java.time.LocalDateTime
import java.time.ZoneOffset

class LorviLinQrPaymentViewModel(
    getPaymentStatusSyncUseCase: PaymentStatusSyncUseCase,
    private val cancelOrderUseCase: CancelOrderUseCase,
    private val schedulersFacade: Schedulers,
    savedStateHandle: SavedStateHandle,
) : BaseErrorEventViewModel() {

    /**
     * A missing key falls back to an empty string, and cancellation still runs with that value.
     */
    private val orderId: String = savedStateHandle["orderId"] ?: ""

    val countDownTime = SingleLiveEvent<Long>()

    val showExpiredQrCodeDialog = SingleLiveEvent<Event<Unit>>()

    val navigateToSuccessScreen = SingleLiveEvent<Event<Unit>>()
    val navigateBack = SingleLiveEvent<Event<Unit>>()

    init {
        val paymentOrderId: String = savedStateHandle["orderPaymentId"] ?: ""
        val paymentId: String = savedStateHandle["paymentId"] ?: ""
        val qrCodeStr: String = savedStateHandle["qrContent"] ?: ""
        // Blank or missing QR content skips both the countdown and the status request.
        if (qrCodeStr.isNotBlank()) {
            // One instant is used for both ends, so the tick count is exactly 600 seconds; both
            // sides use UTC, so the offset cancels out.
            val now = LocalDateTime.now()
            // Counts down the seconds of the QR code's ten-minute validity
            (TickerFlow(now.plusMinutes(10L).toEpochSecond(ZoneOffset.UTC) - now.toEpochSecond(ZoneOffset.UTC), 0L))
                .onEach(CountdownTickCollector(this@LorviLinQrPaymentViewModel))
                .onCompletion(CountdownErrorHandler(this@LorviLinQrPaymentViewModel))
                .launchIn(viewModelScope)

            // Work runs on the io scheduler and the success handler runs on the ui scheduler;
            // retries go through RetryDelay.
            disposables += getPaymentStatusSyncUseCase.execute(paymentOrderId, paymentId)
                .retryWhen(RetryDelay)
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(onSuccess = NavigateToSuccessHandler(this))
        } else {
            navigateToSuccessScreen.emit(Event(Unit))
        }
    }

    fun onConfirmCloseClicked() {
        // doOnEvent fires on completion and on error, so loading is hidden either way. Only
        // completion emits navigateBack, so after an error the screen stays put.
        disposables += cancelOrderUseCase.execute(orderId)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe {
                showLoading()
            }
            .doOnEvent {
                hideLoading()
            }
            .subscribeBy(onError = {}, onComplete = {
                navigateBack.emit(Event(Unit))
            })
    }
}
