/*
 * Builds the navigation actions that leave the charging map. Each action pairs a destination
 * action id with an argument Bundle that the navigation library hands to the target screen.
 * Actions that carry a value are data classes whose arguments getter stores it under a fixed key,
 * choosing Parcelable or Serializable storage by the argument's class. The companion functions are
 * the entry points for callers, and the login action is delegated to LoginDirections.
 */
package com.garteren.android.charging_station.presentation.scene.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garteren.android.base.common.model.NavigationType
import com.garteren.android.base.presentation.scene.customer.loginPortal.model.LoginState
import com.garteren.android.charging_station.data.model.MapSearchOrigin
import com.garteren.android.charging_station.presentation.scene.mapFilter.model.MapFilterData
import com.pttplc.EVme.R
import app.util3.LoginDirections
import java.io.Serializable

class ChargingMapFragmentDirections private constructor() {
    data class ActionChargingMapFragmentToMapSearchFragment(val origin: MapSearchOrigin) : NavDirections {
        override val actionId: Int = R.id.action_chargingMapFragment_to_mapSearchFragment
        /**
         * A fresh Bundle is built on every read from the current property value.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check is on the declared class, so each type always takes the same branch.
                // The receiving screen must read the key "origin" with the matching Bundle getter.
                if (Parcelable::class.java.isAssignableFrom(MapSearchOrigin::class.java)) {
                    result.putParcelable("origin", this.origin as Parcelable)
                } else {
                    // A type with neither interface cannot go into a Bundle, so every read of
                    // arguments throws instead of returning a partial Bundle.
                    if (!Serializable::class.java.isAssignableFrom(MapSearchOrigin::class.java)) {
                        throw UnsupportedOperationException("${MapSearchOrigin::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    }

                    result.putSerializable("origin", this.origin as Serializable)
                }

                return result
            }
    }

    data class ActionChargingMapFragmentToMapFilterFragment(val mapFilterData: MapFilterData) : NavDirections {
        override val actionId: Int = R.id.action_chargingMapFragment_to_mapFilterFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Same storage rule as the search action, but under the key "mapFilterData".
                if (Parcelable::class.java.isAssignableFrom(MapFilterData::class.java)) {
                    result.putParcelable("mapFilterData", this.mapFilterData as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(MapFilterData::class.java)) {
                        throw UnsupportedOperationException("${MapFilterData::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    }

                    result.putSerializable("mapFilterData", this.mapFilterData as Serializable)
                }

                return result
            }
    }

    companion object {
        /**
         * With no argument to carry, ActionOnlyNavDirections is enough, and its argument Bundle is
         * empty.
         */
        fun actionChargingMapFragmentToChargingStationFavoriteFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_chargingMapFragment_to_chargingStationFavoriteFragment)

        fun actionChargingMapFragmentToMapSearchFragment(origin: MapSearchOrigin): NavDirections = ActionChargingMapFragmentToMapSearchFragment(origin)

        fun actionChargingMapFragmentToMapFilterFragment(data: MapFilterData): NavDirections = ActionChargingMapFragmentToMapFilterFragment(data)

        /**
         * Both values may be null and are passed to LoginDirections unchanged.
         */
        fun actionGlobalLoginPortalFragment(state: LoginState?, type: NavigationType?): NavDirections =
            LoginDirections.actionGlobalLoginPortalFragment(state, type)
    }
}
