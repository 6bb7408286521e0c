/*
 * Holds the menu list read from remote configuration and exposes it as LiveData. Each
 * getGalvaTraMenu call replaces the value synchronously through setValue, so it must be called on
 * the main thread.
 */
package com.garteren.android.rental.presentation.scene.galvaTra

import androidx.lifecycle.MutableLiveData
import app.analytics2.RemoteConfigAccessor
import com.garteren.android.base.common.application.BaseErrorEventViewModel
import rental.packages.PackageItem

class GalvaTraViewModel(
    private val remoteConfigManager: RemoteConfigAccessor
) : BaseErrorEventViewModel() {

    private val galvaTraMenu = MutableLiveData<List<PackageItem?>>()

    val galvaTraMenuLiveData : MutableLiveData<List<PackageItem?>>
        get() = galvaTraMenu

    fun getGalvaTraMenu() {
        galvaTraMenu.value = remoteConfigManager.getGalvaTraPageMenu()
    }
}
