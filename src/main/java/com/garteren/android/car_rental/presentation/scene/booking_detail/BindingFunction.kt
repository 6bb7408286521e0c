/*
 * Converts an already inflated root view into a FragmentEvmeBookingDetailBinding; as a singleton
 * it keeps no state between calls.
 */
package com.garteren.android.car_rental.presentation.scene.booking_detail

import android.view.View
import com.garteren.android.databinding.FragmentEvmeBookingDetailBinding

object BindingFunction : Function1<View, FragmentEvmeBookingDetailBinding> {
    override fun invoke(view: View): FragmentEvmeBookingDetailBinding = FragmentEvmeBookingDetailBinding.bind(view)
}
