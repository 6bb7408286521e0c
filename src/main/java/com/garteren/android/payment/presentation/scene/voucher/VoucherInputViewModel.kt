/*
 * Sends an order calculation request on the io scheduler and sorts the answer on the ui scheduler
 * into one of three one-shot events. A failure becomes a BaseException event, a response listing
 * an invalid discount code yields that code, and otherwise the whole calculated order is
 * delivered. Loading is shown on subscribe and hidden after success or error, and a response
 * without data emits nothing.
 */
package com.garteren.android.payment.presentation.scene.voucher

import androidx.lifecycle.DefaultLifecycleObserver
import app.error.BaseException
import app.payment.usecase.OrderCalculationUseCase
import app.util4.Schedulers
import com.garteren.android.base.common.application.BaseErrorEventViewModel
import com.garteren.android.payment.data.model.DiscountCode
import com.garteren.android.payment.data.model.OrderCalculationV2RequestBody
import com.garteren.android.payment.data.model.OrderCalculationV2ResponseBody
import event.SingleLiveEvent
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

class VoucherInputViewModel(
    private val schedulersFacade: Schedulers,
    private val orderCalculationUseCase: OrderCalculationUseCase
) : BaseErrorEventViewModel(), DefaultLifecycleObserver {

    private val exceptionEvent = lazy { SingleLiveEvent<BaseException>() }
    val voucherExceptionEvent by exceptionEvent

    private val summaryAppliedEvent = lazy { SingleLiveEvent<OrderCalculationV2ResponseBody>() }
    val voucherForSummaryOrderSuccessfullyAppliedEvent by summaryAppliedEvent


    /**
     * Carries the first discount code whose valid flag is false, not an exception.
     */
    private val preCalculateEvent = lazy { SingleLiveEvent<DiscountCode>() }
    val voucherPreCalculateExceptionEvent by preCalculateEvent

    private fun handleError(it: Throwable) {
        if (it is BaseException) {
            voucherExceptionEvent.emit(it)
        } else {
            // Failures that are not BaseException are replaced by an UnknownException with empty
            // fields.
            voucherExceptionEvent.emit(BaseException.UnknownException("", "", ""))
        }
    }

    fun orderCalculationV2(
        requestBody: OrderCalculationV2RequestBody
    ) {
        disposables += orderCalculationUseCase.execute(requestBody)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe {
                showLoading()
            }
            .doOnEvent { _, _ ->
                hideLoading()
            }
            .subscribeBy(
                onError = this::handleError,
                onSuccess = { result ->
                    result.data?.let { res ->
                        // The first invalid discount code is reported; otherwise the calculated order is delivered
                        res.discountCodes.find { code ->
                            !code.valid
                        }.apply {
                            // This is the found code or null; with codes A valid, B invalid and C
                            // invalid, only B is emitted and the calculated order is not
                            // delivered.
                            this?.let {
                                voucherPreCalculateExceptionEvent.emit(this)
                            } ?: kotlin.run {
                                // Reached when no code is invalid, which includes an empty
                                // discount code list.
                                voucherForSummaryOrderSuccessfullyAppliedEvent.emit(res)
                            }
                        }
                    }
                }
            )
    }
}
