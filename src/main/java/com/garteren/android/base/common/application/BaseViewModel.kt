package com.garteren.android.base.common.application

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Base of the older view models (the data-binding screens): Rx subscriptions and the loading state.
 * [application] is there for the models that are built with it.
 */
abstract class BaseViewModel(val application: Application? = null) : ViewModel() {

    val disposables = CompositeDisposable()

    /** The application the model was built with, as AndroidViewModel's getApplication() gives it. */
    @Suppress("UNCHECKED_CAST")
    @JvmName("getApplicationAs")
    fun <T : Application> getApplication(): T = application as T

    private val loading = MutableLiveData(false)

    val isLoading: LiveData<Boolean> get() = loading

    fun setLoadingLiveData(isLoading: Boolean) {
        loading.postValue(isLoading)
    }

    fun showLoading() = setLoadingLiveData(true)

    fun hideLoading() = setLoadingLiveData(false)

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
