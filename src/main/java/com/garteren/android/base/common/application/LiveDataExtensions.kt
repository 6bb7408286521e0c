package com.garteren.android.base.common.application

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
/**
 * Convenience function for observing a [LiveData] with a just a [Unit]-returning lambda.
 */
fun <T> LiveData<out T>.observe(owner: LifecycleOwner, callback: (T) -> Unit) {
    // Constructing LiveEvent is enough to start observing; the returned object is not kept.
    LiveEvent(this, owner, FunctionEventListener(callback))
}
