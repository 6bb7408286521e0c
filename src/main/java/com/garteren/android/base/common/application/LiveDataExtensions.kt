package com.garteren.android.base.common.application

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
/**
 * Convenience function for observing a [LiveData] with a just a [Unit]-returning lambda.
 */
fun <T> observe(liveData: LiveData<out T>, owner: LifecycleOwner, body: (T) -> Unit) {
    // Constructing LiveEvent is enough to start observing; the returned object is not kept.
    LiveEvent(liveData, owner, FunctionEventListener(body))
}
