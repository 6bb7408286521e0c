/*
 * Checks a typed voucher code with the server and, when it is reported valid, loads the voucher
 * itself, reporting outcomes through two single-shot events. validateVoucher runs the validation
 * call on the io scheduler, delivers on the ui scheduler and shows loading while it runs. A valid
 * result chains into getVoucherCode, which repeats that threading through helper objects built
 * from this view model. Each subscription is added to the inherited disposables.
 */
package com.garteren.android.car_rental.presentation.scene.voucher

import androidx.lifecycle.DefaultLifecycleObserver
import com.garteren.android.base.common.application.BaseErrorEventViewModel
import com.garteren.android.car_rental.data.model.ValidateVoucherRequest
import com.garteren.android.car_rental.data.model.VoucherException
import com.garteren.android.car_rental.data.model.VoucherResponse
import event.SingleLiveEvent
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.rental.remote.GetVoucherUseCase
import app.rental.remote.VoucherValidator
import app.util4.Schedulers
import app.util4.UserPreferences
import app.voucher.VoucherInputHideLoadingConsumer
import app.voucher.VoucherInputResponseHandler
import app.voucher.VoucherInputShowErrorAction
import app.voucher.VoucherInputShowLoadingConsumer

class VoucherInputViewModel(
    private val schedulersFacade: Schedulers,
    private val validateVoucherUseCase: VoucherValidator,
    private val getVoucherUseCase: GetVoucherUseCase,
    val identityUtil: UserPreferences
) : BaseErrorEventViewModel(), DefaultLifecycleObserver {

    /**
     * The lazy delegates build each event on first read of its getter, so every caller observes
     * the same instance.
     */
    private val voucherExceptionEventDelegate = lazy { SingleLiveEvent<VoucherException>() }
    private val voucherSuccessEventDelegate = lazy { SingleLiveEvent<VoucherResponse>() }

    val voucherExceptionEvent: SingleLiveEvent<VoucherException>
        get() = voucherExceptionEventDelegate.value

    val voucherSuccessfullyAppliedEvent: SingleLiveEvent<VoucherResponse>
        get() = voucherSuccessEventDelegate.value

    private fun getVoucherCode(voucherCode: String) {
        // Runs only after validation succeeded; this view model is handed to the consumer and
        // action objects for loading, error and response handling.
        disposables += getVoucherUseCase.execute(
            voucherCode
        )
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe(VoucherInputShowLoadingConsumer(this))
            .doOnEvent(VoucherInputHideLoadingConsumer(this))
            .subscribeBy(VoucherInputShowErrorAction(this), VoucherInputResponseHandler(this))
    }

    /**
     * Observers of voucherExceptionEvent only ever get a VoucherException: any other failure, such
     * as a network error, is wrapped in a generic Other.
     */
    private fun handleError(throwable: Throwable) {
        if (throwable is VoucherException) {
            voucherExceptionEvent.emit(throwable)
        } else {
            val voucherException = VoucherException.Other("", "", "")
            voucherExceptionEvent.emit(voucherException)
        }
    }

    fun validateVoucher(
        voucherCode: String
    ) {
        // Each call starts a new chain without cancelling earlier ones, so two quick calls can
        // emit twice.
        disposables += validateVoucherUseCase.execute(
            ValidateVoucherRequest(
                voucherCode
            )
        )
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe {
                // doOnEvent below fires on both success and error, so loading is hidden whichever
                // way the call ends.
                showLoading()
            }
            .doOnEvent { _, _ ->
                hideLoading()
            }
            .subscribeBy({ error ->
                handleError(error)
            }) {

                // A null data field emits nothing, so the screen just stops loading; an invalid
                // response emits Invalid carrying the code the user typed.
                it.data?.let { response ->
                    if (response.isValid) {
                        getVoucherCode(voucherCode)
                    } else {
                        voucherExceptionEvent.emit(
                            VoucherException.Invalid(
                                "",
                                "",
                                voucherCode
                            )
                        )
                    }
                }
            }
    }
}
