/*
 * Holds the transport main screen's state and runs its two remote loads. getServiceAreaList and
 * getTransportationTransactionOnGoing subscribe to their use cases on the facade's io scheduler
 * and deliver on its ui scheduler. They publish results into LiveData fields and add each
 * subscription to the inherited disposables. The screen pushes its pickup, destination, ongoing,
 * localized-text and destination-enabled values through the setters, and the mediator folds them
 * into one TransportModelState. The remaining LiveData fields and single events carry separate
 * signals such as navigation, refresh flags and general errors.
 */
package com.garteren.android.transport.presentation.scene.main

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.util4.Schedulers
import com.garteren.android.base.common.application.BaseErrorEventViewModel
import com.garteren.android.base.presentation.share.viewModel.model.LocalizedTransportStringState
import com.garteren.android.transport.data.model.ServiceLocationResponse
import com.garteren.android.transport.data.model.TransactionException
import com.garteren.android.transport.data.model.TransportOnGoingResponse
import com.garteren.android.transport.presentation.scene.main.model.TransportDestinationLocationModel
import com.garteren.android.transport.presentation.scene.main.model.TransportModelState
import com.garteren.android.transport.presentation.scene.main.model.TransportOnGoingModel
import com.garteren.android.transport.presentation.scene.main.model.TransportPickUpLocationModel
import com.garteren.android.transport.presentation.scene.pickupLocationSelector.model.PickUpLocationAirportModel
import event.SingleLiveEvent
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import transport.usecase.GetServiceAreaListUseCase
import transport.usecase.GetTransportOnGoingUseCase

