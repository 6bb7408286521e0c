/*
 * Returns the fragment given at construction, unchanged, on each call.
 */
package com.garteren.android.car_rental.presentation.scene.details

import androidx.fragment.app.Fragment

class FragmentGetter(
    private val fragment: Fragment,
) : () -> Fragment {

    override fun invoke() = fragment
}
