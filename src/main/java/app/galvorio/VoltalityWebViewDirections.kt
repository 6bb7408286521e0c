/*
 * Builds navigation actions that leave the charging-station WebView fragment, one for the confirm
 * screen and one for the charging-success screen. The companion's factories create the two action
 * classes. Each action reports a fixed resource id and puts its arguments into a Bundle whose keys
 * have to match the argument names the destination reads. Value-based equality lets equal actions
 * compare equal.
 */
package app.galvorio

import android.os.Bundle
import com.pttplc.EVme.R
import androidx.navigation.NavDirections

/**
 * The private constructor keeps the outer class from being instantiated; callers use the
 * companion's factories.
 */
class VoltalityWebViewDirections private constructor() {
    class ActionToConfirm(
        private val sessionId: String,
        private val token: String
    ) : NavDirections {
        /**
         * A new Bundle is built on every access, so changing one returned Bundle does not affect
         * the action.
         */
        override val arguments: Bundle get() {
            val bundle = Bundle()
            bundle.putString("sessionId", sessionId)
            bundle.putString("token", token)
            return bundle
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Equality depends only on the two strings, not on object identity.
            if (other !is VoltalityWebViewDirections.ActionToConfirm) return false
            return sessionId == other.sessionId && token == other.token
        }

        override val actionId: Int get() {
            return R.id.action_evChargingStationVoltalityWebViewFragment_to_evChargingStationConfirmFragment
        }

        /**
         * Combines the two string hashes; for example, hashes 5 and 7 give 5 * 31 + 7 = 162.
         */
        override fun hashCode(): Int {
            val result = sessionId.hashCode()
            val tokenHash = token.hashCode()
            return result * 31 + tokenHash
        }

        override fun toString(): String =
            "ActionEvChargingStationVoltalityWebViewFragmentToEvChargingStationConfirmFragment(sessionId=$sessionId, token=$token)"
    }

    class ActionToChargingSuccess(
        private val sessionId: String,
        private val isRepay: Boolean
    ) : NavDirections {
        /**
         * The key "isRepay" is stored as a boolean, so the destination has to read it as a
         * boolean.
         */
        override val arguments: Bundle get() {
            val bundle = Bundle()
            bundle.putString("sessionId", sessionId)
            bundle.putBoolean("isRepay", isRepay)
            return bundle
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is VoltalityWebViewDirections.ActionToChargingSuccess) return false
            return sessionId == other.sessionId && isRepay == other.isRepay
        }

        override val actionId: Int get() {
            return R.id.action_evChargingStationVoltalityWebViewFragment_to_evChargingStationChargingSuccessFragment
        }

        override fun hashCode(): Int {
            val result = sessionId.hashCode()
            // On the JVM, a Boolean hashes to 1231 for true and 1237 for false, so otherwise
            // identical actions hash differently.
            val flagHash = isRepay.hashCode()
            return result * 31 + flagHash
        }

        override fun toString(): String =
            "ActionEvChargingStationVoltalityWebViewFragmentToEvChargingStationChargingSuccessFragment(sessionId=$sessionId, isRepay=$isRepay)"
    }

    /**
     * Both factories return the NavDirections interface, which hides the concrete action classes
     * from callers.
     */
    companion object ActionFactory {
        fun actionEvChargingStationVoltalityWebViewFragmentToEvChargingStationConfirmFragment(
            sessionId: String,
            token: String
        ): NavDirections {
            return ActionToConfirm(sessionId, token)
        }

        fun actionEvChargingStationVoltalityWebViewFragmentToEvChargingStationChargingSuccessFragment(
            sessionId: String,
            isRepay: Boolean
        ): NavDirections {
            return ActionToChargingSuccess(sessionId, isRepay)
        }
    }
}
