/*
 * Hands out a new, empty MutableLiveData for a list of strings on every invocation, never a shared
 * one.
 */
package com.garteren.android.rental.presentation.scene.vehicleDetail

import androidx.lifecycle.MutableLiveData

internal object StringListLiveDataFactory : () -> MutableLiveData<List<String>> {

    override fun invoke(): MutableLiveData<List<String>> {
        return MutableLiveData()
    }
}
