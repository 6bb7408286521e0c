/*
 * Lets a plain Kotlin function be registered as a lifecycle Observer, forwarding each value to it
 * unchanged.
 */
package com.garteren.android.car_rental.presentation.scene.booking_detail

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Wraps a function as an Observer; equality follows the wrapped function.
class ObserverAdapter(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Two adapters wrapping the same function compare equal, so collections that match observers
     * by equality treat them as one.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
            other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * Hashes by the delegate so it agrees with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
