/*
 * Loads one transport transaction history by id through the use case on the io scheduler and
 * delivers the response data on the ui scheduler into a private LiveData. That LiveData is merged
 * with separately supplied localized strings into one observable screen state. Either source may
 * arrive first, so setLocalizedTransport and getTransportTransactionHistory can be called in any
 * order. Each load's subscription is added to disposables.
 */
package com.garteren.android.transport.presentation.scene.historyDetail

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.garteren.android.base.common.application.BaseErrorEventViewModel
import com.garteren.android.base.presentation.share.viewModel.model.LocalizedTransportStringState
import com.garteren.android.transport.data.model.TransportTransactionHistoryResponse
import com.garteren.android.transport.presentation.scene.historyDetail.model.TransportTransactionHistoryState
import timber.log.Timber
import transport.usecase.GetTransportTransactionHistoryUseCase
import app.util4.Schedulers
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

class TransportHistoryDetailViewModel(
    private val getTransportTransactionHistoryUseCase: GetTransportTransactionHistoryUseCase,
    private val schedulersFacade: Schedulers
) : BaseErrorEventViewModel() {


    /**
     * Holds only the data part of the last successful response and is written after
     * observeOn(schedulersFacade.ui).
     */
    private val transportTransactionHistoryLiveData by lazy {
        MutableLiveData<TransportTransactionHistoryResponse>()
    }


    private val lsTransportLiveData by lazy {
        MutableLiveData<LocalizedTransportStringState>()
    }

    // Combines the localized strings and the loaded history into one screen state
    val transportTransactionHistoryStateLiveData: MediatorLiveData<TransportTransactionHistoryState> by lazy {
        MediatorLiveData<TransportTransactionHistoryState>().apply {
            addSource(lsTransportLiveData) {
                // Null values are ignored, so a null posted to either source leaves the state
                // unchanged.
                it?.let {
                    // Copying the existing state keeps whatever the other source already set; when
                    // no state exists yet, a new one is built with only this field, and the other
                    // field keeps its constructor default until its source emits.
                    transportTransactionHistoryStateLiveData.value = transportTransactionHistoryStateLiveData.value?.copy(
                        lsTransport = it
                    ) ?: TransportTransactionHistoryState(lsTransport = it)
                }
            }

            addSource(transportTransactionHistoryLiveData) {
                it?.let {
                    transportTransactionHistoryStateLiveData.value = transportTransactionHistoryStateLiveData.value?.copy(
                        transactionHistory = it
                    ) ?: TransportTransactionHistoryState(transactionHistory = it)
                }
            }
        }
    }

    /**
     * Each call adds a separate subscription, so with overlapping calls whichever succeeds last
     * overwrites the history.
     */
    fun getTransportTransactionHistory(id: String) {
        // Loading is shown on subscribe and hidden on success or error; on error errorLiveEvent is
        // emitted before the error is logged.
        disposables += getTransportTransactionHistoryUseCase.execute(id)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doAfterSuccess { hideLoading() }
            .doOnError {
                // This is needed here because doAfterSuccess does not run when the single fails.
                hideLoading()
                errorLiveEvent.emit(Unit)
            }
            .subscribeBy(onSuccess = {
                transportTransactionHistoryLiveData.value = it.data
            }, onError = Timber::e)
    }

    fun setLocalizedTransport(lsTransport: LocalizedTransportStringState) {
        lsTransportLiveData.value = lsTransport
    }
}
