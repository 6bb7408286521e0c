package com.garteren.android.car_rental.presentation.scene.booking_detail

import android.view.View
import databinding.FragmentEvmeBookingDetailBinding
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Binds an already-inflated view to the booking-detail binding; it never inflates, so the view
 * must be the root of that layout.
 */
object BindingFunction : FunctionReferenceImpl(1, FragmentEvmeBookingDetailBinding::class.java, "bind", "bind(Landroid/view/View;)Lcom/garteren/android/databinding/FragmentEvmeBookingDetailBinding;", 0), Function1<View, FragmentEvmeBookingDetailBinding> {
    override fun invoke(view: View): FragmentEvmeBookingDetailBinding = FragmentEvmeBookingDetailBinding.bind(view)
}
