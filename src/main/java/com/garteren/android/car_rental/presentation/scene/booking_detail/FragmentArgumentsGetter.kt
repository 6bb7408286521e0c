/*
 * Reads the fragment's argument bundle when invoked and fails fast if none was set.
 */
package com.garteren.android.car_rental.presentation.scene.booking_detail

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentArgumentsGetter(
    private val fragment: Fragment
) : Lambda<Bundle>(0), Function0<Bundle> {
    override fun invoke(): Bundle {
        val arguments = fragment.getArguments()
        // Null arguments throw rather than yielding an empty Bundle.
        return arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
