/*
 * Loads charging sessions page by page from the use case on the io scheduler and publishes the
 * results on the ui scheduler through three LiveData fields. The first page is requested as soon
 * as the view model is created, and each later page is appended to the current list. An empty or
 * missing first page turns on the empty state.
 */
package com.garteren.android.ev_charging_station.presentation.scene.history

import androidx.lifecycle.MutableLiveData
import app.auth.repository.GetWelviViaUseCase
import app.charging.model.ChargingSessionResponse
import app.util4.Schedulers
import com.garteren.android.base.common.application.BaseErrorEventViewModel
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

class EvChargingStationWelviViaViewModel(
    private val getWelviViaUseCase: GetWelviViaUseCase,
    private val schedulersFacade: Schedulers
) : BaseErrorEventViewModel() {

    /**
     * Starts as an empty list rather than null, so appends normally copy this value. The fallback
     * branch below runs only if the value has been set to null.
     */
    val chargingSessionList = MutableLiveData<List<ChargingSessionResponse>>(emptyList())
    val loading: MutableLiveData<Boolean> = MutableLiveData(false)
    val showEmptyState = MutableLiveData(false)

    init {
        // Load the first page
        getWelviVia(1)
    }


    /**
     * Results are appended, not replaced, so requesting the same page twice adds its sessions
     * twice.
     */
    fun getWelviVia(pageNumber: Int) {
        disposables += getWelviViaUseCase.execute(pageNumber)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe {
                // doOnEvent below fires on both success and error, so this flag is cleared however
                // the request ends.
                loading.value = true
            }
            .doOnEvent { _, _ ->
                loading.value = false
            }
            .subscribeBy(
                onError = {
                    showEmptyState.value = false
                    showError()
                },
                onSuccess = { data ->
                    showEmptyState.value = false
                    data.data?.chargingSessions?.takeIf { it.isNotEmpty() }?.let { list ->
                        chargingSessionList.value =
                            chargingSessionList.value?.toMutableList()?.apply {
                                // Builds a new list from the current one plus the page, so
                                // observers receive a fresh instance. For example, 20 sessions
                                // shown and 20 returned gives 40.
                                addAll(list)
                            } ?: mutableListOf<ChargingSessionResponse>().apply {
                                addAll(list)
                            }
                    } ?: run {
                        // A null or empty page shows the empty state only for page 1. On later
                        // pages the list is left as it is.
                        if (pageNumber == 1)
                            showEmptyState.value = true
                    }

                }
            )
    }
}
