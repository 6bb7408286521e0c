/*
 * Fills the confirm screen's charge point section from one session response: provider, charger and
 * connector IDs, per-minute and per-kWh prices, and the station name and address in the user's
 * language. It also fills the credit-card hold warning with the holding amount and logs a page
 * view. It can run several times on the same views, so it keeps the hold warning's placeholder
 * text in a field between calls.
 */
package app.chargingstation.confirm

import android.view.View
import app.charging.model.VoltalitySessionResponse
import app.datetime.loadImage
import app.datetime.currencyFormat
import com.garteren.android.ev_charging_station.presentation.scene.confirm.EvChargingStationConfirmFragment
import com.pttplc.EVme.R

class ChargePointBinder(private val fragment: EvChargingStationConfirmFragment) :
    Function1<VoltalitySessionResponse, Unit> {

    /**
     * Holds the hold warning text that still contains the placeholder, so it can be filled again
     * after the on-screen text has been replaced.
     */
    private var holdWarningTemplate: String? = null

    override fun invoke(sessionInfo: VoltalitySessionResponse) {
        fragment.binding.run {
            providerNameText.text = sessionInfo.cpoName
            loadImage(
                providerImage,
                sessionInfo.cpoIcon,
                R.drawable.ic_inspection_placeholder,
                R.drawable.ic_inspection_placeholder
            )
            chargerIdText.text = sessionInfo.chargerId
            connectorTypeText.text = sessionInfo.connectorType
            connectorIdText.text = sessionInfo.connectorId
            // Each price row shows the formatted amount followed by its unit label, and the label
            // is empty while it is not loaded.
            chargingPerMinPriceText.text = "${sessionInfo.chargePrice?.time?.currencyFormat()} ${fragment.lsViewModel.textEvChargingStationConfirmBahtPerMin.value ?: ""}"
            // A missing time price hides this row, so its text is not seen; the per-kWh row on the
            // next lines works the same way.
            chargingPerMinPriceText.visibility = if (sessionInfo.chargePrice?.time == null) View.GONE else View.VISIBLE
            chargingPerKilowattPriceText.text = "${sessionInfo.chargePrice?.energy?.currencyFormat()} ${fragment.lsViewModel.textEvChargingStationConfirmBahtPerKwh.value ?: ""}"
            chargingPerKilowattPriceText.visibility = if (sessionInfo.chargePrice?.energy == null) View.GONE else View.VISIBLE
            // When the language is English, the English name and address are shown, otherwise the
            // Thai ones; a missing station or field gives an empty string.
            val isEngLanguage = fragment.identityUtil.isEngLanguage
            stationNameText.text = if (isEngLanguage) {
                sessionInfo.station?.nameEn ?: ""
            } else {
                sessionInfo.station?.nameTh ?: ""
            }
            fullAddressText.text =
                if (isEngLanguage) sessionInfo.station?.addressEn ?: "" else sessionInfo.station?.addressTh
                    ?: ""
            // Replaces the placeholder in the kept template text, so later calls show the latest
            // amount.
            val currentHoldText = creditCardHoldWarningText.text.toString()
            // For example, if the text is "Hold {holding_amount}", the first call keeps it and
            // shows "Hold 500"; a later call with 300 fills the kept copy and shows "Hold 300". If
            // no placeholder was ever seen, the current text is kept and the replace does nothing.
            if (currentHoldText.contains("{holding_amount}")) holdWarningTemplate = currentHoldText
            creditCardHoldWarningText.text = (holdWarningTemplate ?: currentHoldText).replace(
                "{holding_amount}",
                "${sessionInfo.holdingAmount}"
            )

            // This logs the page view on every bind, not only on the first one.
            fragment.writeLogAmplitudeWhenViewPage()
        }
    }
}
