/*
 * Parcelable data for one car card in the car list. It holds preformatted text (price, discount,
 * range, seats, top speed, each with its unit or title label) alongside the images, colour
 * options, raw model response and selected package. Every property has a default, so an instance
 * built with no arguments is valid.
 */
package com.garteren.android.car_rental.presentation.scene.carList.model

import android.os.Parcelable
import com.garteren.android.car_rental.data.model.CarModelResponse
import com.garteren.android.car_rental.presentation.scene.fendaVan.model.FendaVanData
import kotlinx.parcelize.Parcelize

/**
 * Parcelize needs CarModelResponse, ModelOfCarColorModel, CarItemModel and FendaVanData to be
 * parcelable. selectedModelColor is the only mutable property, so it can change in place, and
 * equals and hashCode will change with it.
 */
@Parcelize
data class CarInformationItemModel(
    val branchName: String = "",
    val modelName: String = "",
    val price: String = "",
    val unitPrice: String = "",
    val discountAmount: String = "",
    val fullPrice: String = "",
    val discountPrice: String = "",
    val unitFullPrice: String = "",
    val carImageList: List<CarItemModel> = listOf(),
    val range: String = "",
    val titleRange: String = "",
    val unitRange: String = "",
    val seat: String = "",
    val unitSeat: String = "",
    val topSpeed: String = "",
    val unitTopSpeed: String = "",
    val titleTopSpeed: String = "",
    val textBtnBooking: String = "",
    val carModelResponse: CarModelResponse? = null,
    val modelColors: List<ModelOfCarColorModel> = emptyList(),
    var selectedModelColor: ModelOfCarColorModel? = null,
    val hasDiscount: Boolean = false,
    val index: Int = 0,
    val id: String = "",
    val textPackageFor: String = "",
    val selectedPackage: FendaVanData? = null,
    val textVoucherApplied: String = ""
) : Parcelable
