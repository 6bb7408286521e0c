/*
 * Fetches a coupon code for a package privilege and runs a five-minute countdown for the redeemed
 * code. getCouponCode sends either the response or the error to its own one-shot event, showing
 * loading while it runs. initCountTime starts a timer that stores and emits the remaining
 * milliseconds each second and signals timeUpEvent at the end, while cancelRedeemCodeCount stops
 * it and zeroes the stored time.
 */
package com.garteren.android.subscription.presentation.scene.redeemPrivilege

import android.os.CountDownTimer
import androidx.lifecycle.DefaultLifecycleObserver
import com.garteren.android.base.common.application.BaseErrorEventViewModel
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.subscription.data.model.CouponCodeResponse
import event.SingleLiveEvent
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import app.subscription.errors.CouponCodeUseCase
import app.util4.Schedulers

class RedeemPrivilegeViewModel @Inject constructor(
    private val getCouponCodeUseCase: CouponCodeUseCase,
    private val schedulersFacade: Schedulers,
) : BaseErrorEventViewModel(), DefaultLifecycleObserver {

    private var timer: CountDownTimer? = null
    /**
     * Holds the latest remaining time in milliseconds, and is 0 after the timer finishes or is
     * cancelled.
     */
    var millisUntilFinished = 0L

    val getCouponCodeEvent by lazy { SingleLiveEvent<BaseResponse<CouponCodeResponse>>() }
    val exceptionEvent by lazy { SingleLiveEvent<Throwable>() }

    /**
     * Set to false once a countdown has started and never set back to true here.
     */
    var shouldInitCountDown = true
        private set
    val countEvent by lazy { SingleLiveEvent<Long>() }
    val timeUpEvent by lazy { SingleLiveEvent<Unit>() }

    fun getCouponCode(packageCustomerId: String, privilegeId: String) {
        disposables += getCouponCodeUseCase.execute(packageCustomerId, privilegeId)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(exceptionEvent::emit) {
                getCouponCodeEvent.emit(it)
            }
    }

    fun initCountTime() {
        // Redeem code expires after five minutes
        var countDownTime = 300000L
        // With 300000 ms and a 1000 ms interval, onTick fires about once a second, for example
        // with roughly 299000 left after the first second.
        timer = object : CountDownTimer(countDownTime, 1000) {
            override fun onFinish() {
                millisUntilFinished = 0L
                timeUpEvent.emit(Unit)
            }

            override fun onTick(millisUntilFinish: Long) {
                millisUntilFinished = millisUntilFinish
                countEvent.emit(millisUntilFinished)
            }
        }.apply { start() }

        shouldInitCountDown = false
    }

    fun cancelRedeemCodeCount() {
        // Cancelling stops further ticks, so onFinish does not run and timeUpEvent is not emitted.
        timer?.cancel()
        millisUntilFinished = 0L
    }
}
