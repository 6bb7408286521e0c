/*
 * Wraps a Kotlin function as a LiveData Observer, forwarding each changed value to it unchanged.
 */
package com.garteren.android.transport.presentation.scene.cancellation

import androidx.lifecycle.Observer

internal class LiveDataObserverAdapter<T>(private val function: (T?) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        function.invoke(value)
    }
}
