/*
 * Describes the three navigation actions that leave the vehicle selection screen, each as an
 * immutable NavDirections object holding its arguments. Callers go through the ActionFactory
 * companion, whose functions build the matching action class. The navigation component then reads
 * actionId to pick the route and reads arguments to get a fresh Bundle for the destination. Each
 * class compares and hashes by all of its constructor values, so two actions built from the same
 * values are equal. The outer class has a private constructor and only serves to group the
 * actions.
 */
package evcharging.vehicle.args

import android.os.Bundle
import android.os.Parcelable
import com.garteren.android.ev_charging_station.presentation.model.FromSource
import com.pttplc.EVme.R
import java.io.Serializable
import androidx.navigation.NavDirections

class VehicleSelectionDirections private constructor() {
    /**
     * Action to the add/edit screen; every argument may be omitted, in which case the strings
     * default to null and provinceCode defaults to -1.
     */
    class ActionToEvChargingStationAddEdit(
        val carId: String? = null,
        val carBrand: String? = null,
        val model: String? = null,
        val subModel: String? = null,
        val plateNumber: String? = null,
        val provinceCode: Int = -1,
    ) : NavDirections {
        /**
         * Resource id of the navigation action in the graph, so navigating with this object
         * follows that action rather than naming a destination directly.
         */
        override val actionId: Int = R.id.action_vehicleSelectionFragment_to_evChargingStationAddEditFragment

        /**
         * Equal only to another instance of this class whose six values all match, where two null
         * strings count as equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToEvChargingStationAddEdit) return false
            if (carId != other.carId) return false
            if (carBrand != other.carBrand) return false
            if (model != other.model) return false
            if (subModel != other.subModel) return false
            if (plateNumber != other.plateNumber) return false
            if (provinceCode != other.provinceCode) return false
            return true
        }

        /**
         * Combines the fields in declaration order, multiplying by 31 at each step and counting a
         * null string as 0; for the all-default action the five strings give 0 and the last step
         * gives 31 * 0 + (-1) = -1.
         */
        override fun hashCode(): Int {
            var result = carId?.hashCode() ?: 0
            result = 31 * result + (carBrand?.hashCode() ?: 0)
            result = 31 * result + (model?.hashCode() ?: 0)
            result = 31 * result + (subModel?.hashCode() ?: 0)
            result = 31 * result + (plateNumber?.hashCode() ?: 0)
            result = 31 * result + provinceCode.hashCode()
            return result
        }

        override fun toString():    String =
            "ActionVehicleSelectionFragmentToEvChargingStationAddEditFragment(carId=$carId, carBrand=$carBrand, model=$model, subModel=$subModel, plateNumber=$plateNumber, provinceCode=$provinceCode)"

        /**
         * A new Bundle is built on every read, so changing the returned Bundle does not alter this
         * action; omitted values are still written as null strings and -1, so every key is
         * present.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("carId", this.carId)
                result.putString("carBrand", this.carBrand)
                result.putString("model", this.model)
                result.putString("subModel", this.subModel)
                result.putString("plateNumber", this.plateNumber)
                result.putInt("provinceCode", this.provinceCode)
                return result
            }
    }

    /**
     * Action to the Voltality web view screen; url and token are required, while vehicleId and
     * sessionId may be null.
     */
    class ActionToEvChargingStationVoltalityWebView(
        val url: String,
        val token: String,
        val vehicleId: String?,
        val sessionId: String?,
    ) : NavDirections {
        override val actionId: Int = R.id.action_vehicleSelectionFragment_to_evChargingStationVoltalityWebViewFragment

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToEvChargingStationVoltalityWebView) return false
            if (url != other.url) return false
            if (token != other.token) return false
            if (vehicleId != other.vehicleId) return false
            if (sessionId != other.sessionId) return false
            return true
        }

        /**
         * Uses the same 31-based combination as above; url and token are hashed directly because
         * they cannot be null.
         */
        override fun hashCode(): Int {
            var result = url.hashCode()
            result = 31 * result + token.hashCode()
            result = 31 * result + (vehicleId?.hashCode() ?: 0)
            result = 31 * result + (sessionId?.hashCode() ?: 0)
            return result
        }

