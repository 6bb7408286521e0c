/*
 * Merges three LiveData sources (localized strings, TransportOnGoingData and a confirm-check
 * Boolean) into one TransportCancellationState for observers. Each source is created lazily by a
 * factory object, and the merging MediatorLiveData is itself lazy, so nothing is built until
 * transportCancellationStateLiveData is first read. Each emission from a source copies the current
 * state with only that source's field replaced. When no state exists yet, it builds a new state
 * from that field alone.
 */
package com.garteren.android.transport.presentation.scene.cancellation

import androidx.lifecycle.MediatorLiveData
import com.garteren.android.base.common.application.BaseErrorEventViewModel
import com.garteren.android.base.presentation.share.viewModel.model.LocalizedTransportStringState
import com.garteren.android.transport.presentation.scene.cancellation.model.TransportCancellationState
import com.garteren.android.transport.presentation.scene.onGoing.model.TransportOnGoingData

class TransportCancellationViewModel : BaseErrorEventViewModel() {

    private val stateLiveData: Lazy<MediatorLiveData<TransportCancellationState>> = lazy {
        MediatorLiveData<TransportCancellationState>().apply {
            addSource(lsTransportLiveData, LiveDataObserverAdapter<LocalizedTransportStringState> { transportLs ->
                transportLs?.let {
                    // Keeps the fields set by the other two sources; when no state exists yet, the
                    // other fields take TransportCancellationState's defaults.
                    transportCancellationStateLiveData.value = transportCancellationStateLiveData.value?.copy(lsTransport = it)
                            ?: TransportCancellationState(lsTransport = it)
                }
            })

            addSource(onGoingLiveData, LiveDataObserverAdapter<TransportOnGoingData> { transportOnGoingData ->
                transportOnGoingData?.let {
                    transportCancellationStateLiveData.value = transportCancellationStateLiveData.value?.copy(onGoingData = it)
                            ?: TransportCancellationState(onGoingData = it)
                }
            })

            addSource(isConfirmCheckLiveData, LiveDataObserverAdapter<Boolean> { isConfirmCheck ->
                isConfirmCheck?.let {
                    // For example, with lsTransport and onGoingData already merged, emitting true
                    // yields a copy holding both plus isConfirmCheck = true; the let skips null
                    // emissions.
                    transportCancellationStateLiveData.value = transportCancellationStateLiveData.value?.copy(isConfirmCheck = it)
                            ?: TransportCancellationState(isConfirmCheck = it)
                }
            })
        }
    }

    private val lsTransportLiveData by lazy(LocalizedStringLiveDataFactory)

    private val onGoingLiveData by lazy(OnGoingLiveDataFactory)

    private val isConfirmCheckLiveData by lazy(BooleanLiveDataFactory)

    val transportCancellationStateLiveData: MediatorLiveData<TransportCancellationState>
        get() = stateLiveData.value
}
