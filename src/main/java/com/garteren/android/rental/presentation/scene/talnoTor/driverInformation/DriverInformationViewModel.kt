/*
 * Loads a booking's driver details and combines them with localized labels and a confirmation flag
 * into one observable DriverInformationState. getDriverInformation runs the loader on the io
 * scheduler, delivers on the ui scheduler and stores non-null data in driverInformationLiveData.
 * The two setters store the labels and the flag. The mediator folds each new value into the
 * current state, so the three can arrive in any order.
 */
package com.garteren.android.rental.presentation.scene.talnoTor.driverInformation

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import timber.log.Timber
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.util4.Schedulers
import com.garteren.android.base.common.application.BaseErrorEventViewModel
import com.garteren.android.base.presentation.share.viewModel.model.LocalizedDriverInformationStringState
import com.garteren.android.rental.data.model.driverInformation.DriverInformationResponse
import com.garteren.android.rental.presentation.scene.talnoTor.driverInformation.model.DriverInformationState
import rental.booking.api.DriverInformationLoader

class DriverInformationViewModel(
    private val getDriverInformationUseCase: DriverInformationLoader,
    private val schedulersFacade: Schedulers
) : BaseErrorEventViewModel() {
    val driverInformationLiveData = MutableLiveData<DriverInformationResponse>()
    val localizedStringLiveData = MutableLiveData<LocalizedDriverInformationStringState>()
    /**
     * Because this starts at false, an active mediator receives this value at once, so a state can
     * be emitted before any driver data or labels exist.
     */
    val isConfirmLiveData = MutableLiveData(false)

    // Merges the driver data, the localized labels and the confirm flag into one state.
    val driverInformationStateLiveData by lazy {
        // Built lazily, so the sources are attached only on first access. The first source to
        // deliver creates the state with just its own field set and the constructor's defaults for
        // the rest; later values copy that state and replace one field.
        MediatorLiveData<DriverInformationState>().apply {
            addSource(driverInformationLiveData) { driverInformation ->
                driverInformation?.let { driver ->
                    value = value?.copy(
                        driverInformation = driver
                    ) ?: DriverInformationState(
                        driverInformation = driver
                    )
                }
            }
            addSource(localizedStringLiveData) { localizedStringState ->
                localizedStringState?.let { localStringState ->
                    value = value?.copy(
                        driverInfoStringState = localStringState
                    ) ?: DriverInformationState(
                        driverInfoStringState = localStringState
                    )
                }
            }
            addSource(isConfirmLiveData) { isConfirm ->
                isConfirm?.let { confirm ->
                    value = value?.copy(
                        isConfirm = confirm
                    ) ?: DriverInformationState(
                        isConfirm = confirm
                    )
                }
            }
        }
    }

    fun getDriverInformation(bookingId: String) {
        // The loading indicator shows on subscribe, and doOnEvent hides it on success and on error
        // alike. Errors are only logged. A response whose data is null leaves the earlier driver
        // data in place.
        disposables += getDriverInformationUseCase
            .execute(bookingId)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(
                onError = Timber::e
            ) { response ->
                response.data?.let { data ->
                    driverInformationLiveData.value = data
                }
            }
    }

    /**
     * Sets value directly, so this must be called on the main thread.
     */
    fun setIsConfirm(isConfirm: Boolean) {
        isConfirmLiveData.value = isConfirm
    }

    fun setLocalizedDriverInformation(localizedDriverInfoStringState: LocalizedDriverInformationStringState) {
        localizedStringLiveData.value = localizedDriverInfoStringState
    }
}
