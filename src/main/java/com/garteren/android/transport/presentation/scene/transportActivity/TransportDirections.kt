/*
 * Builds the navigation directions that lead out of the ride activity screen. Callers get a
 * NavDirections from one of the companion factories and hand it to a NavController, which reads
 * its actionId and arguments.
 */
package com.garteren.android.transport.presentation.scene.transportActivity

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pttplc.EVme.R

/** Where the ride activity screen goes: a past ride's detail, or the cancel success page. */
class TransportDirections private constructor() {
    private data class ActionTransportActivityFragmentToTransportHistoryDetailFragment(
        val orderId: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_transportActivityFragment_to_transportHistoryDetailFragment
        /**
         * A new Bundle is built on every read, so a receiver that changes one Bundle does not
         * affect the next.
         */
        override val arguments: Bundle
            get() = Bundle().apply { putString("orderId", orderId) }
    }

    companion object {
        fun actionTransportActivityFragmentToTransportHistoryDetailFragment(orderId: String): NavDirections =
            ActionTransportActivityFragmentToTransportHistoryDetailFragment(orderId)

        /**
         * The cancel success action takes no arguments, so the library's ActionOnlyNavDirections
         * covers it with an empty Bundle.
         */
        fun actionTransportActivityFragmentToCancelSuccessFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_transportActivityFragment_to_cancelSuccessFragment)
    }
}
