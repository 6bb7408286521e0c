/*
 * Holds the state of a booking cancellation screen and turns user actions into one-shot events
 * that the screen observes. Callers must set subscriptionsItem before calling
 * setNavigateToCancellationConfirm or updateAddress. returnCancelSummary stores the charge summary
 * that setNavigateToCancellationConfirm later wraps into the confirm model. For READY_TO_DRIVE
 * bookings, two timeout checks run first and can emit an error dialog event instead. updateAddress
 * sends the address change on the io scheduler and, on success, rewrites the return task in
 * memory.
 */
package com.garteren.android.car_rental.presentation.scene.bookingCancellation

import com.garteren.android.base.common.application.BaseViewModel
import com.garteren.android.car_rental.common.BookingStatus
import com.garteren.android.car_rental.data.model.booking_detail.SubscriptionsItem
import com.garteren.android.car_rental.data.model.booking_update_address.BookingUpdateAddressBody
import com.garteren.android.car_rental.data.model.cancellation.cancel_period.SummaryCancelCharge
import com.garteren.android.car_rental.presentation.scene.bookingCancellationConfirm.model.BookingCancellationConfirmModel
import app.analytics2.RemoteConfigAccessor
import app.rental.remote.UpdatePickupAddressUseCase
import app.carrental.util.SubscriptionTimeouts
import app.util4.Schedulers
import event.SingleLiveEvent
import org.threeten.bp.ZonedDateTime
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

class BookingCancellationViewModel(
    private val schedulersFacade: Schedulers,
    private val firebaseRemoteConfigManager: RemoteConfigAccessor,
    private val updateAddBookingUseCase:
    UpdatePickupAddressUseCase
) : BaseViewModel() {
    /**
     * lateinit: reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var subscriptionsItem: SubscriptionsItem
    /**
     * Copied into the summary's refund only on the ARRIVING_SOON path of
     * setNavigateToCancellationConfirm.
     */
    var flatFeeValue: Double = 0.00
    val navigateToCancellationDocumentEvent: SingleLiveEvent<Unit> by lazy { SingleLiveEvent() }
    val navigateToCancellationConfirmEvent: SingleLiveEvent<BookingCancellationConfirmModel> by lazy { SingleLiveEvent() }
    val onShowError48HTimeoutDialogEvent: SingleLiveEvent<Unit> by lazy { SingleLiveEvent() }
    val onShowErrorUnavailableDateDialogEvent: SingleLiveEvent<Unit> by lazy { SingleLiveEvent() }
    val summaryCancelChargeEvent: SingleLiveEvent<SummaryCancelCharge> by lazy { SingleLiveEvent() }
    val goToReturnDateEvent: SingleLiveEvent<Unit> by lazy { SingleLiveEvent() }
    val updateAddressEvent: SingleLiveEvent<Unit> by lazy { SingleLiveEvent() }
    val onShowGeneralError: SingleLiveEvent<Unit> by lazy { SingleLiveEvent() }
    /**
     * Starts as a default instance, so the confirm step can run even if returnCancelSummary was
     * never called.
     */
    var summaryCancelCharge: SummaryCancelCharge = SummaryCancelCharge()

    /**
     * True only when three things hold: the booking is READY_TO_DRIVE, the remote-config cut-off
     * check passes, and a non-null return date fails isUnavailableDate. A null date or any other
     * status gives false.
     */
    fun checkingUnavailableDate(
        subscriptionsItem: SubscriptionsItem,
        selectedReturnDate: ZonedDateTime?,
    ): Boolean {
        return when (subscriptionsItem.displayStatus) {
            BookingStatus.READY_TO_DRIVE -> {
                SubscriptionTimeouts.isTimeoutCancelCutOffTime(
                    firebaseRemoteConfigManager.cancelCutOffTime
                )
                        &&
                        selectedReturnDate?.let { SubscriptionTimeouts.isUnavailableDate(it, 2) } ?: false
            }
            else -> {
                false
            }
        }
    }

    fun returnCancelSummary(summaryCancelCharge: SummaryCancelCharge?) {
        // A null argument is replaced by a new default instance, so later reads never see null;
        // the stored object is the one emitted.
        this.summaryCancelCharge = summaryCancelCharge ?: SummaryCancelCharge()
        summaryCancelChargeEvent.emit(this.summaryCancelCharge)
    }

    fun setGoToReturnDate() {
        goToReturnDateEvent.emit(Unit)
    }

    /**
     * For READY_TO_DRIVE, the timeout dialog takes priority over the unavailable-date dialog, and
     * navigation happens only when neither applies. Statuses other than the two handled ones emit
     * no event at all.
     */
    fun setNavigateToCancellationConfirm() {
        when (subscriptionsItem.displayStatus) {
            BookingStatus.READY_TO_DRIVE -> {
                if (SubscriptionTimeouts.isTimeoutReadyToDrive(
                        subscriptionsItem,
                        firebaseRemoteConfigManager.cancelReadyToDriveTimeOut
                    )
                ) {
                    onShowError48HTimeoutDialogEvent.emit(Unit)
                } else if (checkingUnavailableDate(
                        subscriptionsItem,
                        summaryCancelCharge.selectedReturnDate
                    )
                ) {
                    onShowErrorUnavailableDateDialogEvent.emit(Unit)
                } else {
                    navigateToCancellationConfirmEvent.emit(
                        BookingCancellationConfirmModel(
                            subscriptionsItem,
                            summaryCancelCharge
                        )
                    )
                }
            }
            BookingStatus.ARRIVING_SOON -> {
                // apply mutates the stored summaryCancelCharge itself, so its refund stays
                // overwritten with flatFeeValue after this call.
                navigateToCancellationConfirmEvent.emit(
                    BookingCancellationConfirmModel(
                        subscriptionsItem,
                        summaryCancelCharge.apply { refund = flatFeeValue }
                    )
                )
            }
            else -> {
                // Nothing
            }
        }
    }

    fun setNavigateToCancellationDocument() {
        navigateToCancellationDocumentEvent.emit(Unit)
    }

    fun updateAddress(bookingUpdateAddressBody: BookingUpdateAddressBody) {
        // Loading is shown on subscribe and hidden by doOnEvent on both success and error.
        disposables += updateAddBookingUseCase.execute(
                subscriptionsItem.parentId,
                subscriptionsItem.id, bookingUpdateAddressBody
            ).subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .doOnSubscribe { showLoading() }
                .doOnEvent { _, _ -> hideLoading() }
                .subscribeBy(
            onError = {
                onShowGeneralError.emit(Unit)
            },
            onSuccess = {
                subscriptionsItem.returnTask?.let {
                    // Only runs when a return task exists; otherwise nothing is copied and
                    // updateAddressEvent is not emitted. If returnAddress is null, all four copied
                    // fields become null.
                    subscriptionsItem.returnTask = it.copy(
                        latitude = bookingUpdateAddressBody.returnAddress?.latitude,
                        fullAddress = bookingUpdateAddressBody.returnAddress?.full,
                        remark = bookingUpdateAddressBody.returnAddress?.remark,
                        longitude = bookingUpdateAddressBody.returnAddress?.longitude
                    )
                    updateAddressEvent.emit(Unit)
                }
            }
        )
    }
}
