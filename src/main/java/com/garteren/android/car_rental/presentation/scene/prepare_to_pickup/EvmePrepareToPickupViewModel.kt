/*
 * Combines a booking's pickup document, its QR-code data and an expanded-section index into one
 * screen state, and polls the server until the delivery document is reported valid. getDeliveryId
 * fills in the delivery id and its QR url, and setData supplies the texts. The polling started by
 * startGetDocumentThread or refresh asks for the document only once that id is non-empty. A valid
 * answer clears every subscription, which stops the polling. All these requests share the base
 * class's disposables, so clearing them also cancels a pending delivery-id request.
 */
package com.garteren.android.car_rental.presentation.scene.prepare_to_pickup

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.garteren.android.base.common.application.BaseErrorEventViewModel
import com.garteren.android.base.data.model.ModelHelpers
import com.garteren.android.car_rental.data.model.prepare_to_pickup.PrepareDocument
import com.garteren.android.car_rental.data.model.prepare_to_pickup.PrepareQrCode
import com.garteren.android.car_rental.presentation.scene.prepare_to_pickup.model.EvmePrepareToPickupState

import app.analytics2.RemoteConfigAccessor
import app.rental.remote.GetDeliveryDocumentUseCase
import app.rental.remote.GetDeliveryIdUseCase
import app.util4.Schedulers

import timber.log.Timber

import io.reactivex.rxjava3.core.Observable

import event.SingleLiveEvent

import java.util.concurrent.TimeUnit

import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

class EvmePrepareToPickupViewModel(
    private val getDeliveryIdUseCase: GetDeliveryIdUseCase,
    private val getDeliveryDocumentUseCase: GetDeliveryDocumentUseCase,
    private val schedulersFacade: Schedulers,
    private val remoteConfigManager: RemoteConfigAccessor,
) : BaseErrorEventViewModel() {

    /**
     * Each source change copies the latest merged state and replaces one field. If there is no
     * state yet, it builds a new one holding only that field, so the other fields take the state's
     * defaults.
     */
    private val viewStateLiveData: MediatorLiveData<EvmePrepareToPickupState> by lazy {
        MediatorLiveData<EvmePrepareToPickupState>().apply {
            addSource(documentLiveData) {
                value = value?.copy(document = it) ?: EvmePrepareToPickupState(document = it)
            }
            addSource(qrCodeLiveData) {
                value = value?.copy(qrCode = it) ?: EvmePrepareToPickupState(qrCode = it)
            }
            addSource(togglePositionLiveData) {
                value = value?.copy(expandedPosition = it) ?: EvmePrepareToPickupState(expandedPosition = it)
            }
        }
    }

    private val documentLiveData: MutableLiveData<PrepareDocument?> by lazy { MutableLiveData<PrepareDocument?>() }
    private val qrCodeLiveData: MutableLiveData<PrepareQrCode?> by lazy { MutableLiveData<PrepareQrCode?>() }
    private val togglePositionLiveData: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    /**
     * Single events carry one-off signals, the validity result and the end of a refresh, rather
     * than lasting state.
     */
    private val validDocumentEvent: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent() }
    private val refreshingEvent: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent() }

    fun getEvmePrepareToPickupViewStateLiveData(): MediatorLiveData<EvmePrepareToPickupState> = viewStateLiveData
    fun isRefreshing(): SingleLiveEvent<Boolean> = refreshingEvent
    fun isValidDocumentEvent(): SingleLiveEvent<Boolean> = validDocumentEvent


    fun refresh() {
        // Clearing first drops the running poll and any open requests, so only one polling loop
        // runs after the restart.
        disposables.clear()
        startGetDocumentThread()
    }

    /**
     * Passing null for either argument clears that part of the screen state.
     */
    fun setData(document: PrepareDocument?, qrCode: PrepareQrCode?, expandedPosition: Int = 0) {
        documentLiveData.value = document
        // The delivery id the server gave (and its QR url) stays when the texts arrive after it
        val known = qrCodeLiveData.value?.takeIf { it.deliveryId.isNotEmpty() }
        qrCodeLiveData.value = known?.let { qrCode?.copy(deliveryId = it.deliveryId, qrCode = it.qrCode) } ?: qrCode
    }

    /**
     * Does nothing while no QR data exists or its delivery id is empty. This is the case on every
     * poll tick before getDeliveryId succeeds.
     */
    fun getDeliveryDocument() {
        qrCodeLiveData.value?.let {
            if (it.deliveryId.isNotEmpty()) {
                // doOnEvent fires on both success and error, so the refresh indicator always gets
                // a false.
                disposables += getDeliveryDocumentUseCase.execute(it.deliveryId)
                    .subscribeOn(schedulersFacade.io)
                    .observeOn(schedulersFacade.ui)
                    .doOnEvent { _, _ -> isRefreshing().emit(false) }
                    .subscribeBy(
                        onError = Timber::e,
                        onSuccess = {
                            val isValid = it.data?.isDocumentValid ?: false
                            isValidDocumentEvent().emit(isValid)
                            if (isValid) {
                                // Clears every subscription, including the interval loop, so
                                // polling ends after the first valid answer.
                                disposables.clear()
                            }
                        }
                    )
            }
        }
    }

    /**
     * The value flips between 1 and 0. If it is still unset, it becomes 1, because null is not 1.
     */
    fun setTogglePosition() {
        togglePositionLiveData.value =
            if (togglePositionLiveData.value != 1) 1
            else 0
    }

    fun getDeliveryId(bookingId: String, bookingDetailId: String) {
        disposables += getDeliveryIdUseCase.execute(bookingId, bookingDetailId)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = Timber::e,
                onSuccess = { response ->
                    response.data?.deliveryId?.let {
                        // The QR value is the configured delivery base url joined with a slash and
                        // the id. Any texts already set stay in place, so this order and setData's
                        // order both end with the id and texts together.
                        qrCodeLiveData.value =
                            qrCodeLiveData.value?.copy(
                                deliveryId = it,
                                qrCode = ModelHelpers.joinStrings(remoteConfigManager.deliveryBaseUrl, "/", it)
                            ) ?: PrepareQrCode(
                                deliveryId = it,
                                qrCode = ModelHelpers.joinStrings(remoteConfigManager.deliveryBaseUrl, "/", it)
                            )
                    }
                }
            )
    }

    /**
     * The first tick comes at once, and after that one comes every 5 seconds. Each tick may add
     * another one-shot document request to the shared disposables.
     */
    fun startGetDocumentThread() {
        // Polls the delivery document every 5 seconds.
        disposables += Observable.interval(0, 5, TimeUnit.SECONDS)
            .map {
                getDeliveryDocument()
            }
            .repeat().subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribe()
    }

}
