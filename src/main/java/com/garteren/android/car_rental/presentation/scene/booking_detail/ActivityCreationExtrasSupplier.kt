/*
 * Yields CreationExtras when invoked, with a supplied function taking precedence over the host
 * activity's default extras.
 */
package com.garteren.android.car_rental.presentation.scene.booking_detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ActivityCreationExtrasSupplier(
    private val function: Function0<CreationExtras>?,
    private val fragment: Fragment
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    /**
     * Without a function this reads the activity's defaults, and requireActivity throws if
     * detached.
     */
    override fun invoke(): CreationExtras = function?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
