/*
 * Combines a car brand response and a province response into one SmileyChoiceData, serving as the
 * zipper when both are fetched together.
 */
package com.garteren.android.subscription.presentation.scene.smiley

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.subscription.data.model.CarBrandDataResponse
import com.garteren.android.subscription.data.model.ProvinceDataResponse
import com.garteren.android.subscription.data.model.SmileyChoiceData
import io.reactivex.rxjava3.functions.BiFunction

object ChoiceDataZipper :
    BiFunction<BaseResponse<CarBrandDataResponse>, BaseResponse<ProvinceDataResponse>, SmileyChoiceData> {

    /**
     * Keeps only the data of each response, brand first, and drops the wrappers.
     */
    override fun apply(response: BaseResponse<CarBrandDataResponse>, response1: BaseResponse<ProvinceDataResponse>): SmileyChoiceData {
        return SmileyChoiceData(response.data, response1.data)
    }
}
