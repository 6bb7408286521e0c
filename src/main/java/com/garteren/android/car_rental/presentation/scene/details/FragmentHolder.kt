/*
 * Keeps a fragment reference and returns that same instance from invoke.
 */
package com.garteren.android.car_rental.presentation.scene.details

import androidx.fragment.app.Fragment

class FragmentHolder(
    private val fragment: Fragment,
) : () -> Fragment {

    override fun invoke() = fragment
}
