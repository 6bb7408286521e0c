/*
 * Supplies a fresh MutableLiveData<String> with no initial value on every call.
 */
package com.garteren.android.rental.presentation.scene.vehicleDetail

import androidx.lifecycle.MutableLiveData

object StringLiveDataFactory : () -> MutableLiveData<String> {
    override fun invoke(): MutableLiveData<String> {
        return MutableLiveData()
    }
}
