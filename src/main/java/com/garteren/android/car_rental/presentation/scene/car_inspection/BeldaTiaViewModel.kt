/*
 * Fetches a booking's inspection image list through the use case on the io scheduler and delivers
 * it on the UI scheduler. Loading is shown on subscribe, and the list is published through
 * imageListEvent for the fragment to observe.
 */
package com.garteren.android.car_rental.presentation.scene.car_inspection

import androidx.lifecycle.DefaultLifecycleObserver
import com.garteren.android.base.common.application.BaseErrorEventViewModel
import event.SingleLiveEvent
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import timber.log.Timber
import app.util4.Schedulers as SchedulersFacade
import app.rental.remote.GetVehicleInspectionImageUseCase

class BeldaTiaViewModel @Inject constructor(
    private val getBeldaTiaImageUseCase: GetVehicleInspectionImageUseCase,
    private val schedulersFacade: SchedulersFacade
) : BaseErrorEventViewModel(), DefaultLifecycleObserver {
    val imageListEvent by lazy { SingleLiveEvent<List<String>>() }

    fun loadInspectionImageData(bookingId: String, bookingDetailId: String) {
        // doOnEvent fires on both success and error, so loading is cleared either way. Errors are
        // only logged, and nothing is emitted.
        disposables += getBeldaTiaImageUseCase.execute(bookingId, bookingDetailId)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(onSuccess = {
                it.data?.let {
                    // If the response data is null, no event is emitted and the fragment's count
                    // stays unchanged.
                    imageListEvent.emit(it.images)
                }
                hideLoading()
            }, onError = Timber::e)
    }
}
