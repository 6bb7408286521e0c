/*
 * Finds the add-on packages offered under one main package and hands them to the screen.
 * getPackages fetches the package list on the io scheduler, observes on the ui scheduler, takes
 * the first package whose id matches, and emits its add-ons through getAddOnPackagesEvent. The
 * subscription is added to disposables, and errors are only logged.
 */
package com.garteren.android.subscription.presentation.scene.addOn

import androidx.lifecycle.DefaultLifecycleObserver
import com.garteren.android.base.common.application.BaseErrorEventViewModel
import com.garteren.android.subscription.data.model.SubscriptionPackage
import app.subscription.errors.SubscriptionPackagesUseCase
import app.util4.Schedulers
import timber.log.Timber
import event.SingleLiveEvent
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

class BrowseAddonViewModel(
    private val getPackagesUseCase: SubscriptionPackagesUseCase,
    private val schedulersFacade: Schedulers,
): BaseErrorEventViewModel(), DefaultLifecycleObserver {

    val getAddOnPackagesEvent by lazy { SingleLiveEvent<List<SubscriptionPackage>>() }

    fun getPackages(mainPackageId:String){
        disposables += getPackagesUseCase.execute().subscribeOn(schedulersFacade.io).observeOn(schedulersFacade.ui).subscribeBy(
            onError = Timber::e,
            onSuccess = {
                it.data?.let { packes->
                    val subPackage = packes.firstOrNull {
                        it.id == mainPackageId
                    }
                    subPackage?.let {
                        val list = subPackage.addOnPackages
                        // Missing data, no matching id, or a null or empty add-on list all emit
                        // nothing, so observers get no update in those cases.
                        if (!list.isNullOrEmpty()){
                            getAddOnPackagesEvent.emit(list)
                        }
                    }
                }
            }
        )
    }
}
