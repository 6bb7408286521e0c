/*
 * NavDirections for moving from the payment-fail screen to the charging-complete screen, carrying
 * a session id and a repay flag as bundle arguments. Callers use the companion factory, which
 * returns the concrete action only as NavDirections.
 */
package app.payment.fail

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pttplc.EVme.R

/**
 * The private constructor means this outer class only groups the action class and its factory.
 */
class PaymentFailNavigation private constructor() {
    class CompleteNavigationAction(
        private val sessionId: String,
        private val isRepay: Boolean
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_evChargingStationChargingPaymentFailFragment_to_evChargingStationChargingCompleteFragment

        /**
         * A new Bundle is built on every read. The keys "sessionId" and "isRepay" must match the
         * argument names the destination reads.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("sessionId", sessionId)
                putBoolean("isRepay", isRepay)
            }

        /**
         * Equality compares both arguments, so two actions with the same session id and flag are
         * equal. hashCode below uses the same two fields to stay consistent with it.
         */
        override fun equals(other: Any?): Boolean = when {
            this === other -> true
            other !is CompleteNavigationAction -> false
            sessionId != other.sessionId -> false
            isRepay != other.isRepay -> false
            else -> true
        }

        override fun hashCode(): Int = 31 * sessionId.hashCode() + isRepay.hashCode()

        override fun toString(): String =
            "ActionEvChargingStationChargingPaymentFailFragmentToEvChargingStationChargingCompleteFragment(sessionId=$sessionId, isRepay=$isRepay)"
    }

    companion object NavigationActionFactory {
        fun actionEvChargingStationChargingPaymentFailFragmentToEvChargingStationChargingCompleteFragment(
            sessionId: String,
            isRepay: Boolean
        ): NavDirections = CompleteNavigationAction(sessionId, isRepay)
    }
}
