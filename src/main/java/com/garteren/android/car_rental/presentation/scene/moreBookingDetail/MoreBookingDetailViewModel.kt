/*
 * Drives a booking-detail screen. It fetches a voucher by id, running the work on the io scheduler
 * and handling results on the ui scheduler, and publishes the voucher through voucherEvent. For a
 * subscription item it decides which cancellation outcome to signal, and it paints a colour swatch
 * from a hex string. Remote config supplies the ready-to-drive timeout and the cancel cut-off time
 * that the readiness check uses.
 */
package com.garteren.android.car_rental.presentation.scene.moreBookingDetail

import android.content.Context
import android.widget.ImageView
import androidx.lifecycle.DefaultLifecycleObserver
import com.garteren.android.base.common.application.BaseErrorEventViewModel
import com.garteren.android.car_rental.common.BookingStatus
import com.garteren.android.car_rental.data.model.VoucherData
import com.garteren.android.car_rental.data.model.booking_detail.ReturnTask
import com.garteren.android.car_rental.data.model.booking_detail.SubscriptionsItem
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import event.SingleLiveEvent
import org.threeten.bp.ZonedDateTime
import app.analytics2.RemoteConfigAccessor
import app.util4.Schedulers
import timber.log.Timber
import app.rental.remote.GetVoucherByIdUseCase
import app.carrental.util.ColorDrawables
import app.carrental.util.SubscriptionTimeouts

class MoreBookingDetailViewModel(
    private val schedulersFacade: Schedulers,
    private val firebaseRemoteConfigManager: RemoteConfigAccessor,
    private val getVoucherByIdUseCase: GetVoucherByIdUseCase
) : BaseErrorEventViewModel(), DefaultLifecycleObserver {

    fun setReturnTask(task: ReturnTask?) {
    }

    val onShowErrorTimeoutDialogEvent: SingleLiveEvent<Unit> by lazy {
        SingleLiveEvent<Unit>()
    }
    val navigateToCancellationPageEvent: SingleLiveEvent<Unit> by lazy {
        SingleLiveEvent<Unit>()
    }
    val subscriptionsItemEvent: SingleLiveEvent<SubscriptionsItem> by lazy {
        SingleLiveEvent<SubscriptionsItem>()
    }
    val displayErrorCancellationHasExtendedDialog: SingleLiveEvent<Unit> by lazy {
        SingleLiveEvent<Unit>()
    }
    val voucherEvent: SingleLiveEvent<VoucherData> by lazy {
        SingleLiveEvent<VoucherData>()
    }

    // Once past the cancel cut-off time, readiness is checked against the same time tomorrow
    fun checkingCutOffTime(item: SubscriptionsItem) =
        SubscriptionTimeouts.isTimeoutReadyToDrive(
            item,
            firebaseRemoteConfigManager.cancelReadyToDriveTimeOut,
            if (SubscriptionTimeouts.isTimeoutCancelCutOffTime(firebaseRemoteConfigManager.cancelCutOffTime)) {
                ZonedDateTime.now().plusDays(1)
            } else {
                // Both branches read the clock at call time, so the same item can give different
                // results on later calls.
                ZonedDateTime.now()
            }
        )


    /**
     * Loading is shown on subscribe, and doOnEvent hides it on both success and error. A success
     * whose data is null emits nothing and shows no error.
     */
    fun getVoucher(voucherId: String) {
        disposables += getVoucherByIdUseCase.execute(voucherId)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ ->
                hideLoading()
            }
            .subscribeBy(
                onSuccess = {
                    it.data?.let { data ->
                        voucherEvent.emit(data.voucher)
                    }
                },
                onError = { showError() }
            )
    }

    /**
     * The branches are tried top to bottom and the first match wins. An item that passes both
     * timeout checks and whose status is neither ARRIVING_SOON nor READY_TO_DRIVE triggers no
     * event.
     */
    fun navigateToCancellation(item: SubscriptionsItem) {
        when {
            SubscriptionTimeouts.isTimeoutArrivingSoon(item) -> {
                onShowErrorTimeoutDialogEvent.emit(Unit)
            }
            // This branch is reached only when the arriving-soon timeout did not fire, and a true
            // result raises the same timeout dialog.
            checkingCutOffTime(item) -> {
                onShowErrorTimeoutDialogEvent.emit(Unit)
            }
            item.displayStatus == BookingStatus.ARRIVING_SOON || item.displayStatus == BookingStatus.READY_TO_DRIVE -> {
                // When the item is not the last booking, only the dialog event fires and no
                // navigation or item event is emitted.
                if (!item.isLastBooking) {
                    displayErrorCancellationHasExtendedDialog.emit(Unit)
                } else {
                    navigateToCancellationPageEvent.emit(Unit)
                    val returnTask = item.returnTask
                    subscriptionsItemEvent.emit(
                        if (returnTask != null) item.copy(returnTask = returnTask) else item
                    )
                }
            }
        }
    }

    /**
     * Only IndexOutOfBoundsException is caught and logged, which leaves the view's background as
     * it was. Any other exception from getColorModel reaches the caller.
     */
    fun setColorHexImageView(view: ImageView, colorHex: String, context: Context) {
        try {
            val colorDrawable = ColorDrawables.getColorModel(colorHex, context)
            view.background = colorDrawable
        } catch (exp: IndexOutOfBoundsException) {
            Timber.e(exp)
        }
    }
}
