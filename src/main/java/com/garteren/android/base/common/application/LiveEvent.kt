package com.garteren.android.base.common.application

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** A source of events; each one goes to a [Listener]. */
interface EventSource {
    fun interface Listener {
        fun onEventReceived(data: Any?)
    }
}

/**
 * Observes [liveData] for as long as [owner] lives and hands each value to [listener]; constructing
 * it starts the observation.
 */
class LiveEvent<T>(liveData: LiveData<out T>, owner: LifecycleOwner, listener: EventSource.Listener) : EventSource {
    init {
        liveData.observe(owner) { listener.onEventReceived(it) }
    }
}
