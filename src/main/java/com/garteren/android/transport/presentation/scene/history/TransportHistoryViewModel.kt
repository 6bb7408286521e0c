/*
 * Loads transport transaction history as paging data and publishes it through LiveData, using the
 * localized strings last set on the view model as the request input. A loading indicator wraps the
 * stream, and a failure becomes an empty-history event.
 */
package com.garteren.android.transport.presentation.scene.history

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.rxjava3.cachedIn
import com.garteren.android.base.common.application.BaseViewModel
import com.garteren.android.base.presentation.share.viewModel.model.LocalizedTransportStringState
import com.garteren.android.transport.presentation.scene.history.model.TransportTransactionHistoryWithLocalizeData
import event.SingleLiveEvent
import app.util4.Schedulers
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import transport.usecase.GetTransportTransactionHistoryPagingUseCase
import kotlin.Unit

class TransportHistoryViewModel(
    private val getTransportTransactionHistoryPaging: GetTransportTransactionHistoryPagingUseCase,
    private val schedulersFacade: Schedulers
) : BaseViewModel() {

    val transportTransactionPagingLiveData =
        MutableLiveData<PagingData<TransportTransactionHistoryWithLocalizeData>>()
    private val localizedStringLiveData = MutableLiveData<LocalizedTransportStringState>()
    /**
     * Emitted only from the error path of getHistoryData, and created lazily on first access.
     */
    val emptyHistoryListEvent by lazy { SingleLiveEvent<Unit>() }

    /**
     * Call setTransportLocalizedString first; otherwise the use case receives null. Each call adds
     * a new subscription to disposables.
     */
    fun getHistoryData() {
        disposables += getTransportTransactionHistoryPaging.execute(localizedStringLiveData.value)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe {
                showLoading()
            }
            .doAfterNext {
                // Hides the loading indicator after each PagingData emission, which arrives on the
                // UI scheduler.
                hideLoading()
            }
            .cachedIn(viewModelScope)
            .subscribeBy(
                onError = {
                    hideLoading()
                    emptyHistoryListEvent.emit(Unit)
                },
                onNext = {
                    transportTransactionPagingLiveData.value = it
                }
            )
    }

    fun setTransportLocalizedString(lsTransport: LocalizedTransportStringState) {
        localizedStringLiveData.value = lsTransport
    }
}
