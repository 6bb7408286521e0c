/*
 * Gson model of one charging session. It covers identifiers, customer contact, charger and
 * connector, rates, prices, timestamps, station names and addresses, the chosen car, and a list of
 * PriceDetail entries. No values are computed here; every field is a mutable var. Most fields map
 * one-to-one from their JSON keys. The paymentStatus and selectedCarType fields are converted by
 * PaymentStatusAdapter and OwnerTypeAdapter. Because both adapters are marked nullSafe, a JSON
 * null becomes a Kotlin null without the adapter being called. The ZonedDateTime fields depend on
 * how the Gson instance is set up to read them.
 */
package app.charging.model

import com.garteren.android.ev_charging_station.data.model.OwnerTypeAdapter
import com.garteren.android.ev_charging_station.data.model.PaymentStatusAdapter
import com.google.gson.annotations.JsonAdapter
import org.threeten.bp.ZonedDateTime
import com.google.gson.annotations.SerializedName

/**
 * Only id has no default value, so Kotlin generates no no-arg constructor for this class. Gson
 * therefore creates instances without running the constructor, and the = null defaults are not
 * applied. Any key missing from the JSON leaves its field at the JVM default. That is null for
 * every property here, including id, even though id is typed as non-null. As a data class, equals,
 * hashCode and copy cover all these properties, including the priceDetails list.
 */
data class ChargingSessionResponse(
    @SerializedName("id")
    var id: String,

    @SerializedName("externalReferenceId")
    var externalReferenceId: String? = null,

    @SerializedName("customerId")
    var customerId: String? = null,

    @SerializedName("customerEmail")
    var customerEmail: String? = null,

    @SerializedName("customerPhoneNo")
    var customerPhoneNo: String? = null,

    @SerializedName("orderId")
    var orderId: String? = null,

    @JsonAdapter(value = PaymentStatusAdapter::class, nullSafe = true)
    @SerializedName("paymentStatus")
    var paymentStatus: PaymentStatus? = null,

    @SerializedName("createdDate")
    var createdDate: ZonedDateTime? = null,

    @SerializedName("updatedDate")
    var updatedDate: ZonedDateTime? = null,

    @SerializedName("chargingPrice")
    var chargingPrice: Double? = null,

    @SerializedName("totalKwh")
    var totalKwh: Double? = null,

    @SerializedName("chargerId")
    var chargerId: String? = null,

    @SerializedName("connectorId")
    var connectorId: String? = null,

    @SerializedName("chargingRateKwh")
    var chargingRateKwh: Double? = null,

    @SerializedName("chargingRateTime")
    var chargingRateTime: Double? = null,

    @SerializedName("parkingFeeRate")
    var parkingFeeRate: String? = null,

    @SerializedName("startChargeDate")
    var startChargeDate: ZonedDateTime? = null,

    @SerializedName("endChargeDate")
    var endChargeDate: ZonedDateTime? = null,

    @SerializedName("remark")
    var remark: String? = null,

    @SerializedName("chargingStatus")
    var chargingStatus: String? = null,

    @SerializedName("cpoName")
    var cpoName: String? = null,

    @SerializedName("cpoLogoUrl")
    var cpoLogoUrl: String? = null,

    @SerializedName("nameTh")
    var nameTh: String? = null,

    @SerializedName("nameEn")
    var nameEn: String? = null,

    @SerializedName("addressTh")
    var addressTh: String? = null,

    @SerializedName("addressEn")
    var addressEn: String? = null,

    @SerializedName("standard")
    var standard: String? = null,

    @JsonAdapter(value = OwnerTypeAdapter::class, nullSafe = true)
    @SerializedName("selectedCarType")
    var selectedCarType: AccountType? = null,

    @SerializedName("selectedCarId")
    var selectedCarId: String? = null,

    @SerializedName("selectedCarBrand")
    var selectedCarBrand: String? = null,

    @SerializedName("selectedCarModel")
    var selectedCarModel: String? = null,

    @SerializedName("selectedCarPlateNumber")
    var selectedCarPlateNumber: String? = null,

    @SerializedName("selectedCarPlateProvinceCode")
    var selectedCarPlateProvinceCode: String? = null,

    @SerializedName("selectedCarPlateProvinceNameTh")
    var selectedCarPlateProvinceNameTh: String? = null,

    @SerializedName("selectedCarPlateProvinceNameEn")
    var selectedCarPlateProvinceNameEn: String? = null,

    @SerializedName("selectedCarImageUrl")
    var selectedCarImageUrl: String? = null,

    @SerializedName("priceDetails")
    var priceDetails: List<PriceDetail>? = null,

    @SerializedName("totalPrice")
    var totalPrice: Double? = null,

    @SerializedName("netPrice")
    var netPrice: Double? = null,

    @SerializedName("discountPrice")
    var discountPrice: Double? = null,

    @SerializedName("parkingPrice")
    var parkingPrice: Double? = null,

    @SerializedName("paymentId")
    var paymentId: String? = null

)
