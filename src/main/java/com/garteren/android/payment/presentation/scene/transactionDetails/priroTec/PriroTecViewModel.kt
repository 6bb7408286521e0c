/*
 * Sends a tax invoice request through RequestTaxInvoiceUseCase and reports the outcome to the UI
 * as one-shot events. requestTaxInvoice runs the use case on the io scheduler and delivers results
 * on the ui scheduler. It shows loading when subscribed and hides it once either a success or an
 * error arrives. On success it emits taxInvoiceRequestedEvent, and on error it routes the
 * throwable through handleError. The subscription is added to the inherited disposables container.
 */
package com.garteren.android.payment.presentation.scene.transactionDetails.priroTec

import androidx.lifecycle.DefaultLifecycleObserver
import app.payment.usecase.RequestTaxInvoiceUseCase
import app.util4.Schedulers
import com.garteren.android.base.common.application.BaseErrorEventViewModel
import com.garteren.android.payment.data.model.RequestTaxInvoiceBody
import com.garteren.android.payment.data.model.RequestTaxInvoiceException
import event.SingleLiveEvent
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

class PriroTecViewModel(
    private val schedulersFacade: Schedulers,
    private val requestTaxInvoiceUseCase: RequestTaxInvoiceUseCase,
): BaseErrorEventViewModel(), DefaultLifecycleObserver {

    val taxInvoiceRequestedEvent: SingleLiveEvent<Unit> by lazy { SingleLiveEvent() }
    val invalidPeriodEvent: SingleLiveEvent<Unit> by lazy { SingleLiveEvent() }
    val showGeneralErrorEvent: SingleLiveEvent<Unit> by lazy { SingleLiveEvent() }

    fun requestTaxInvoice(body: RequestTaxInvoiceBody, taxInvoiceMergeVersion: Int) {
        disposables += requestTaxInvoiceUseCase.execute(body, taxInvoiceMergeVersion)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { t1, t2 -> hideLoading() }
            .subscribeBy(
                onError = {
                    handleError(it)
                },
                onSuccess = {
                    taxInvoiceRequestedEvent.emit(Unit)
                }
            )
    }

    /**
     * Only InvalidRequestPeriod maps to invalidPeriodEvent; any other throwable emits
     * showGeneralErrorEvent.
     */
    private fun handleError(throwable: Throwable) {
        when (throwable) {
            is RequestTaxInvoiceException.InvalidRequestPeriod -> invalidPeriodEvent.emit(Unit)
            else -> showGeneralErrorEvent.emit(Unit)
        }
    }
}
