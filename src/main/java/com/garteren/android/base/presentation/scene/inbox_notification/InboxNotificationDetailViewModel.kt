/*
 * Loads one inbox notification for display, marks it read on the server if it arrived unread, and
 * separately fetches rental agreement documents for navigation. Each request runs on the io
 * scheduler, delivers results on the ui scheduler, and is added to the shared disposables so it is
 * tied to the view model's lifetime. Failures of the detail load become a not-found event, while
 * the other failures are only logged.
 */
package com.garteren.android.base.presentation.scene.inbox_notification

import androidx.lifecycle.DefaultLifecycleObserver
import app.usecase.GetInboxNotificationDetailUseCase
import app.usecase.ReadInboxNotificationUseCase
import app.util4.Schedulers
import app.util4.SingleEventLiveData
import com.garteren.android.base.common.application.BaseErrorEventViewModel
import com.garteren.android.base.data.model.InboxNotificationModel
import com.garteren.android.rental.data.model.AgreementDocumentsResponse
import timber.log.Timber
import event.SingleLiveEvent
import rental.booking.api.RentalAgreementDocumentsLoader
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

class InboxNotificationDetailViewModel(
    private val schedulersFacade: Schedulers,
    private val getInboxNotificationDetailUseCase: GetInboxNotificationDetailUseCase,
    private val readInboxNotificationUseCase: ReadInboxNotificationUseCase,
    private val getRentalAgreementDocumentUseCase: RentalAgreementDocumentsLoader
) : BaseErrorEventViewModel(), DefaultLifecycleObserver {

    val notificationEvent: SingleLiveEvent<InboxNotificationModel> by lazy { SingleLiveEvent() }
    val notificationNotFoundEvent: SingleLiveEvent<Unit> by lazy { SingleLiveEvent() }
    val navigateRentalAgreement = SingleEventLiveData<AgreementDocumentsResponse>()

    fun getNotificationDetail(notificationId: String) {
        // doOnEvent fires on success and on error, so loading is always hidden after doOnSubscribe
        // showed it.
        disposables += getInboxNotificationDetailUseCase.execute(notificationId)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(
                onError = {
                    notificationNotFoundEvent.emit(Unit)
                },
                onSuccess = {
                    val notification = it.data?.pushNotificationDetail
                    if (notification != null) {
                        notificationEvent.emit(notification)
                        // Only unread notifications trigger the read call, and its outcome does
                        // not change the model already emitted.
                        if (!notification.isRead) readNotification(notification.id)
                    }
                }
            )

    }

    fun getRentalAgreement(resellerServiceAreaId: String) {
        disposables += getRentalAgreementDocumentUseCase.execute(resellerServiceAreaId)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(
                onError = {
                    Timber.e(it)
                },
                onSuccess = {
                    navigateRentalAgreement.setValue(it.data)
                }
            )
    }

    fun readNotification(notificationId: String) {
        // The single id is wrapped in a list; success needs no action and errors are only logged,
        // so no loading indicator is shown.
        disposables += readInboxNotificationUseCase.execute(listOf(notificationId))
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = {
                    Timber.e(it)
                },
                onSuccess = {

                }
            )
    }
}
