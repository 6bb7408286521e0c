/*
 * Adapts a plain function into a lifecycle Observer, forwarding each changed value to it.
 */
package com.garteren.android.base.presentation.scene.home

import androidx.lifecycle.Observer

class ObserverWrapper<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        return function(value)
    }
}
