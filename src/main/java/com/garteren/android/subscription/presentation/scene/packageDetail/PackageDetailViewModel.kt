/*
 * Validates an add-on package against a package and reports the outcome through two one-shot
 * events, one for the response and one for the error. The request runs on the io scheduler and its
 * result arrives on the ui scheduler. The base class's loading indicator is shown on subscribe and
 * hidden on either outcome.
 */
package com.garteren.android.subscription.presentation.scene.packageDetail

import androidx.lifecycle.DefaultLifecycleObserver
import com.garteren.android.base.common.application.BaseErrorEventViewModel
import com.garteren.android.base.data.model.BaseResponse
import event.SingleLiveEvent
import app.util4.Schedulers
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.subscription.errors.AddonValidationErrorMapper

class PackageDetailViewModel(
    private val getValidateAddOnPackageUseCase: AddonValidationErrorMapper,
    private val schedulersFacade: Schedulers,
) : BaseErrorEventViewModel(), DefaultLifecycleObserver {

    val validationAddonPackageEvent: SingleLiveEvent<BaseResponse<Unit>> by lazy { SingleLiveEvent() }
    val errorValidationAddonPackageEvent: SingleLiveEvent<Throwable> by lazy { SingleLiveEvent() }

    fun getValidateAddonPackage(packageId: String, addonPackageId: String) {
        val disposable = getValidateAddOnPackageUseCase.execute(packageId, addonPackageId)
            .subscribeOn(schedulersFacade.io).observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(
                onError = { error ->
                    errorValidationAddonPackageEvent.emit(error)
                },
                onSuccess = { result ->
                    validationAddonPackageEvent.emit(result)
                }
            )
        disposables += disposable

    }
}
