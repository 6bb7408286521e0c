/*
 * Supplies, through a companion factory, argument-free NavDirections for the action from the
 * booking success screen to the transport activity screen.
 */
package com.garteren.android.transport.presentation.scene.bookingSuccess

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pttplc.EVme.R

class BookingSuccessDirections {
    companion object {
        fun actionTransportBookingSuccessFragmentToTransportActivityFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_transportBookingSuccessFragment_to_transportActivityFragment)
    }
}
