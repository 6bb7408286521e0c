/*
 * Builds one image row per URL, with every row wired to one shared relay that receives the image's
 * position.
 */
package com.garteren.android.rental.presentation.scene.vehicleDetail.controller

import app.rental.vehicle.VehicleInteriorImageEpoxyModel
import com.airbnb.epoxy.TypedEpoxyController
import com.jakewharton.rxrelay3.PublishRelay

class VehicleInteriorImageController  constructor()  : TypedEpoxyController<List<String>>() {

    val onSelectedImageRelay by lazy { PublishRelay.create<Int>()!! }

    override fun buildModels(data: List<String>?) {
        val list =  data
                ?: listOf<String>()


        // Always build at least one item, even when there are no images
        val maxSize = maxOf(1, list.size)

        // Indexes past the list end give null from getOrNull, which orEmpty turns into "". For an
        // empty list, this yields a single row at position 0 with an empty URL.
        for ( i in 0..maxSize-1){
            val urlImage = list.getOrNull(i).orEmpty()

            // The id joins a fixed prefix with the index, so rows are keyed by position rather
            // than by URL.
            VehicleInteriorImageEpoxyModel()
               .id("VEHICLE_INTERIOR_IMAGE", i.toString())
                .urlImage(urlImage)
                .imagePosition(i)
                .onSelectedImageRelay(onSelectedImageRelay)
               .addTo(this)

        }
    }
}
