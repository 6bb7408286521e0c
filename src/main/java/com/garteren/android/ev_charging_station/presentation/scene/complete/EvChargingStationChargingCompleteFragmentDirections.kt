/*
 * Builds the navigation requests that leave the charging-complete screen for three destinations.
 * Each companion factory wraps its arguments in a small action class that reports a fixed action
 * id from R and copies its fields into a Bundle under string keys. Equality and hashing compare
 * only the argument values, so two requests with the same arguments are interchangeable.
 */
package com.garteren.android.ev_charging_station.presentation.scene.complete

import android.os.Bundle

import androidx.navigation.NavDirections

import com.pttplc.EVme.R

public class EvChargingStationChargingCompleteFragmentDirections private constructor() {
    public companion object {
        /**
         * Passes both values straight into the action; neither has a default, so callers must
         * always supply the session id and the close-button flag.
         */
        public fun actionEvChargingStationChargingCompleteFragmentToEvChargingStationQuabeNexFragment(sessionId: String, isShowCloseButton: Boolean): NavDirections = ActionEvChargingStationChargingCompleteFragmentToEvChargingStationQuabeNexFragment(sessionId, isShowCloseButton)

        public fun actionEvChargingStationChargingCompleteFragmentToEvChargingStationChargingPaymentFailFragment(sessionId: String): NavDirections = ActionEvChargingStationChargingCompleteFragmentToEvChargingStationChargingPaymentFailFragment(sessionId)

        /**
         * Both arguments default to null, so calling with no arguments still produces a valid
         * action whose Bundle holds null strings.
         */
        public fun actionEvChargingStationChargingCompleteFragmentToEvChargingStationFragment(screen: String? = null, locationUrl: String? = null): NavDirections = ActionEvChargingStationChargingCompleteFragmentToEvChargingStationFragment(screen, locationUrl)
    }

    /**
     * Action carrying a session id and a flag that go to the destination through the Bundle built
     * below.
     */
    public class ActionEvChargingStationChargingCompleteFragmentToEvChargingStationQuabeNexFragment(
        public val sessionId: String,
        public val isShowCloseButton: Boolean
    ) : NavDirections {
        public override val actionId: Int = R.id.action_evChargingStationChargingCompleteFragment_to_evChargingStationQuabeNexFragment

        /**
         * A new Bundle is built on every read, so changing a returned Bundle never affects later
         * reads or this object.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // The key strings must match the argument names the destination reads; a mismatch
                // would leave that argument unset there.
                result.putString("sessionId", this.sessionId)
                result.putBoolean("isShowCloseButton", this.isShowCloseButton)
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionEvChargingStationChargingCompleteFragmentToEvChargingStationQuabeNexFragment) return false
            if (this.sessionId != other.sessionId) return false
            if (this.isShowCloseButton != other.isShowCloseButton) return false
            return true
        }

        public override fun hashCode(): Int {
            // Combines the fields as 31 * sessionHash + flagHash, so swapping the flag from false
            // to true changes the result even for the same session.
            var result = sessionId.hashCode()
            result = 31 * result + isShowCloseButton.hashCode()
            return result
        }

        public override fun toString(): String = "ActionEvChargingStationChargingCompleteFragmentToEvChargingStationQuabeNexFragment(sessionId=$sessionId, isShowCloseButton=$isShowCloseButton)"
    }

    public class ActionEvChargingStationChargingCompleteFragmentToEvChargingStationChargingPaymentFailFragment(
        public val sessionId: String
    ) : NavDirections {
        public override val actionId: Int = R.id.action_evChargingStationChargingCompleteFragment_to_evChargingStationChargingPaymentFailFragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("sessionId", this.sessionId)
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionEvChargingStationChargingCompleteFragmentToEvChargingStationChargingPaymentFailFragment) return false
            if (this.sessionId != other.sessionId) return false
            return true
        }

        /**
         * With one field the hash is just the session id's hash, matching equals, which compares
         * only that field.
         */
        public override fun hashCode(): Int = sessionId.hashCode()

        public override fun toString(): String = "ActionEvChargingStationChargingCompleteFragmentToEvChargingStationChargingPaymentFailFragment(sessionId=$sessionId)"
    }

    public class ActionEvChargingStationChargingCompleteFragmentToEvChargingStationFragment(
        public val screen: String? = null,
        public val locationUrl: String? = null
    ) : NavDirections {
        public override val actionId: Int = R.id.action_evChargingStationChargingCompleteFragment_to_evChargingStationFragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // A null screen is still written under its key, so the key is present with a null
                // value rather than absent.
                result.putString("screen", this.screen)
                result.putString("locationUrl", this.locationUrl)
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionEvChargingStationChargingCompleteFragmentToEvChargingStationFragment) return false
            if (this.screen != other.screen) return false
            if (this.locationUrl != other.locationUrl) return false
            return true
        }

        public override fun hashCode(): Int {
            // A null field counts as 0: with both fields null the hash is 31 * 0 + 0 = 0.
            var result = screen?.hashCode() ?: 0
            result = 31 * result + (locationUrl?.hashCode() ?: 0)
            return result
        }

        public override fun toString(): String = "ActionEvChargingStationChargingCompleteFragmentToEvChargingStationFragment(screen=$screen, locationUrl=$locationUrl)"
    }
}
