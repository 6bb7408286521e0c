package app.welvivia

import android.os.Bundle
import com.pttplc.EVme.R
import androidx.navigation.NavDirections

/**
 * Navigation actions from the charging history screen.
 */
object HistoryDirections
{
    val actions = DirectionsFactory()

    class DirectionsFactory
    {
        /**
         * Action for navigating from the charging history screen
         * to the charging detail screen.
         *
         * @param sessionId the session id passed in the arguments
         * @param isShowCloseButton whether the detail screen shows a close button
         * @return the navigation action
         */
        fun actionEvChargingStationWelviViaFragmentToEvChargingStationQuabeNexFragment(
            sessionId: String, isShowCloseButton: Boolean
        ): NavDirections = QuabeNexAction(sessionId, isShowCloseButton)
    }

    // The argument keys "sessionId" and "isShowCloseButton" must match the names the detail screen
    // reads.
    data class QuabeNexAction(
        val sessionId: String,
        val isShowCloseButton: Boolean
    ) : NavDirections
    {
        override val actionId: Int = R.id.action_evChargingStationWelviViaFragment_to_evChargingStationQuabeNexFragment
        override val arguments: Bundle
            get() = Bundle().apply {
                putBoolean("isShowCloseButton", isShowCloseButton)
                putString("sessionId", sessionId)
            }

        override fun toString(): String =
            "ActionEvChargingStationWelviViaFragmentToEvChargingStationQuabeNexFragment(sessionId=" +
                sessionId + ", isShowCloseButton=" + isShowCloseButton + ")"
    }
}
