/*
 * An RxJava BiFunction that joins a brand-list response and a province-list response into one
 * Pair. The two sources can then be handled as a single value.
 */
package app.evcharging.di

import app.charging.model.EVMasterDataResponse
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.base.data.model.ProvinceData
import io.reactivex.rxjava3.functions.BiFunction

internal class ResponsePairCombiner : BiFunction<BaseResponse<List<EVMasterDataResponse>>, BaseResponse<List<ProvinceData>>, Pair<BaseResponse<List<EVMasterDataResponse>>, BaseResponse<List<ProvinceData>>>> {
    override fun apply(
        brandResponse: BaseResponse<List<EVMasterDataResponse>>,
        provinceResponse: BaseResponse<List<ProvinceData>>
    ): Pair<BaseResponse<List<EVMasterDataResponse>>, BaseResponse<List<ProvinceData>>> {
        // Order matters: DataLoadedHandler destructures the pair as brand first, then province.
        return brandResponse to provinceResponse
    }

}
