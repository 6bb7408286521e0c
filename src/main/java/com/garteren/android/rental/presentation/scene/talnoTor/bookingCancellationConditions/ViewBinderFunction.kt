/*
 * Lets the viewBinding delegate turn a fragment's root view into a CalendarDialogBinding.
 */
package com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConditions

import android.view.View
import app.binding.CalendarDialogBinding

object ViewBinderFunction : (View) -> CalendarDialogBinding {
    override fun invoke(view: View): CalendarDialogBinding {
        return CalendarDialogBinding.bind(view)
    }

}
