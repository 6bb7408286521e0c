/*
 * Creates a new, valueless Boolean MutableLiveData on each call, serving as a lazy initializer.
 */
package com.garteren.android.transport.presentation.scene.cancellation

import androidx.lifecycle.MutableLiveData

internal object BooleanLiveDataFactory : () -> MutableLiveData<Boolean> {

    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData()
    }
}
