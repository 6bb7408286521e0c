/*
 * Yields CreationExtras for building a ViewModel, taking the optional producer's value first and
 * the host activity's default extras otherwise.
 */
package com.garteren.android.car_rental.presentation.scene.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val creationExtrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // The activity is looked up only when no producer exists, and it must be attached by then.
        return creationExtrasProducer
            ?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
