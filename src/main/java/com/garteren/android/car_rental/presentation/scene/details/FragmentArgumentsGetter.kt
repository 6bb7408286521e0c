/*
 * Returns the fragment's arguments Bundle, throwing IllegalStateException rather than returning
 * null when none were set.
 */
package com.garteren.android.car_rental.presentation.scene.details

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsGetter(
    private val fragment: Fragment,
) : () -> Bundle {

    override fun invoke(): Bundle {
        // The message embeds the fragment's toString to identify it.
        return fragment.arguments ?: throw IllegalStateException(
            "Fragment $fragment has null arguments"
        )
    }
}
