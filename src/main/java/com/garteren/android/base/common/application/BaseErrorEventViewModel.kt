package com.garteren.android.base.common.application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import event.Event
import event.SingleLiveEvent
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Base of the screens' view models: the Rx subscriptions (disposed when the model is cleared), the
 * loading state the screen shows, and the general error event.
 */
abstract class BaseErrorEventViewModel : ViewModel() {

    val disposables = CompositeDisposable()

    private val loading = MutableLiveData(false)

    /** True while a request of this model runs. */
    val isLoading: LiveData<Boolean> get() = loading

    /** The general error dialog is to be shown (once per event). */
    val showErrorEvent = SingleLiveEvent<Event<Unit>>()

    /** A request failed and the screen shows its error (once per event). */
    val errorLiveEvent = SingleLiveEvent<Unit>()

    fun showLoading() {
        loading.postValue(true)
    }

    fun hideLoading() {
        loading.postValue(false)
    }

    fun showError() {
        showErrorEvent.postValue(Event(Unit))
        errorLiveEvent.postValue(Unit)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
