/*
 * Loads the redemption history off the main thread and hands the list to the screen as a one-shot
 * event. The use case runs on the io scheduler, its result comes back on the ui scheduler, and
 * loading shows on subscribe and hides on success or error.
 */
package com.garteren.android.subscription.presentation.scene.redeemPrivilege

import androidx.lifecycle.DefaultLifecycleObserver
import com.garteren.android.base.common.application.BaseErrorEventViewModel
import com.garteren.android.subscription.data.model.RedemptionHistoryResponse
import event.SingleLiveEvent
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import timber.log.Timber
import app.subscription.errors.RedemptionHistoryUseCase
import app.util4.Schedulers

class RedeemHistoryViewModel @Inject constructor(
    private val getRedemptionHistory: RedemptionHistoryUseCase,
    private val schedulersFacade: Schedulers,
) : BaseErrorEventViewModel(), DefaultLifecycleObserver {
    val getListResultEvent by lazy { SingleLiveEvent<List<RedemptionHistoryResponse>>() }

    fun getRedeemHistory() {
        // Each call starts a separate request, added to the inherited disposables container.
        disposables += getRedemptionHistory.execute()
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(Timber.Forest::e) {
                // A null data payload emits nothing, and errors are only logged.
                it.data?.run(getListResultEvent::emit)
            }
    }
}
