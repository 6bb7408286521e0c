/*
 * Creates a new, valueless MutableLiveData of LocalizedTransportStringState on each call; it is
 * passed to lazy so the view model builds it only on first access.
 */
package com.garteren.android.transport.presentation.scene.cancellation

import androidx.lifecycle.MutableLiveData
import com.garteren.android.base.presentation.share.viewModel.model.LocalizedTransportStringState

internal object LocalizedStringLiveDataFactory : () -> MutableLiveData<LocalizedTransportStringState> {

    override fun invoke(): MutableLiveData<LocalizedTransportStringState> {
        return MutableLiveData()
    }
}
