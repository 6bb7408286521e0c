/*
 * Creates the NavDirections used to leave the transport screen. The companion functions are the
 * entry points. One passes its argument straight to MapNavDirections, one returns an
 * ActionOnlyNavDirections with no arguments, and three build the nested direction classes. Each
 * nested class pairs a fixed action id with a Bundle that is built anew on every read of
 * arguments. Each value goes into that Bundle as Parcelable or Serializable according to its
 * declared type. Their equals and hashCode compare the argument values, so two directions with
 * equal arguments are equal.
 */
package com.garteren.android.transport.presentation.scene.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garteren.android.base.common.model.NavigationType
import com.garteren.android.base.presentation.scene.customer.loginPortal.model.LoginState
import com.garteren.android.base.presentation.scene.mapAddress.model.MapAddressDataArgument
import com.garteren.android.transport.data.model.ServiceLocationResponse
import com.garteren.android.transport.presentation.scene.main.model.TransportToConfirmationDataModel
import com.garteren.android.transport.presentation.scene.pickupLocationSelector.model.PickUpLocationAirportModel
import com.pttplc.EVme.R
import java.io.Serializable
import app.util3.MapNavDirections

class TransportDirections {
    /**
     * Named companion, so these factories are called on TransportDirections itself or through the
     * ConfirmFragmentDirections name.
     */
    companion object ConfirmFragmentDirections {
        /**
         * The map address argument is passed on unchanged, null included; none of the nested
         * classes here builds this direction.
         */
        fun actionGlobalBaseNavMapAddress(
            mapAddressData: MapAddressDataArgument?,
        ): NavDirections = MapNavDirections.actionGlobalBaseNavMapAddress(mapAddressData)

        fun actionGlobalLoginPortalFragment(
            loginState: LoginState?,
            navigationType: NavigationType?,
        ): NavDirections = ActionGlobalLoginPortalFragment(loginState, navigationType)

        fun actionTransportFragmentToBookingConfirmationFragment(
            transportToConfirmationDataModel: TransportToConfirmationDataModel,
        ): NavDirections = ActionTransportFragmentToBookingConfirmationFragment(transportToConfirmationDataModel)

        fun actionTransportFragmentToPickupLocationSelectorFragment(
            serviceLocation: ServiceLocationResponse,
            selectPickUpLocation: PickUpLocationAirportModel?,
        ): NavDirections = ActionTransportFragmentToPickupLocationSelectorFragment(serviceLocation,selectPickUpLocation)

        /**
         * No arguments go with this action, so the destination receives an empty Bundle.
         */
        fun actionTransportFragmentToTransportActivityFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_transportFragment_to_transportActivityFragment)
    }

    /**
     * Both arguments default to null, so this direction can be built with neither value.
     */
    class ActionGlobalLoginPortalFragment(
        val loginState: LoginState? = null,
        val navigationType: NavigationType? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_login_portal_fragment

        /**
         * A fresh Bundle is built on every read, from the values fixed at construction.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The test is on the declared class, not on the stored value, so every instance
                // takes the same branch, and a null loginState still goes in under the key as a
                // null entry. If LoginState were neither Parcelable nor Serializable, the key
                // would be left out with no error.
                if (Parcelable::class.java.isAssignableFrom(LoginState::class.java)) {
                    result.putParcelable("loginState", this.loginState as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(LoginState::class.java)) {
                    result.putSerializable("loginState", this.loginState as Serializable?)
                }
                // Same rule as for loginState: the branch follows the declared type
                // NavigationType, and null is written as a null entry.
                if (Parcelable::class.java.isAssignableFrom(NavigationType::class.java)) {
                    result.putParcelable("navigationType", this.navigationType as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(NavigationType::class.java)) {
                    result.putSerializable("navigationType", this.navigationType as Serializable?)
                }
                return result
            }

        /**
         * Folds the fields with multiplier 31, and a null field adds 0. With both null the result
         * is 0; with hashes 2 and 5 it is 31*(31*0+2)+5 = 67.
         */
        override fun hashCode(): Int {
            var result = 0
            result = 31 * result + (loginState?.hashCode() ?: 0)
            result = 31 * result + (navigationType?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ActionGlobalLoginPortalFragment) return false
            // Arguments are compared with their own equals, the same fields that hashCode uses.
            if (loginState != other.loginState) return false
            if (navigationType != other.navigationType) return false
            return true
        }

        override fun toString(): String {
            return "ActionGlobalLoginPortalFragment(loginState=$loginState, navigationType=$navigationType)"
        }
    }

    class ActionTransportFragmentToBookingConfirmationFragment(
        val transportToConfirmationDataModel: TransportToConfirmationDataModel
    ) : NavDirections {
        /**
         * Every instance carries this same action id, whatever its argument.
         */
        override val actionId: Int = R.id.action_transportFragment_to_bookingConfirmationFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // This argument is required, so a type that is neither Parcelable nor Serializable
                // ends in the throw below. The throw happens only when arguments is read, not when
                // the direction is built.
                if (Parcelable::class.java.isAssignableFrom(TransportToConfirmationDataModel::class.java)) {
                    result.putParcelable("transportToConfirmationDataModel",
                        this.transportToConfirmationDataModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TransportToConfirmationDataModel::class.java)) {
                    result.putSerializable("transportToConfirmationDataModel",
                        this.transportToConfirmationDataModel as Serializable)
                } else {
                    throw UnsupportedOperationException(TransportToConfirmationDataModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun hashCode(): Int {
            var result = 0
            // Starting from 0, the result is just 31 times the model's own hash code.
            result = 31 * result + transportToConfirmationDataModel.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ActionTransportFragmentToBookingConfirmationFragment) return false
            if (transportToConfirmationDataModel != other.transportToConfirmationDataModel) return false
            return true
        }

        override fun toString(): String {
            return "ActionTransportFragmentToBookingConfirmationFragment(transportToConfirmationDataModel=$transportToConfirmationDataModel)"
        }
    }

    class ActionTransportFragmentToPickupLocationSelectorFragment(
        val serviceLocation: ServiceLocationResponse,
        val selectPickUpLocation: PickUpLocationAirportModel?
    ) : NavDirections {
        override val actionId: Int = R.id.action_transportFragment_to_pickupLocationSelectorFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // serviceLocation is required and follows the same throw-on-unsupported rule as
                // the booking model.
                if (Parcelable::class.java.isAssignableFrom(ServiceLocationResponse::class.java)) {
                    result.putParcelable("serviceLocation", this.serviceLocation as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ServiceLocationResponse::class.java)) {
                    result.putSerializable("serviceLocation", this.serviceLocation as Serializable)
                } else {
                    throw UnsupportedOperationException(ServiceLocationResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The selected pickup location is optional: a null value is stored as a null
                // entry, and an unsupported type just leaves the key out.
                if (Parcelable::class.java.isAssignableFrom(PickUpLocationAirportModel::class.java)) {
                    result.putParcelable("selectPickUpLocation", this.selectPickUpLocation as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(PickUpLocationAirportModel::class.java)) {
                    result.putSerializable("selectPickUpLocation", this.selectPickUpLocation as Serializable?)
                }
                return result
            }

        /**
         * serviceLocation is folded first, then the optional selection, with null adding 0. Hashes
         * 3 and null give 31*(31*0+3)+0 = 93.
         */
        override fun hashCode(): Int {
            var result = 0
            result = 31 * result + serviceLocation.hashCode()
            result = 31 * result + (selectPickUpLocation?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ActionTransportFragmentToPickupLocationSelectorFragment) return false
            if (serviceLocation != other.serviceLocation) return false
            // Two null selections count as equal here.
            if (selectPickUpLocation != other.selectPickUpLocation) return false
            return true
        }

        override fun toString(): String {
            return "ActionTransportFragmentToPickupLocationSelectorFragment(serviceLocation=$serviceLocation, selectPickUpLocation=$selectPickUpLocation)"
        }
    }
}
