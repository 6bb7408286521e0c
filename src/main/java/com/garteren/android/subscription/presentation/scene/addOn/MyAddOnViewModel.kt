/*
 * Loads the add-ons a customer holds under one main package and exposes them as LiveData. The
 * fetch runs on the io scheduler; null data or an error, which is only logged, leaves the previous
 * value unchanged.
 */
package com.garteren.android.subscription.presentation.scene.addOn

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.garteren.android.base.common.application.BaseErrorEventViewModel
import com.garteren.android.subscription.data.model.CustomerActivePackageResponse
import app.subscription.errors.SubscribedAddOnPackagesUseCase
import app.util4.Schedulers
import timber.log.Timber
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

class MyAddOnViewModel(
    private val getSubscribedAddOnPackagesUseCase: SubscribedAddOnPackagesUseCase,
    private val schedulersFacade: Schedulers,
): BaseErrorEventViewModel(), DefaultLifecycleObserver {

    private val subscribedAddOnPackagesData = MutableLiveData<List<CustomerActivePackageResponse>>()
    /**
     * Returns the same private instance, typed as MutableLiveData, so outside callers can also set
     * it.
     */
    val subscribedAddOnPackages: MutableLiveData<List<CustomerActivePackageResponse>> get() = subscribedAddOnPackagesData

    fun getSubscribedAddOnPackages(mainPackageId: String){
        // The result is observed on the ui scheduler before value is assigned, because
        // LiveData.value may only be set on the main thread.
        disposables += getSubscribedAddOnPackagesUseCase.execute(mainPackageId).subscribeOn(schedulersFacade.io).observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = Timber::e,
                onSuccess = {
                    it.data?.let { data->
                        subscribedAddOnPackages.value = data
                    }
                }
            )
    }
}
