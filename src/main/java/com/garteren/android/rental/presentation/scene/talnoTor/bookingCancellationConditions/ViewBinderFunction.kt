package com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConditions

import android.view.View
import databinding.FragmentSelectedDateCalendarBinding

/**
 * Kept as one object so the view-binding delegate reuses a single bind function.
 */
object ViewBinderFunction : (View) -> FragmentSelectedDateCalendarBinding {
    override fun invoke(view: View): FragmentSelectedDateCalendarBinding {
        return FragmentSelectedDateCalendarBinding.bind(view)
    }

}
