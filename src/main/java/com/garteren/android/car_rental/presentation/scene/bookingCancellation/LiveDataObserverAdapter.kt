/*
 * Wraps a Kotlin function as a LiveData Observer that passes each value to it. Equality and
 * hashCode go by the wrapped function, so two adapters around the same function count as the same
 * observer.
 */
package com.garteren.android.car_rental.presentation.scene.bookingCancellation

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LiveDataObserverAdapter<T>(private val handler: (T) -> Unit) : Observer<T>,
    FunctionAdapter {

    override fun onChanged(value: T) {
        handler(value)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> {
        return handler
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
