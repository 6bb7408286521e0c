/*
 * Loads one tax invoice's details by request id and passes them to the screen as a one-shot event.
 * The use case runs on the io scheduler and results arrive on ui. Loading shows on subscribe and
 * hides on either outcome. Failures call showError. Each call starts a separate request kept in
 * disposables.
 */
package com.garteren.android.payment.presentation.scene.transactionDetails.taxInvoiceDetails

import androidx.lifecycle.DefaultLifecycleObserver
import com.garteren.android.base.common.application.BaseErrorEventViewModel
import com.garteren.android.payment.data.model.PaymentTaxInvoiceDetails
import event.SingleLiveEvent
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.util4.Schedulers
import app.payment.usecase.TaxInvoiceDetailUseCase

class TaxInvoiceDetailsViewModel constructor(
  private val schedulersFacade: Schedulers,
  private val getTaxInvoiceDetailUseCase: TaxInvoiceDetailUseCase,
) : BaseErrorEventViewModel(), DefaultLifecycleObserver {
  /**
   * Created on first access.
   */
  val taxInvoiceDetailsEvent by lazy { SingleLiveEvent<PaymentTaxInvoiceDetails>() }

  fun getTaxInvoiceDetails(requestId: String) {
    disposables += getTaxInvoiceDetailUseCase.execute(requestId)
      .subscribeOn(schedulersFacade.io)
      .observeOn(schedulersFacade.ui)
      .doOnSubscribe { showLoading() }
      .doOnEvent { _, _ -> hideLoading() }
      .subscribeBy(
        onError = { showError() },
        onSuccess = { baseResponse ->
          baseResponse.data?.let {
            // If data is null, nothing is emitted and no error is shown.
            taxInvoiceDetailsEvent.emit(it)
          }
        }
      )
  }
}
