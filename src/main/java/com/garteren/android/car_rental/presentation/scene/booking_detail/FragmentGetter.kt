/*
 * Returns the captured fragment unchanged on every call, so it fits wherever a fragment-producing
 * function is expected.
 */
package com.garteren.android.car_rental.presentation.scene.booking_detail

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentGetter(
    private val fragment: Fragment
) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
