/*
 * Backs the car details screen. Each fetch method subscribes a use case on the io scheduler,
 * observes on ui, adds the subscription to the inherited disposables, and publishes results
 * through one-shot SingleLiveEvent outputs. Time slots and the profile address are fetched only
 * for logged-in users; for guests these calls do nothing and emit nothing. The self pick-up choice
 * lives in isSelfPickUp: initSelfPickUp seeds it from remote config, and setIsSelfPickUp changes
 * it and announces the change.
 */
package com.garteren.android.car_rental.presentation.scene.details

import androidx.lifecycle.DefaultLifecycleObserver
import carrental.details.callbacks.LoadingEndConsumer
import carrental.details.callbacks.LoadingStartConsumer
import carrental.details.callbacks.ShowErrorHandler
import carrental.details.callbacks.TimeSlotsResponseHandler
import com.garteren.android.base.common.application.BaseErrorEventViewModel
import com.garteren.android.base.data.model.AddressResponse
import com.garteren.android.car_rental.data.model.CarModelResponse
import com.garteren.android.car_rental.data.model.TimeSlotsItem
import com.garteren.android.car_rental.data.model.reseller.ResellerServiceAreaResponse
import com.garteren.android.car_rental.data.model.reseller.ResellerServiceAreaV2Response
import event.SingleLiveEvent
import app.analytics2.RemoteConfigAccessor
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.rental.remote.GetAllResellersUseCase
import rental.GetAvailableTimeslotUseCase
import rental.GetCarModelAvailabilityRawUseCase
import app.rental.remote.GetResellerServiceAreasUseCase
import timber.log.Timber
import app.usecase.GetUserProfileUseCaseRx
import app.util4.Schedulers
import app.util4.UserPreferences

