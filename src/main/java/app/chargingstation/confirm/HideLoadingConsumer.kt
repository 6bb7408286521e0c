/*
 * Turns off the view model's loading state when the combined load ends. It ignores both the result
 * and the error, so loading is hidden whether the load succeeded or failed.
 */
package app.chargingstation.confirm

import com.garteren.android.base.data.model.AgreementResponse
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.ev_charging_station.data.model.EVItem
import com.garteren.android.ev_charging_station.presentation.scene.confirm.EvChargingStationConfirmViewModel
import app.charging.model.VoltalitySessionResponse
import kotlin.Triple

class HideLoadingConsumer<T1, T2>(private val model: EvChargingStationConfirmViewModel) :
    (Triple<BaseResponse<VoltalitySessionResponse>, BaseResponse<List<EVItem>>, BaseResponse<AgreementResponse>>?, Throwable?) -> Unit {

    override fun invoke(
        t1: Triple<
                BaseResponse<VoltalitySessionResponse>,
                BaseResponse<List<EVItem>>,
                BaseResponse<AgreementResponse>
                >?,
        t2: Throwable?
    ) {
        model.hideLoading()
    }
}
