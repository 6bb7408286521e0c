/*
 * Converts charging session responses into ChargingSessionModel rows and hands the whole list to
 * the fragment's controller. Missing fields become empty strings, and the fragment's language
 * settings choose the station name and date format.
 */
package app.welvivia

import app.charging.model.ChargingSessionResponse
import app.charging.model2.ChargingSessionModel
import app.datetime.currencyFormat
import app.datetime.displayDateWithTime
import app.datetime.text
import com.garteren.android.base.data.model.ModelHelpers
import com.garteren.android.ev_charging_station.presentation.scene.history.EvChargingStationWelviViaFragment

class HistoryListBinder(val fragment: EvChargingStationWelviViaFragment) :
    (List<ChargingSessionResponse>) -> Unit
{
    override fun invoke(list: List<ChargingSessionResponse>)
    {
        fragment.welviViaController.setData(list.map {
            ChargingSessionModel(
                id = it.id,
                sessionId = it.externalReferenceId.orEmpty(),
                chargingStationName = (if (fragment.identityUtil.isThaiLanguage) it.nameTh?.ifEmpty { null } else null)
                    ?: it.nameEn.orEmpty(),
                chargingDate = it.updatedDate?.displayDateWithTime(fragment.identityUtil.languageCode).orEmpty(),
                chargingPrice = ModelHelpers.joinThreeStrings(it.netPrice?.currencyFormat(true), " ", fragment.lsViewModel.textTalnoTorThb.text()),
                cpoLogoUrl = it.cpoLogoUrl.orEmpty()
            )
        })
    }
}
