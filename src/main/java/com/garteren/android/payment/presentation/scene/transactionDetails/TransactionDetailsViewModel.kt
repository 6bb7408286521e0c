/*
 * Loads the details of one payment for a merchant type and hands them to the screen once through
 * transactionDetailsEvent. An UNKNOWN merchant type shows an error without calling the use case.
 * Otherwise the call runs on io, is observed on ui and shows loading while it runs.
 */
package com.garteren.android.payment.presentation.scene.transactionDetails

import androidx.lifecycle.DefaultLifecycleObserver
import com.garteren.android.base.common.application.BaseErrorEventViewModel
import com.garteren.android.payment.data.model.PaymentMerchantType
import com.garteren.android.payment.data.model.PaymentTransactionDetails
import event.SingleLiveEvent
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.payment.usecase.RentalTransactionDetailsUseCase
import app.util4.Schedulers
import java.io.File

class TransactionDetailsViewModel(
    private val schedulersFacade: Schedulers,
    private val getTransactionDetailsUseCase: RentalTransactionDetailsUseCase,
) : BaseErrorEventViewModel(), DefaultLifecycleObserver {
    val transactionDetailsEvent: SingleLiveEvent<PaymentTransactionDetails> by lazy { SingleLiveEvent() }

    fun setFilePath(file: File?) {
    }

    fun getTransactionDetails(paymentId: String, merchantType: PaymentMerchantType) {
        if (merchantType == PaymentMerchantType.UNKNOWN) {
            showError()
            return
        }
        // Any error shows the generic error. A success with null data hides loading but emits
        // nothing. The subscription is kept in the base class's disposables.
        disposables += getTransactionDetailsUseCase.execute(paymentId, merchantType)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(
                onError = { showError() },
                onSuccess = { response ->
                    response.data?.let { transactionDetailsEvent.emit(it) }
                }
            )
    }
}
