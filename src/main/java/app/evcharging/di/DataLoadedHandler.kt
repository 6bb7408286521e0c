/*
 * Stores the paired brand and province results as lists on the view model. If a province code was
 * already set, it then looks up that province's display name and passes it to setProvincePlate.
 */
package app.evcharging.di

import app.charging.model.EVMasterDataResponse
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.base.data.model.ProvinceData
import com.garteren.android.ev_charging_station.presentation.scene.addedit.EvChargingStationAddEditViewModel

internal class DataLoadedHandler(
    private val viewModel: EvChargingStationAddEditViewModel
) : (Pair<BaseResponse<List<EVMasterDataResponse>>, BaseResponse<List<ProvinceData>>>) -> Unit {
    override fun invoke(responses: Pair<BaseResponse<List<EVMasterDataResponse>>, BaseResponse<List<ProvinceData>>>) {
        val (brandResponse, provinceResponse) = responses
        // A null data field becomes an empty list, so the lookup below finds nothing instead of
        // failing.
        viewModel.brands = brandResponse.data ?: emptyList()
        viewModel.provinces = provinceResponse.data ?: emptyList()
        // When provinceCode is -1, the plate is left untouched.
        if (viewModel.provinceCode != -1) {
            // Codes are compared as strings, so provinceCode 10 matches an entry whose
            // provinceCode is "10". With no match the plate is set to an empty string.
            val code = viewModel.provinces.firstOrNull {
                it.provinceCode == viewModel.provinceCode.toString()
            }?.run {
                if (viewModel.isThaiLanguage) provinceNameTh else provinceNameEn
            } ?: ""
            viewModel.setProvincePlate(code)
        }
    }
}
