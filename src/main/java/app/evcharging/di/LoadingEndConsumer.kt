/*
 * Hides the view model's loading indicator when the paired brand and province load finishes. It
 * does the same whatever response or throwable is passed, and reads neither argument.
 */
package app.evcharging.di

import app.charging.model.EVMasterDataResponse
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.base.data.model.ProvinceData
import com.garteren.android.ev_charging_station.presentation.scene.addedit.EvChargingStationAddEditViewModel

internal class LoadingEndConsumer(
    private val viewModel: EvChargingStationAddEditViewModel
) : (Pair<BaseResponse<List<EVMasterDataResponse>>, BaseResponse<List<ProvinceData>>>?, Throwable?) -> Unit {
    override fun invoke(
        response: Pair<BaseResponse<List<EVMasterDataResponse>>, BaseResponse<List<ProvinceData>>>?,
        throwable: Throwable?
    ) {
        // A single unconditional call, so the indicator is hidden on the success path and the
        // failure path alike.
        viewModel.hideLoading()
    }

}