        override fun toString():    String =
            "ActionVehicleSelectionFragmentToEvChargingStationVoltalityWebViewFragment(url=$url, token=$token, vehicleId=$vehicleId, sessionId=$sessionId)"

        /**
         * Writes all four values under their property names; the nullable ids are written even
         * when null, so the destination always finds each key.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("url", this.url)
                result.putString("token", this.token)
                result.putString("vehicleId", this.vehicleId)
                result.putString("sessionId", this.sessionId)
                return result
            }
    }

    /**
     * Action to the web view screen, carrying the optional vehicle details together with a
     * required url, token and mapSource.
     */
    class ActionToEvChargingStationWebView(
        val carBrand: String?,
        val carModel: String?,
        val subModel: String?,
        val url: String,
        val token: String,
        val mapSource: FromSource,
        val vehicleId: String?,
    ) : NavDirections {
        override val actionId: Int = R.id.action_vehicleSelectionFragment_to_evChargingStationWebViewFragment

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToEvChargingStationWebView) return false
            if (carBrand != other.carBrand) return false
            if (carModel != other.carModel) return false
            if (subModel != other.subModel) return false
            if (url != other.url) return false
            if (token != other.token) return false
            if (mapSource != other.mapSource) return false
            if (vehicleId != other.vehicleId) return false
            return true
        }

        override fun hashCode(): Int {
            var result = carBrand?.hashCode() ?: 0
            result = 31 * result + (carModel?.hashCode() ?: 0)
            result = 31 * result + (subModel?.hashCode() ?: 0)
            result = 31 * result + url.hashCode()
            result = 31 * result + token.hashCode()
            result = 31 * result + mapSource.hashCode()
            result = 31 * result + (vehicleId?.hashCode() ?: 0)
            return result
        }

        override fun toString():    String =
            "ActionVehicleSelectionFragmentToEvChargingStationWebViewFragment(carBrand=$carBrand, carModel=$carModel, subModel=$subModel, url=$url, token=$token, mapSource=$mapSource, vehicleId=$vehicleId)"

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("carBrand", this.carBrand)
                result.putString("carModel", this.carModel)
                result.putString("subModel", this.subModel)
                result.putString("url", this.url)
                result.putString("token", this.token)
                result.putString("vehicleId", this.vehicleId)
                // FromSource is stored according to the interface it implements, checked by
                // reflection each time arguments is read. Parcelable wins when both interfaces
                // apply. Any enum passes the Serializable test, because enums implement that
                // interface. A type with neither interface makes this getter throw.
                if (Parcelable::class.java.isAssignableFrom(FromSource::class.java)) {
                    result.putParcelable("mapSource", this.mapSource as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(FromSource::class.java)) {
                    result.putSerializable("mapSource", this.mapSource as Serializable)
                } else {
                    throw UnsupportedOperationException(FromSource::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * The add/edit factory makes every argument optional; the Voltality factory defaults only
     * vehicleId and sessionId to null; the web view factory has no defaults, so every value must
     * be passed.
     */
    companion object ActionFactory {
        fun actionVehicleSelectionFragmentToEvChargingStationAddEditFragment(
            carId: String? = null,
            carBrand: String? = null,
            model: String? = null,
            subModel: String? = null,
            plateNumber: String? = null,
            provinceCode: Int = -1,
        ): NavDirections =
            ActionToEvChargingStationAddEdit(carId,  carBrand,  model,  subModel, plateNumber, provinceCode)

        fun actionVehicleSelectionFragmentToEvChargingStationVoltalityWebViewFragment(
            url: String,
            token: String,
            vehicleId: String? = null,
            sessionId: String? = null,
        ): NavDirections =
            ActionToEvChargingStationVoltalityWebView(url,  token, vehicleId, sessionId)

        fun actionVehicleSelectionFragmentToEvChargingStationWebViewFragment(
            carBrand: String?,
            carModel: String?,
            subModel: String?,
            url: String,
            token: String,
            mapSource: FromSource,
            vehicleId: String?,
        ): NavDirections =
            ActionToEvChargingStationWebView(carBrand,  carModel, subModel,  url,  token,  mapSource, vehicleId)
    }
}
