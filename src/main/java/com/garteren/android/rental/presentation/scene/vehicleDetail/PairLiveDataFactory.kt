/*
 * Creates a new, empty MutableLiveData holding an Int and Double pair each time it is invoked.
 */
package com.garteren.android.rental.presentation.scene.vehicleDetail

import androidx.lifecycle.MutableLiveData

object PairLiveDataFactory : () -> MutableLiveData<Pair<Int, Double>> {
    override fun invoke(): MutableLiveData<Pair<Int, Double>> {
        return MutableLiveData()
    }
}
