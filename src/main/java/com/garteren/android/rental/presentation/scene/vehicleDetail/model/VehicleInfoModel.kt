/*
 * Parcelable vehicle spec model filled from a SellingProductResponse by looking up the value
 * stored under each VehicleAttribute code.
 */
package com.garteren.android.rental.presentation.scene.vehicleDetail.model

import android.os.Parcelable

import com.garteren.android.rental.data.model.sellingProducts.SellingProductResponse

import rental.codes.VehicleAttribute

import kotlinx.parcelize.Parcelize

@Parcelize
data class VehicleInfoModel(
    val brandName: String = "",
    val modelName: String = "",
    val range: Int = 0,
    val seat: Int = 0,
    val topSpeed: Int = 0
) : Parcelable {

    companion object {
        /**
         * Brand and model are copied as returned, while range, seat and topSpeed are trimmed and
         * then parsed with toInt, so " 42 " becomes 42; a blank or non-numeric value throws
         * NumberFormatException.
         */
        fun from(sellingProductResponse: SellingProductResponse): VehicleInfoModel {
            return VehicleInfoModel(
                brandName = sellingProductResponse.getValueProductSpecByCode(VehicleAttribute.BRAND.code),
                modelName = sellingProductResponse.getValueProductSpecByCode(VehicleAttribute.MODEL.code),
                range = sellingProductResponse.getValueProductSpecByCode(VehicleAttribute.RANGE.code)
                    .trim().toInt(),
                seat = sellingProductResponse.getValueProductSpecByCode(VehicleAttribute.SEATS.code)
                    .trim().toInt(),
                topSpeed = sellingProductResponse.getValueProductSpecByCode(VehicleAttribute.TOP_SPEED.code)
                    .trim().toInt()
            )
        }
    }
}
