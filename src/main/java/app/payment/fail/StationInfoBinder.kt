/*
 * Spreads one charging session across the fragment's three display sections: station details, the
 * selected car, and energy usage with its price lines.
 */
package app.payment.fail

import app.charging.model.ChargingSessionResponse
import app.charging.model.PriceDetail
import com.garteren.android.ev_charging_station.presentation.scene.paymentfail.EvChargingStationPaymentFailFragment

class StationInfoBinder(private val fragment: EvChargingStationPaymentFailFragment) : (ChargingSessionResponse) -> Unit {
    override fun invoke(session: ChargingSessionResponse) {
        // The app language picks the English or the Thai name and address. A value missing in the
        // chosen language becomes an empty string and does not fall back to the other language.
        val isEnglish = fragment.identityUtil.isEngLanguage
        fragment.setStationInfo(
            session.cpoName,
            session.cpoLogoUrl,
            session.chargerId,
            session.standard,
            session.connectorId,
            session.chargingRateTime,
            session.chargingRateKwh,
            if (isEnglish) session.nameEn ?: "" else session.nameTh ?: "",
            if (isEnglish) session.addressEn ?: "" else session.addressTh ?: ""
        )
        fragment.setCarInfo(
            session.selectedCarModel,
            session.selectedCarBrand,
            session.selectedCarPlateNumber,
            session.selectedCarImageUrl,
            session.selectedCarType
        )
        // A null priceDetails is passed as an empty list, so setChargingUsageInfo always gets a
        // list.
        fragment.setChargingUsageInfo(session.totalKwh, session.priceDetails ?: listOf<PriceDetail>())
    }
}
