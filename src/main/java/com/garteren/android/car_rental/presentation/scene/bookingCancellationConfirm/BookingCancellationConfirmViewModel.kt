/*
 * Checks whether a car rental subscription may be cancelled and, if so, sends the cancellation,
 * reporting each outcome to the screen through one-shot events. confirmCancellation branches on
 * the subscription's display status. Arriving-soon bookings go through the upcoming-cancellation
 * use case. Ready-to-drive bookings go through the active-cancellation use case, with a formatted
 * return date and time. Both requests run on the io scheduler, deliver on ui, show loading around
 * the call, and are added to disposables; time-out checks run first, so a rejected case never
 * calls a use case.
 */
package com.garteren.android.car_rental.presentation.scene.bookingCancellationConfirm

import com.garteren.android.base.common.application.BaseErrorEventViewModel
import com.garteren.android.car_rental.common.BookingStatus
import com.garteren.android.car_rental.data.model.CancelActiveBookingRequest
import com.garteren.android.car_rental.data.model.CancellationException
import com.garteren.android.car_rental.data.model.booking_detail.SubscriptionsItem
import app.datetime.DateUtils
import event.SingleLiveEvent
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import org.threeten.bp.ZonedDateTime
import app.analytics2.RemoteConfigAccessor
import app.carrental.util.SubscriptionTimeouts
import app.util4.Language
import app.util4.Schedulers
import timber.log.Timber
import app.rental.remote.CancelActiveBookingUseCase
import app.rental.remote.CancelUpcomingBookingUseCase

class BookingCancellationConfirmViewModel(
    private val schedulersFacade: Schedulers,
    private val firebaseRemoteConfigManager: RemoteConfigAccessor,
    private val cancelActiveBookingUseCase: CancelActiveBookingUseCase,
    private val cancelUpcomingBookingUseCase: CancelUpcomingBookingUseCase
) : BaseErrorEventViewModel() {

    /**
     * Every event here carries Unit, so only the fact that it fired matters; the screen observes
     * it to navigate or open a dialog.
     */
    val navigateToCancellationDocumentEvent: SingleLiveEvent<Unit> by lazy { SingleLiveEvent<Unit>() }

    val displayErrorDialogTimeOutEvent: SingleLiveEvent<Unit> by lazy { SingleLiveEvent<Unit>() }

    val onShowErrorUnavailableDateDialogEvent: SingleLiveEvent<Unit> by lazy { SingleLiveEvent<Unit>() }

    val navigateToCancellationSuccessEvent: SingleLiveEvent<Unit> by lazy { SingleLiveEvent<Unit>() }

    val displayGeneralErrorEvent: SingleLiveEvent<Unit> by lazy { SingleLiveEvent<Unit>() }

    var isAcceptConfirmCancellation: Boolean = false

    /**
     * Compares the failure by equality with BAD_REQUEST_UPCOMING_CANCELLATION, so a server-side
     * rejection shows the same time-out dialog as the local check; any other error shows the
     * general error. Only the arriving-soon branch uses this, while the ready-to-drive branch
     * always emits the general error.
     */
    private fun handleErrorActiveBooking(error: Throwable) {
        if (error == CancellationException.BAD_REQUEST_UPCOMING_CANCELLATION) {
            displayErrorDialogTimeOutEvent.emit(Unit)
        } else {
            displayGeneralErrorEvent.emit(Unit)
        }
    }

    fun confirmCancellation(
        item: SubscriptionsItem,
        returnDate: ZonedDateTime,
        returnTime: ZonedDateTime
    ) {
        // Any status other than ARRIVING_SOON or READY_TO_DRIVE falls to the empty else branch, so
        // nothing is emitted and no request is sent.
        when (item.displayStatus) {
            BookingStatus.ARRIVING_SOON -> {
                if (SubscriptionTimeouts.isTimeoutArrivingSoon(item)) {
                    displayErrorDialogTimeOutEvent.emit(Unit)
                } else {
                    val parentId = item.parentId
                    val subscriptionId = item.id
                    // If either id is empty, the call is skipped without showing loading or
                    // emitting any event.
                    if (parentId.isNotEmpty() && subscriptionId.isNotEmpty()) {
                        disposables += cancelUpcomingBookingUseCase.execute(parentId, subscriptionId)
                            .subscribeOn(schedulersFacade.io)
                            .observeOn(schedulersFacade.ui)
                            .doOnSubscribe { showLoading() }
                            .doFinally { hideLoading() }
                            .subscribeBy(
                                onError = {
                                    Timber.e(it)
                                    handleErrorActiveBooking(it)
                                },
                                onComplete = {
                                    navigateToCancellationSuccessEvent.emit(Unit)
                                }
                            )
                    }
                }
            }
            BookingStatus.READY_TO_DRIVE -> {
                // The checks run in order: the remote-config ready-to-drive time-out first, then
                // the cut-off time combined with the return date check. The first one that matches
                // picks the dialog, and the request is not sent.
                if (SubscriptionTimeouts.isTimeoutReadyToDrive(
                        item,
                        firebaseRemoteConfigManager.cancelReadyToDriveTimeOut
                    )
                ) {
                    displayErrorDialogTimeOutEvent.emit(Unit)
                } else if (
                    SubscriptionTimeouts.isTimeoutCancelCutOffTime(
                        firebaseRemoteConfigManager.cancelCutOffTime
                    )
                    && SubscriptionTimeouts.isUnavailableDate(returnDate, 2)
                ) {
                    onShowErrorUnavailableDateDialogEvent.emit(Unit)
                } else {
                    val parentId = item.parentId
                    val subscriptionId = item.id
                    if (parentId.isNotEmpty() && subscriptionId.isNotEmpty()) {
                        // The date is formatted with the English language code, so the request
                        // text does not follow the app's display language. Only the date of
                        // returnDate and the time of returnTime go into the request.
                        val dateString = DateUtils.displayYYYYMMDD(returnDate, Language.EN.code)
                        val timeString = DateUtils.displayHHMM(returnTime)
                        val cancelActiveBookingRequest = CancelActiveBookingRequest(dateString, timeString)
                        disposables += cancelActiveBookingUseCase.execute(parentId, subscriptionId, cancelActiveBookingRequest)
                            .subscribeOn(schedulersFacade.io)
                            .observeOn(schedulersFacade.ui)
                            .doOnSubscribe { showLoading() }
                            .doFinally { hideLoading() }
                            .subscribeBy(
                                onError = {
                                    Timber.e(it)
                                    displayGeneralErrorEvent.emit(Unit)
                                },
                                onComplete = {
                                    navigateToCancellationSuccessEvent.emit(Unit)
                                }
                            )
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Only emits the event; the observing screen performs the navigation.
     */
    fun setNavigateToCancellationDocument() {
        navigateToCancellationDocumentEvent.emit(Unit)
    }

}
