/*
 * Adapts a (Any?) -> Unit function into a LiveData Observer whose identity follows the wrapped
 * function.
 */
package com.garteren.android.car_rental.presentation.scene.details

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter(
    val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(
        t: Any?,
    ) {
        function.invoke(
            t,
        )
    }

    /**
     * Hashing and equality both use the wrapped function, so two adapters around one function are
     * interchangeable.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    /**
     * Equal only to another Observer that is also a FunctionAdapter wrapping an equal function.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
            other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
