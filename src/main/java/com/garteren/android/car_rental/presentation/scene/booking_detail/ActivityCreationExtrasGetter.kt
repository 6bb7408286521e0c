/*
 * Builds CreationExtras at call time: an explicit function is used when present, otherwise the
 * host activity's defaults.
 */
package com.garteren.android.car_rental.presentation.scene.booking_detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ActivityCreationExtrasGetter(
    private val function: Function0<CreationExtras>?,
    private val fragment: Fragment
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    /**
     * A null function leads to the activity lookup, which throws if the fragment is not yet
     * attached.
     */
    override fun invoke(): CreationExtras = function?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
