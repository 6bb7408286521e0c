/*
 * Builds the navigation requests that leave the charging-station screen. Each nested data class
 * pairs one fixed action id with the arguments it packs into a Bundle. The companion object's
 * factory functions are the entry points that construct these objects and return them as
 * NavDirections. A navigation call reads actionId to pick the destination and arguments to fill
 * it, so each Bundle key must match the argument name the destination reads. Nothing here holds
 * state, and every read of arguments builds a fresh Bundle.
 */
package com.garteren.android.ev_charging_station.presentation.scene.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garteren.android.base.common.model.NavigationType
import com.garteren.android.ev_charging_station.presentation.model.FromSource
import com.garteren.android.ev_charging_station.presentation.model.SelectAction
import com.pttplc.EVme.R
import app.util3.BaseNavDirections
import java.io.Serializable

/**
 * The private constructor blocks instances, so callers use only the nested types and the companion
 * functions.
 */
class EvChargingStationFragmentDirections private constructor() {
  data class ActionToWebView(
    val carBrand: String?,
    val carModel: String?,
    val subModel: String?,
    val url: String,
    val token: String,
    val mapSource: FromSource,
    val vehicleId: String?,
  ) : NavDirections {
    override val actionId: Int = R.id.action_evChargingStation_to_evChargingStationWebViewFragment

    /**
     * Each read builds a new Bundle. Nullable strings are still put under their keys, with a null
     * value.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("carBrand", this.carBrand)
        result.putString("carModel", this.carModel)
        result.putString("subModel", this.subModel)
        result.putString("url", this.url)
        result.putString("token", this.token)
        result.putString("vehicleId", this.vehicleId)
        // The check runs on the declared class, not on the instance, and the first branch that
        // matches wins. An enum class would take the Serializable branch, since every Java enum is
        // Serializable. If neither branch matches, the exception is thrown only when arguments is
        // read during navigation, not when the object is built.
        if (Parcelable::class.java.isAssignableFrom(FromSource::class.java)) {
          result.putParcelable("mapSource", this.mapSource as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FromSource::class.java)) {
          result.putSerializable("mapSource", this.mapSource as Serializable)
        } else {
          throw UnsupportedOperationException(FromSource::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    /**
     * This replaces the data-class default string with the full action name and lists every
     * property.
     */
    override fun toString(): String =
      "ActionEvChargingStationToEvChargingStationWebViewFragment(carBrand=$carBrand, carModel=$carModel, subModel=$subModel, url=$url, token=$token, mapSource=$mapSource, vehicleId=$vehicleId)"
  }

  data class ActionToVehicleSelection(
    val selectAction: SelectAction,
  ) : NavDirections {
    override val actionId: Int = R.id.action_evChargingStation_to_vehicleSelectionFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // This follows the same Parcelable-then-Serializable rule as mapSource, and can throw in
        // the same way when arguments is read.
        if (Parcelable::class.java.isAssignableFrom(SelectAction::class.java)) {
          result.putParcelable("selectAction", this.selectAction as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelectAction::class.java)) {
          result.putSerializable("selectAction", this.selectAction as Serializable)
        } else {
          throw UnsupportedOperationException(SelectAction::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun toString(): String =
      "ActionEvChargingStationToVehicleSelectionFragment(selectAction=$selectAction)"
  }

  /**
   * vehicleId and sessionId default to null, and their keys are still written to the Bundle with
   * null values.
   */
  data class ActionToVoltalityWebView(
    val url: String,
    val token: String,
    val vehicleId: String? = null,
    val sessionId: String? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.action_evChargingStation_to_evChargingStationVoltalityWebViewFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("token", this.token)
        result.putString("vehicleId", this.vehicleId)
        result.putString("sessionId", this.sessionId)
        return result
      }

    override fun toString(): String =
      "ActionEvChargingStationToEvChargingStationVoltalityWebViewFragment(url=$url, token=$token, vehicleId=$vehicleId, sessionId=$sessionId)"
  }

  /**
   * The "sessionId" key matches the one the payment-fail ViewModel reads from its
   * SavedStateHandle.
   */
  data class ActionToChargingPaymentFail(
    val sessionId: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_evChargingStationFragment_to_evChargingStationChargingPaymentFailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("sessionId", this.sessionId)
        return result
      }

    override fun toString(): String =
      "ActionEvChargingStationFragmentToEvChargingStationChargingPaymentFailFragment(sessionId=$sessionId)"
  }

  companion object {
    /**
     * isFromLoginScreen has a default, but navigationType after it does not. Callers must pass
     * both values or name navigationType. The whole request comes from BaseNavDirections.
     */
    public fun actionGlobalVerifyPhone(isFromLoginScreen: Boolean = false,
        navigationType: NavigationType?): NavDirections =
        BaseNavDirections.actionGlobalVerifyPhone(isFromLoginScreen, navigationType)

    /**
     * ActionOnlyNavDirections carries only the action id, so this destination gets an empty
     * argument set.
     */
    public fun actionEvChargingStationFragmentToEvChargingStationWelviViaFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_evChargingStationFragment_to_evChargingStationWelviViaFragment)

    public fun actionEvChargingStationToVehicleSelectionFragment(selectAction: SelectAction):
        NavDirections = ActionToVehicleSelection(selectAction)

    public fun actionEvChargingStationToEvChargingStationVoltalityWebViewFragment(
      url: String,
      token: String,
      vehicleId: String? = null,
      sessionId: String? = null,
    ): NavDirections = ActionToVoltalityWebView(url, token, vehicleId, sessionId)

    /**
     * The parameters are passed by position and in the same order as ActionToWebView's
     * constructor, so reordering either one silently swaps values.
     */
    public fun actionEvChargingStationToEvChargingStationWebViewFragment(
      carBrand: String?,
      carModel: String?,
      subModel: String?,
      url: String,
      token: String,
      mapSource: FromSource,
      vehicleId: String?,
    ): NavDirections = ActionToWebView(carBrand, carModel, subModel, url, token, mapSource,
        vehicleId)

    public fun actionEvChargingStationFragmentToEvChargingStationChargingPaymentFailFragment(sessionId: String): NavDirections = ActionToChargingPaymentFail(sessionId)
  }
}
