/*
 * Fetches voucher details for a list of codes on the io scheduler and reports back on the ui
 * scheduler through one-shot events. A loading indicator is shown on subscribe and hidden once the
 * request succeeds or fails. Failures reach observers as BaseException, and a non-empty result
 * list reaches them as the success event.
 */
package com.garteren.android.payment.presentation.scene.voucher

import androidx.lifecycle.DefaultLifecycleObserver
import app.error.BaseException
import app.payment.usecase.VoucherDetailUseCase
import app.util4.Schedulers
import app.util4.UserPreferences
import com.garteren.android.base.common.application.BaseErrorEventViewModel
import com.garteren.android.payment.data.model.VoucherDetailV2Response
import event.SingleLiveEvent
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

class VoucherDetailsViewModel(
    private val schedulersFacade: Schedulers,
    private val getVoucherDetailsUseCase: VoucherDetailUseCase,
    identityUtil: UserPreferences
) : BaseErrorEventViewModel(), DefaultLifecycleObserver {

    /**
     * Each event is created on first access of its public delegate, not at construction.
     */
    private val exceptionEvent = lazy { SingleLiveEvent<BaseException>() }
    val voucherExceptionEvent by exceptionEvent

    private val successEvent = lazy { SingleLiveEvent<List<VoucherDetailV2Response>>() }
    val voucherGetDetailV2SuccessEvent by successEvent

    private fun handleError(it: Throwable) {
        if (it is BaseException) {
            voucherExceptionEvent.emit(it)
        } else {
            // Any other throwable is replaced by an UnknownException with empty fields, so
            // observers see one error type.
            voucherExceptionEvent.emit(BaseException.UnknownException("", "", ""))
        }
    }

    fun getVoucherDetailV2(voucherCodes: List<String>) {
        // The subscription is added to the inherited disposables, and a null or empty data list
        // emits no event at all, neither success nor error.
        disposables += getVoucherDetailsUseCase.execute(voucherCodes)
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
                onSuccess = {
                    val data = it.data
                    if (!data.isNullOrEmpty())
                        voucherGetDetailV2SuccessEvent.emit(data)
                }
            )
    }
}
