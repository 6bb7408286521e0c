/*
 * Supplies a new, empty MutableLiveData of Boolean on each call, so callers never share one
 * holder.
 */
package com.garteren.android.rental.presentation.scene.vehicleDetail

import androidx.lifecycle.MutableLiveData

internal object BooleanLiveDataFactoryW : () -> MutableLiveData<Boolean> {

    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData()
    }
}
