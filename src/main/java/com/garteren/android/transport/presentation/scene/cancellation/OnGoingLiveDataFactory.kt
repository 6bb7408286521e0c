/*
 * Creates a new, valueless MutableLiveData of TransportOnGoingData on each call, serving as the
 * initializer for a lazily created view-model source.
 */
package com.garteren.android.transport.presentation.scene.cancellation

import androidx.lifecycle.MutableLiveData
import com.garteren.android.transport.presentation.scene.onGoing.model.TransportOnGoingData

internal object OnGoingLiveDataFactory : () -> MutableLiveData<TransportOnGoingData> {

    override fun invoke(): MutableLiveData<TransportOnGoingData> {
        return MutableLiveData()
    }
}
