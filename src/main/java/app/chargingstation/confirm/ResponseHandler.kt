/*
 * Stores the combined load result in the confirm view model: the user-selected car, the session
 * info and the charging agreement.
 */
package app.chargingstation.confirm

import androidx.lifecycle.MutableLiveData
import app.charging.model.VoltalitySessionResponse
import com.garteren.android.base.data.model.AgreementResponse
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.ev_charging_station.data.model.EVItem
import com.garteren.android.ev_charging_station.presentation.scene.confirm.EvChargingStationConfirmViewModel
import kotlin.Triple

class ResponseHandler(private val model: EvChargingStationConfirmViewModel) :
    Function1<Triple<
            BaseResponse<VoltalitySessionResponse>,
            BaseResponse<List<EVItem>>,
            BaseResponse<AgreementResponse>
            >,
            Unit
            > {

    override fun invoke(param: Triple<
            BaseResponse<VoltalitySessionResponse>,
            BaseResponse<List<EVItem>>,
            BaseResponse<AgreementResponse>
            >) {
        // The destructuring follows ResponseCombiner's order: session, cars, agreement.
        val (sessionInfoResponse, carSelection, agreement) = param
        // The casts assume the exposed LiveData fields are mutable; any other type throws
        // ClassCastException. selectedCar becomes the first car flagged isUserSelected, or null if
        // none is flagged or the list is null.
        with(model) {
            (selectedCar as MutableLiveData<EVItem?>).value = carSelection.data?.find { it.isUserSelected }
            (sessionInfo as MutableLiveData<VoltalitySessionResponse?>).value = sessionInfoResponse.data
            chargingAgreement = agreement.data
        }
    }
}
