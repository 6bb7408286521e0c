/*
 * Holds one charging station as parsed by Gson and passed between screens as a Parcelable, and
 * derives its display data. Amenities and connectors become icon models through the amenity and
 * charger type lookups. Distance text comes from the station's coordinates and a caller-supplied
 * location. The station is wrapped as a cluster item for map clustering. Only isFavorite is
 * mutable.
 */
package com.garteren.android.charging_station.data.model

import android.os.Parcelable
import amenity.AmenityType
import chargertype.ChargerType
import com.garteren.android.charging_station.presentation.scene.chargingStationDetail.model.ChargingStationTypeModel
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import app.datetime.distanceFormat
import geo.calculateDistanceBetween
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChargingStation(
    @SerializedName("id") val id: String = "",
    @SerializedName("externalId") val externalId: String = "",
    @SerializedName("provider") val provider: String = "",
    @SerializedName("address") val address: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("latitude") val latitude: Double? = null,
    @SerializedName("longitude") val longitude: Double? = null,
    @SerializedName("hours") val hours: String? = "",
    @SerializedName("open24Hours") val open24Hours: Boolean = false,
    @SerializedName("enabled") val enabled: Boolean = false,
    @SerializedName("icon") val icon: String = "",
    @SerializedName("phone") val phone: String = "",
    @SerializedName("poiName") val poiName: String? = "",
    @SerializedName("description") val description: String = "",
    @SerializedName("formattedPhoneNumber") val formattedPhoneNumber: String = "",
    @SerializedName("e164PhoneNumber") val e164PhoneNumber: String? = "",
    @SerializedName("amenities") val amenities: List<Amenity> = emptyList(),
    @SerializedName("connectorTypes") val connectorTypes: List<ConnectorType> = emptyList(),
    var isFavorite: Boolean = false
) : Parcelable {
    /**
     * Built once on first access and then cached. This holds because amenities is a read-only val.
     * Being a body property, Parcelize does not write it into the parcel, so a restored copy
     * rebuilds it.
     */
    val mappingAmenity by lazy {
        amenities.map {
            ChargingStationTypeModel(
                imageRes = AmenityType.convertToIcon(it.plugShareId),
                idRes = it.mappingIdAmenity
            )
        }
    }

    fun getDistanceFromCurrentLocation(currentLocation: LatLng?, textKm: String): String {
        // A missing station coordinate or an unknown current location yields an empty string
        // rather than a distance.
        return if (latitude == null || longitude == null || currentLocation == null) {
            ""
        } else {
            val chargingStationLocation = LatLng(latitude, longitude)
            // The formatted number is followed by a space and textKm, so the caller supplies the
            // unit label.
            val distance = calculateDistanceBetween(currentLocation, chargingStationLocation)
            "${distanceFormat(distance)} $textKm"
        }
    }

    fun haveFastCharger(): Boolean {
        // True when at least one connector is DC; an empty connector list gives false.
        return connectorTypes.map { it.chargingType }.contains(ChargingType.DC)
    }

    /**
     * Keeps only connectors of the requested charging type, preserving their order, and gives each
     * its light icon, id resource and description.
     */
    fun mappingTypeToIcon(chargingType: ChargingType): List<ChargingStationTypeModel> {
        return connectorTypes.filter { it.chargingType == chargingType }
            .map {
                // valueOf needs it.type.type to match a ChargerType constant name exactly; an
                // unmatched name throws instead of being skipped.
                val chargerType = ChargerType.valueOf(it.type.type)
                ChargingStationTypeModel(
                    imageRes = chargerType.chargerIconLight,
                    idRes = it.mappingIdChargingType,
                    name = it.description
                )
            }
    }

    /**
     * Creates a new wrapper on each call.
     */
    fun toClusterItem(): ChargingStationClusterItem = ChargingStationClusterItem(this)
}
