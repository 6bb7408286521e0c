package com.garteren.android.base.presentation.scene.customer.verifyKyc

import app.usecase.AcceptedConsentDocumentUseCase
import app.util4.Schedulers
import com.garteren.android.base.common.application.BaseErrorEventViewModel
import event.SingleLiveEvent
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * Records the customer's answer to the ID card consent document (as the consent document screen
 * records each document's answer) before KYC onboarding goes on.
 */
class IdCardConsentViewModel(
    private val schedulersFacade: Schedulers,
    private val acceptedConsentDocumentUseCase: AcceptedConsentDocumentUseCase
) : BaseErrorEventViewModel() {

    val answerRecordedEvent: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent() }

    fun recordAnswer(documentId: String, accepted: Boolean) {
        disposables += acceptedConsentDocumentUseCase.execute(documentId, accepted)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(
                onError = { showError() },
                onSuccess = { answerRecordedEvent.emit(accepted) }
            )
    }
}
