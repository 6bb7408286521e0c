/*
 * Loads payment transactions through the use case on the io scheduler and handles the result on
 * the ui scheduler. It then marks month boundaries and emits the list once through
 * transactionHistoryEvent for the fragment to consume. Loading is shown on subscribe and hidden on
 * either outcome. An error calls showError instead of emitting.
 */
package com.garteren.android.payment.presentation.scene.historyList

import androidx.lifecycle.DefaultLifecycleObserver
import com.garteren.android.base.common.application.BaseErrorEventViewModel
import com.garteren.android.payment.data.model.PaymentTransaction
import dagger.hilt.android.lifecycle.HiltViewModel
import event.SingleLiveEvent
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import org.threeten.bp.YearMonth
import app.payment.usecase.PaymentHistoryUseCase
import app.util4.Schedulers

@HiltViewModel
class PaymentHistoryListViewModel @Inject constructor(
    private val schedulersFacade: Schedulers,
    private val getPaymentHistoryUseCase: PaymentHistoryUseCase
) : BaseErrorEventViewModel(), DefaultLifecycleObserver {

    /**
     * Lazy, so the event is created on its first access.
     */
    val transactionHistoryEvent by lazy { SingleLiveEvent<List<PaymentTransaction>>() }

    // Flags each transaction whose month differs from the one before it.
    private fun detectNewMonth(transactions: List<PaymentTransaction>): List<PaymentTransaction> {
        // Compares each item only with the one before it. Dates of 5 Mar, 2 Mar and 28 Feb give
        // true, false, true. The flags are set on the given objects, and the same list is
        // returned.
        var yearMonth: YearMonth? = null
        for (transaction in transactions) {
            val month = YearMonth.from(transaction.paymentDate)
            transaction.isNewMonth = if (yearMonth == null)
                true
            else
                (month != yearMonth)
            yearMonth = month
        }
        return transactions
    }

    fun getPaymentHistory() {
        disposables += getPaymentHistoryUseCase.execute()
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe {
                // The doOnEvent below hides the loading indicator on both success and error.
                showLoading()
            }
            .doOnEvent { _, _ ->
                hideLoading()
            }
            .subscribeBy(
                onError = {
                    showError()
                },
                onSuccess = {
                    val transactions = it.data
                    if (transactions != null) {
                        // A null data list emits nothing, so the fragment keeps the state it
                        // already has.
                        transactionHistoryEvent.emit(detectNewMonth(transactions))
                    }
                }
            )
    }
}