class CarDetailsViewModel(
        private val schedulersFacade: Schedulers,
        private val identityUtil: UserPreferences,
        private val getUserProfileUseCaseRx: GetUserProfileUseCaseRx,
        private val getAvailableTimeslotUseCase: GetAvailableTimeslotUseCase,
        private val getCarModelAvailabilityRawUseCase: GetCarModelAvailabilityRawUseCase,
        private val getResellerServiceAreasUseCase: GetResellerServiceAreasUseCase,
        private val firebaseRemoteConfigManager: RemoteConfigAccessor,
        private val getAllResellerUseCase: GetAllResellersUseCase
) : BaseErrorEventViewModel(), DefaultLifecycleObserver {

    /**
     * event output
     */
    val carModelResponse by lazy { SingleLiveEvent<CarModelResponse>() }
    val modelNotFound: SingleLiveEvent<Unit> by lazy { SingleLiveEvent() }
    val homeAddressEvent by lazy { SingleLiveEvent<AddressResponse>() }
    val navToTimeslotPickerPageEvent: SingleLiveEvent<List<TimeSlotsItem>> by lazy { SingleLiveEvent() }
    val resellerServiceAreasEvent by lazy { SingleLiveEvent<ResellerServiceAreaResponse>() }

    val isSelfPickUpEvent by lazy { SingleLiveEvent<Boolean>() }

    /**
     * state
     */
    var isDisableSelfPickUp: Boolean = false
    var isDisableDeliveryByEvme: Boolean = false
    var availableTimeSlots: List<TimeSlotsItem>? = null
    /**
     * Starts as true, and only this class can change it, through initSelfPickUp or
     * setIsSelfPickUp.
     */
    var isSelfPickUp: Boolean = true
        private set

    val resellerListEvent by lazy { SingleLiveEvent<List<ResellerServiceAreaV2Response>>() }

    var resellerServiceAreaId: String = ""

    /**
     * Failures are only logged through Timber, with no loading indicator and no error event. A
     * response whose resellers list is null emits nothing.
     */
    fun getAllReseller() {
        disposables += getAllResellerUseCase.execute()
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                        onError = Timber::e,
                        onSuccess = {
                            it.resellers?.let { resellerResponseList ->
                                resellerListEvent.emit(resellerResponseList)
                            }
                        }
                )
    }

    fun getAvailableTimeslotUseCase(startDate: String, type: String) {
        // Guests get no request, no loading state and no event. Loading, error and result handling
        // are delegated to helper objects that receive this view model.
        if (identityUtil.isLoginUser()) {
            disposables += getAvailableTimeslotUseCase.execute(startDate, type)
                    .subscribeOn(schedulersFacade.io)
                    .observeOn(schedulersFacade.ui)
                    .doOnSubscribe(LoadingStartConsumer(this))
                    .doOnEvent(LoadingEndConsumer(this))
                    .subscribeBy(ShowErrorHandler(this), TimeSlotsResponseHandler(this))
        }
    }

    /**
     * Only the first car model is published, so if three models match, the other two are dropped.
     * A response with null data emits neither event. Loading is shown on subscribe and hidden by
     * doOnEvent, which fires on both success and error.
     */
    fun getCarModel(startDate: String, duration: Int, modelName: String, resellerServiceAreaId: String = "") {
        // A missing voucher or voucher code is sent as an empty string.
        disposables += getCarModelAvailabilityRawUseCase.execute(
                1,
                1,
                identityUtil.voucherCode?.code.orEmpty(),
                startDate,
                duration,
                modelName,
                resellerServiceAreaId = resellerServiceAreaId
        )
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .doOnSubscribe { showLoading() }
                .doOnEvent { t1, t2 -> hideLoading() }
                .subscribeBy(
                        onError = {
                            showError()
                        },
                        onSuccess = {
                            it.data?.let { carModelsResponse ->
                                if (carModelsResponse.carModels.isEmpty()) {
                                    modelNotFound.emit(Unit)
                                } else {
                                    carModelResponse.emit(carModelsResponse.carModels.first())
                                }
                            }
                        }
                )
    }

    fun getCurrentAddress() {
        // Guests are skipped entirely, as in getAvailableTimeslotUseCase.
        if (identityUtil.isLoginUser()) {
            disposables += getUserProfileUseCaseRx.execute()
                    .subscribeOn(schedulersFacade.io)
                    .observeOn(schedulersFacade.ui)
                    .doOnSubscribe { showLoading() }
                    .doOnEvent { t1, t2 -> hideLoading() }
                    .subscribeBy(
                            onError = {
                                showError()
                            },
                            onSuccess = { response ->
                                response.data?.user?.address?.let {
                                    // Emitted only when data, user and address are all non-null;
                                    // otherwise a successful call passes silently.
                                    homeAddressEvent.emit(it)
                                }
                            }
                    )
        }
    }

    /**
     * As in getAllReseller, failures only reach Timber, and a null data field emits nothing.
     */
    fun getResellerServiceAreas() {
        disposables += getResellerServiceAreasUseCase.execute()
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                        onError = Timber::e,
                        onSuccess = {
                            it.data?.let { resellerResponse ->
                                resellerServiceAreasEvent.emit(resellerResponse)
                            }
                        }
                )
    }

    /**
     * Self pick up
     */
    fun initSelfPickUp() {
        // Replaces any earlier user choice with the remote config flag and, unlike
        // setIsSelfPickUp, emits no isSelfPickUpEvent.
        isSelfPickUp = isEnableSelfPickUp()
    }

    /**
     * Read from remote config on every call instead of being cached, as is isEnableSelfPickUp.
     */
    fun isEnableMultiLocation(): Boolean = firebaseRemoteConfigManager.isEnableMultiLocationFeature

    fun isEnableSelfPickUp(): Boolean = firebaseRemoteConfigManager.isEnableSelfPickUp

    fun setIsSelfPickUp(isSelfPickUp: Boolean) {
        // The state is set before the event fires, so observers that read isSelfPickUp see the new
        // value.
        this.isSelfPickUp = isSelfPickUp
        isSelfPickUpEvent.emit(isSelfPickUp)
    }
}
