package com.garteren.android.base.common.application

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import event.SingleLiveEvent

/**
 * A one-shot navigation event (see [SingleLiveEvent]) that can be withdrawn: after [clear] a value
 * not yet delivered is dropped, until the next value is set.
 */
class AppNavigationDirections<T> : SingleLiveEvent<T>() {

    private var cleared = false

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { t ->
            if (!cleared) observer.onChanged(t)
        }
    }

    @MainThread
    override fun setValue(t: T?) {
        cleared = false
        super.setValue(t)
    }

    fun clear() {
        cleared = true
    }
}
