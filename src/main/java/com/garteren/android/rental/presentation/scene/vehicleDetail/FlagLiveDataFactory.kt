/*
 * Returns a brand-new MutableLiveData<Boolean> on each call, holding no value until one is set.
 */
package com.garteren.android.rental.presentation.scene.vehicleDetail

import androidx.lifecycle.MutableLiveData

object FlagLiveDataFactory : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData()
    }
}
