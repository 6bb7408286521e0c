/*
 * Carries a page of car models with optional pagination, and flattens it into a Parcel so it can
 * be rebuilt elsewhere. writeToParcel and the CREATOR must walk the same sequence: a presence int,
 * the pagination body when present, the list size, then each model in list order.
 */
package com.garteren.android.car_rental.data.model

import android.os.Parcel
import android.os.Parcelable
import com.garteren.android.base.data.model.PaginationResponse
import com.google.gson.annotations.SerializedName

data class CarModelsResponse(
    @SerializedName("pagination") val pagination: PaginationResponse? = null,
    @SerializedName("carModels") val carModels: List<CarModelResponse> = listOf()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag followed by the pagination itself
        if (pagination == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pagination.writeToParcel(parcel, flags)
        }
        // The size goes first so the reader knows how many model records follow. For example, no
        // pagination and two models gives 0, 2, then two model records.
        parcel.writeInt(carModels.size)
        for (carModel in carModels) {
            carModel.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CarModelsResponse> {
            override fun createFromParcel(parcel: Parcel): CarModelsResponse {
                // A 0 flag yields null without reading further, so the size read next lines up
                // with what writeToParcel wrote.
                val pagination = if (parcel.readInt() == 0) null else PaginationResponse.CREATOR.createFromParcel(parcel)
                val size = parcel.readInt()
                val carModels = ArrayList<CarModelResponse>(size)
                for (i in 0 until size) {
                    carModels.add(CarModelResponse.CREATOR.createFromParcel(parcel))
                }
                return CarModelsResponse(pagination, carModels)
            }

            override fun newArray(size: Int): Array<CarModelsResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
