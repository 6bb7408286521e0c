/*
 * Loads a subscription agreement through one of two use cases and publishes the outcome as
 * one-shot events for the screen. Each call subscribes to a single-result Rx stream. The loading
 * indicator is shown on subscribe and hidden when the stream succeeds or fails. The subscription
 * is added to the inherited disposables. A result carrying data goes to the success event, and an
 * error's message goes to the fail event.
 */
package com.garteren.android.subscription.presentation.scene.main

import androidx.lifecycle.DefaultLifecycleObserver
import com.garteren.android.base.common.application.BaseErrorEventViewModel
import com.garteren.android.subscription.data.model.SubscriptionAgreementResponse
import event.SingleLiveEvent
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.subscription.errors.LatestSubscriptionAgreementUseCase
import app.subscription.errors.SubscriptionAgreementUseCase
import app.util4.Schedulers

class SubscriptionAgreementViewModel(
    private val getLatestSubscriptionAgreementUseCase: LatestSubscriptionAgreementUseCase,
    private val getSubscriptionAgreement: SubscriptionAgreementUseCase,
    private val schedulersFacade: Schedulers
) : BaseErrorEventViewModel(), DefaultLifecycleObserver {

    /**
     * Carries the throwable's message; a throwable without a message yields the text "null"
     * through toString.
     */
    val getSubscriptionsAgreementFailEvent: SingleLiveEvent<String> by lazy { SingleLiveEvent() }

    /**
     * Emitted only when the response's data is non-null.
     */
    val getSubscriptionsAgreementSuccessEvent: SingleLiveEvent<SubscriptionAgreementResponse> by lazy { SingleLiveEvent() }

    fun getLatestSubscriptionAgreement() {
        // The work is subscribed on the io scheduler and the callbacks arrive on the ui scheduler,
        // so the events are emitted from the UI side.
        disposables += getLatestSubscriptionAgreementUseCase.execute()
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(
                onError = { getSubscriptionsAgreementFailEvent.emit(it.message.toString()) },
                onSuccess = {
                    it.data?.let { it1 -> getSubscriptionsAgreementSuccessEvent.emit(it1) }
                }
            )
    }

    fun getSubscriptionAgreement(id: String) {
        // Same flow as the latest-agreement call, keyed by the given id, with the results observed
        // on the ui scheduler.
        disposables += getSubscriptionAgreement.execute(id)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(
                onError = { getSubscriptionsAgreementFailEvent.emit(it.message.toString()) },
                onSuccess = {
                    it.data?.let { it1 -> getSubscriptionsAgreementSuccessEvent.emit(it1) }
                }
            )
    }

}
