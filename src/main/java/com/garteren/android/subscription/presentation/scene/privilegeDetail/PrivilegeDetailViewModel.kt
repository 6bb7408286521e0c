/*
 * Asks the use case whether a coupon can be redeemed for a package and privilege. The call runs on
 * the io scheduler, and its result is delivered on the ui scheduler. Loading is shown while the
 * request is in flight. The outcome goes to one of two single-shot events that the screen
 * observes.
 */
package com.garteren.android.subscription.presentation.scene.privilegeDetail

import androidx.lifecycle.DefaultLifecycleObserver
import com.garteren.android.base.common.application.BaseErrorEventViewModel
import com.garteren.android.base.data.model.BaseResponse
import event.SingleLiveEvent
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.subscription.errors.RedeemableCouponUseCase
import app.util4.Schedulers

class PrivilegeDetailViewModel(
    private val getRedeemableCouponUseCase: RedeemableCouponUseCase,
    private val schedulersFacade: Schedulers
) : BaseErrorEventViewModel(), DefaultLifecycleObserver {

    /**
     * Created on first access.
     */
    val validateRedeemableCouponEvent: SingleLiveEvent<BaseResponse<Unit>> by lazy { SingleLiveEvent() }

    val errorToRedeemEvent: SingleLiveEvent<Throwable> by lazy { SingleLiveEvent() }

    /**
     * Each call adds one subscription to disposables, and repeated calls are not merged. doOnEvent
     * fires on both success and error, so the loading indicator is hidden either way before the
     * matching event is emitted.
     */
    fun getRedeemableCoupon(packageId: String, privilegeId: String) {
        disposables += getRedeemableCouponUseCase.execute(packageId, privilegeId)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(
                onSuccess = { validateRedeemableCouponEvent.emit(it) },
                onError = { errorToRedeemEvent.emit(it) }
            )
    }

}
