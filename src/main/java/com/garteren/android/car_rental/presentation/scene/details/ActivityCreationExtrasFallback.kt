/*
 * Supplies CreationExtras for ViewModel creation: the producer's result when a producer was given,
 * otherwise the host activity's default extras.
 */
package com.garteren.android.car_rental.presentation.scene.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasFallback(
    private val creationExtrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // The fallback uses requireActivity, which throws while the fragment is not attached.
        return creationExtrasProducer
            ?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