class TransportViewModel(
        private val schedulersFacade: Schedulers,
        private val getServiceAreaListUseCase: GetServiceAreaListUseCase,
        private val getTransportationTransactionOnGoingUseCase: GetTransportOnGoingUseCase
) :
        BaseErrorEventViewModel() {
    /**
     * Private, so it changes only through setTransportOnGoingModel; it feeds the mediator's
     * transportOnGoingModel field.
     */
    private val transportOnGoingModel: MutableLiveData<TransportOnGoingModel> by lazy { MutableLiveData<TransportOnGoingModel>() }
    /**
     * Internal, so code in this module can set it directly as well as through the setter; either
     * way the mediator copies it into the state.
     */
    internal val transportPickUpLocationModel: MutableLiveData<TransportPickUpLocationModel> by lazy { MutableLiveData<TransportPickUpLocationModel>() }
    internal val transportDestinationLocationModel: MutableLiveData<TransportDestinationLocationModel> by lazy { MutableLiveData<TransportDestinationLocationModel>() }
    private val lsTransportLiveData: MutableLiveData<LocalizedTransportStringState> by lazy { MutableLiveData<LocalizedTransportStringState>() }
    internal val enableDestinationAddressLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val onShowGeneralError: SingleLiveEvent<Unit> by lazy { SingleLiveEvent<Unit>() }
    val goToActivityEvent: SingleLiveEvent<Unit> by lazy { SingleLiveEvent<Unit>() }
    /**
     * Holds the data of the last successful ongoing-transaction response; it is separate from
     * transportOnGoingModel and does not feed the mediator.
     */
    val transportOnGoingEvent: MutableLiveData<TransportOnGoingResponse> by lazy {
        MutableLiveData<TransportOnGoingResponse>()
    }
    /**
     * Set only when a service-area response carries non-null data, so a success with null data
     * leaves the previous value in place.
     */
    val serviceLocationEvent: MutableLiveData<ServiceLocationResponse> by lazy {
        MutableLiveData<ServiceLocationResponse>()
    }
    val selectedServiceLocationLiveData: MutableLiveData<PickUpLocationAirportModel> by lazy {
        MutableLiveData<PickUpLocationAirportModel>()
    }
    val refreshLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    val refreshOnGoingAfterCancel: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    // Merges the separate sources into one screen state, keeping the other fields of the last state.
    val transportModelStateLiveData: MediatorLiveData<TransportModelState> by lazy {
        // The addSource callbacks read this lazy property itself. That works because callbacks run
        // only once the mediator has an active observer, which is after the lazy initializer has
        // returned.
        MediatorLiveData<TransportModelState>().apply {
            addSource(lsTransportLiveData) {
                // Null values are skipped, so a source set to null leaves the old field unchanged
                // in the state.
                it?.let {
                    // Example: if the state already holds a pickup model and the localized strings
                    // arrive, copy keeps the pickup and replaces only the strings. With no state
                    // yet, a new TransportModelState is built with only this field given and the
                    // others left to its constructor defaults.
                    transportModelStateLiveData.value =
                            transportModelStateLiveData.value?.copy(localizedTransportStringState = it)
                                    ?: TransportModelState(localizedTransportStringState = it)
                }
            }

            addSource(transportPickUpLocationModel) {
                it?.let {
                    transportModelStateLiveData.value =
                            transportModelStateLiveData.value?.copy(transportPickUpLocationModel = it)
                                    ?: TransportModelState(transportPickUpLocationModel = it)
                }
            }

            addSource(transportDestinationLocationModel) {
                it?.let {
                    transportModelStateLiveData.value =
                            transportModelStateLiveData.value?.copy(transportDestinationLocationModel = it)
                                    ?: TransportModelState(transportDestinationLocationModel = it)
                }
            }

            addSource(transportOnGoingModel) {
                it?.let {
                    transportModelStateLiveData.value =
                            transportModelStateLiveData.value?.copy(transportOnGoingModel = it)
                                    ?: TransportModelState(transportOnGoingModel = it)
                }
            }

            addSource(enableDestinationAddressLiveData) {
                it?.let {
                    transportModelStateLiveData.value =
                            transportModelStateLiveData.value?.copy(enableDestinationAddressLiveData = it)
                                    ?: TransportModelState(enableDestinationAddressLiveData = it)
                }
            }
        }
    }

    /**
     * doOnSubscribe shows the indicator before the request starts. doOnEvent hides it on either
     * success or error, but not if the subscription is disposed before a result arrives.
     */
    fun getServiceAreaList() {
        disposables +=
                getServiceAreaListUseCase.execute()
                        .subscribeOn(schedulersFacade.io)
                        .observeOn(schedulersFacade.ui)
                        .doOnSubscribe { showLoading() }
                        .doOnEvent { _, _ -> hideLoading() }
                        .subscribeBy(
                                onError = { onShowGeneralError.emit(Unit) },
                                onSuccess = { response ->
                                    response.data?.let { serviceLocationEvent.value = it }
                                }
                        )
    }

    /**
     * isLoading gates both the show and the hide, so a call with false leaves the indicator
     * untouched at both steps while still updating transportOnGoingEvent.
     */
    fun getTransportationTransactionOnGoing(isLoading: Boolean) {
        disposables +=
                getTransportationTransactionOnGoingUseCase.execute()
                        .subscribeOn(schedulersFacade.io)
                        .observeOn(schedulersFacade.ui)
                        .doOnSubscribe { if (isLoading) showLoading() }
                        .doOnEvent { _, _ -> if (isLoading) hideLoading() }
                        .subscribeBy(
                                onError = { throwable -> handleErrorOnGoing(throwable) },
                                onSuccess = {
                                    transportOnGoingEvent.value = it.data
                                }
                        )
    }

    /**
     * Only TransactionException.Other raises the general error; every other throwable, including
     * any other TransactionException case, ends here with no event.
     */
    private fun handleErrorOnGoing(throwable: Throwable) {
        when (throwable) {
            is TransactionException.Other -> onShowGeneralError.emit(Unit)
            else -> {
            }
        }
    }

    /**
     * Setters use setValue, which must run on the main thread. Each of the five mediator-fed
     * setters makes the mediator re-emit the merged state while it is observed.
     */
    fun setTransportOnGoingModel(model: TransportOnGoingModel) {
        transportOnGoingModel.value = model
    }

    fun setTransportPickUpLocationModel(model: TransportPickUpLocationModel) {
        transportPickUpLocationModel.value = model
    }

    fun setTransportDestinationLocationModel(model: TransportDestinationLocationModel) {
        transportDestinationLocationModel.value = model
    }

    fun setTransportLocalizeString(lsTransport: LocalizedTransportStringState) {
        lsTransportLiveData.value = lsTransport
    }

    /**
     * LiveData does not compare values, so setting the same flag again still dispatches to
     * observers and updates the merged state.
     */
    fun setEnableDestinationAddressLiveData(enable: Boolean) {
        enableDestinationAddressLiveData.value = enable
    }

    fun setGoToActivityPage() {
        goToActivityEvent.emit(Unit)
    }

    /**
     * refreshLiveData and refreshOnGoingAfterCancel do not feed the mediator; observers read them
     * directly.
     */
    fun setRefreshLiveData(isRefresh: Boolean) {
        refreshLiveData.value = isRefresh
    }

    fun setRefreshOnGoingAfterCancel(isRefresh: Boolean) {
        refreshOnGoingAfterCancel.value = isRefresh
    }

    /**
     * Kept apart from the merged state; the chosen airport model is not part of
     * TransportModelState here.
     */
    fun setSelectedServiceLocationLiveData(serviceLocation: PickUpLocationAirportModel) {
        selectedServiceLocationLiveData.value = serviceLocation
    }

    /** Shows the loading indicator (the subscribe step of the screen's calls). */
    inner class ShowLoadingAction : () -> Unit {
        /**
         * Being an inner class, each instance is bound to this view model. It can be passed
         * wherever a () -> Unit is expected and acts on this screen's loading state.
         */
        override fun invoke() = showLoading()
    }

    /** Hides the loading indicator (the end of the screen's calls). */
    inner class HideLoadingAction : () -> Unit {
        /**
         * Bound to the same view model as ShowLoadingAction, so a pair created from one instance
         * shows and hides the same indicator.
         */
        override fun invoke() = hideLoading()
    }
}
