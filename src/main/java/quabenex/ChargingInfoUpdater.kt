/*
 * Pushes a charging session response into the charging-station fragment's screen in four sections:
 * station, car, usage and payment. It is a function object, so it can be handed over directly as a
 * callback. Each call reads the fragment's current language settings, then calls the fragment's
 * setters in that fixed order.
 */
package quabenex

import app.charging.model.ChargingSessionResponse
import app.datetime.displayDateWithTime
import com.garteren.android.ev_charging_station.presentation.scene.quabenex.EvChargingStationQuabeNexFragment
import org.threeten.bp.Duration

class ChargingInfoUpdater(
    private val fragment: EvChargingStationQuabeNexFragment
) : (ChargingSessionResponse) -> Unit {
    override fun invoke(info: ChargingSessionResponse) {
        val isEngLanguage = fragment.identityUtil.isEngLanguage

        info.run {
            // The name and address take the English or the Thai field according to the language
            // flag, and a null value becomes an empty string.
            val nameText = (if (isEngLanguage) nameEn else nameTh).orEmpty()
            val addressText = (if (isEngLanguage) addressEn else addressTh).orEmpty()
            fragment.setStationInfo(
                cpoName,
                cpoLogoUrl,
                chargerId,
                standard,
                connectorId,
                nameText,
                addressText
            )
            fragment.setCarInfo(
                selectedCarModel,
                selectedCarBrand,
                selectedCarPlateNumber,
                selectedCarImageUrl,
                selectedCarType
            )
            val languageCode = fragment.identityUtil.languageCode
            // A missing start or end date shows as empty text, and the duration stays zero unless
            // both dates exist. For example, a start at 10:00 and an end at 10:45 give 45 minutes.
            fragment.setChargingUsageInfo(
                startChargeDate?.displayDateWithTime(languageCode) ?: "",
                endChargeDate?.displayDateWithTime(languageCode) ?: "",
                startChargeDate?.let { start ->
                    endChargeDate?.let { end -> Duration.between(start, end).minusHours(0L) }
                } ?: Duration.ZERO,
                totalKwh,
                priceDetails
            )
            fragment.setPaymentInfo(
                netPrice
            )
        }
    }
}
