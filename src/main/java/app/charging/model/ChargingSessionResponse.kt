package app.charging.model

import com.garteren.android.ev_charging_station.data.model.OwnerTypeAdapter
import com.garteren.android.ev_charging_station.data.model.PaymentStatusAdapter
import com.google.gson.annotations.JsonAdapter
import org.threeten.bp.ZonedDateTime
import wv.a_2

/**
 * Only id lacks a default, so every other field may be null, and all are var so they can be
 * changed after parsing.
 */
data class ChargingSessionResponse(
    @a_2("id")
    var id: String,

    @a_2("externalReferenceId")
    var externalReferenceId: String? = null,

    @a_2("customerId")
    var customerId: String? = null,

    @a_2("customerEmail")
    var customerEmail: String? = null,

    @a_2("customerPhoneNo")
    var customerPhoneNo: String? = null,

    @a_2("orderId")
    var orderId: String? = null,

    @JsonAdapter(value = PaymentStatusAdapter::class, nullSafe = true)
    @a_2("paymentStatus")
    var paymentStatus: PaymentStatus? = null,

    @a_2("createdDate")
    var createdDate: ZonedDateTime? = null,

    @a_2("updatedDate")
    var updatedDate: ZonedDateTime? = null,

    @a_2("chargingPrice")
    var chargingPrice: Double? = null,

    @a_2("totalKwh")
    var totalKwh: Double? = null,

    @a_2("chargerId")
    var chargerId: String? = null,

    @a_2("connectorId")
    var connectorId: String? = null,

    @a_2("chargingRateKwh")
    var chargingRateKwh: Double? = null,

    @a_2("chargingRateTime")
    var chargingRateTime: Double? = null,

    @a_2("parkingFeeRate")
    var parkingFeeRate: String? = null,

    @a_2("startChargeDate")
    var startChargeDate: ZonedDateTime? = null,

    @a_2("endChargeDate")
    var endChargeDate: ZonedDateTime? = null,

    @a_2("remark")
    var remark: String? = null,

    @a_2("chargingStatus")
    var chargingStatus: String? = null,

    @a_2("cpoName")
    var cpoName: String? = null,

    @a_2("cpoLogoUrl")
    var cpoLogoUrl: String? = null,

    @a_2("nameTh")
    var nameTh: String? = null,

    @a_2("nameEn")
    var nameEn: String? = null,

    @a_2("addressTh")
    var addressTh: String? = null,

    @a_2("addressEn")
    var addressEn: String? = null,

    @a_2("standard")
    var standard: String? = null,

    @JsonAdapter(value = OwnerTypeAdapter::class, nullSafe = true)
    @a_2("selectedCarType")
    var selectedCarType: AccountType? = null,

    @a_2("selectedCarId")
    var selectedCarId: String? = null,

    @a_2("selectedCarBrand")
    var selectedCarBrand: String? = null,

    @a_2("selectedCarModel")
    var selectedCarModel: String? = null,

    @a_2("selectedCarPlateNumber")
    var selectedCarPlateNumber: String? = null,

    @a_2("selectedCarPlateProvinceCode")
    var selectedCarPlateProvinceCode: String? = null,

    @a_2("selectedCarPlateProvinceNameTh")
    var selectedCarPlateProvinceNameTh: String? = null,

    @a_2("selectedCarPlateProvinceNameEn")
    var selectedCarPlateProvinceNameEn: String? = null,

    @a_2("selectedCarImageUrl")
    var selectedCarImageUrl: String? = null,

    @a_2("priceDetails")
    var priceDetails: List<PriceDetail>? = null,

    @a_2("totalPrice")
    var totalPrice: Double? = null,

    @a_2("netPrice")
    var netPrice: Double? = null,

    @a_2("discountPrice")
    var discountPrice: Double? = null,

    @a_2("parkingPrice")
    var parkingPrice: Double? = null,

    @a_2("paymentId")
    var paymentId: String? = null

)
