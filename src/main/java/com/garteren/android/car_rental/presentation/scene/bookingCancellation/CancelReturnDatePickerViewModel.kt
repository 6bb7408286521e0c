/*
 * Loads the cancellation period for a booking and hands it to the screen as a one-shot event. The
 * request runs on the io scheduler, its result is observed on the ui scheduler, and loading is
 * shown on subscribe and hidden on either outcome.
 */
package com.garteren.android.car_rental.presentation.scene.bookingCancellation

import androidx.lifecycle.DefaultLifecycleObserver
import com.garteren.android.base.common.application.BaseViewModel
import com.garteren.android.car_rental.data.model.cancellation.cancel_period.CancelPeriod
import app.rental.remote.GetCancelPeriodUseCase
import app.util4.Schedulers
import timber.log.Timber
import event.SingleLiveEvent
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

class CancelReturnDatePickerViewModel(
    private val schedulersFacade: Schedulers,
    private val getCancelPeriodUseCase: GetCancelPeriodUseCase
) : BaseViewModel(), DefaultLifecycleObserver {

    val cancelPeriodEvent: SingleLiveEvent<CancelPeriod> by lazy { SingleLiveEvent() }

    fun getCancelPeriod(bookingId: String, bookingDetailId: String) {
        // Errors are only logged, and a response with null data emits nothing, so in both cases
        // the observer receives no event.
        disposables += getCancelPeriodUseCase.execute(bookingId, bookingDetailId).subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .doOnSubscribe { showLoading() }
                .doOnEvent { _, _ -> hideLoading() }
                .subscribeBy(
            onError = Timber.Forest::e,
            onSuccess = {
                it.data?.let {
                    cancelPeriodEvent.emit(it)
                }
            }
        )
    }
}
