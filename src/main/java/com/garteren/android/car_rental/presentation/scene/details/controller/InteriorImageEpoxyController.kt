/*
 * Shows interior images as a list of models that all share one private Int relay, which callers
 * see only through bindImageRelay. An empty list still yields one placeholder model, so the list
 * is never blank. Null data yields no models at all.
 */
package com.garteren.android.car_rental.presentation.scene.details.controller

import car.epoxy.models.InteriorImageModel
import com.airbnb.epoxy.TypedEpoxyController
import com.garteren.android.car_rental.data.model.InteriorImageResponse
import io.reactivex.rxjava3.core.Observable
import com.jakewharton.rxrelay3.PublishRelay

class InteriorImageEpoxyController : TypedEpoxyController<List<InteriorImageResponse>>() {

    private val imageRelay: PublishRelay<Int> by lazy { PublishRelay.create() }

    /**
     * hide() wraps the relay so subscribers can observe values but cannot push values into it.
     */
    fun bindImageRelay(): Observable<Int> = imageRelay.hide()

    override fun buildModels(data: List<InteriorImageResponse>?) {
        if (data == null) return

        // Real items each get their list index through imagePosition. The placeholder gets a
        // default InteriorImageResponse and no position.
        if (data.isNotEmpty()) {
            data.forEachIndexed { index, interiorImageResponse ->
                add(
                    InteriorImageModel()
                        .id("INTERIORS_IMAGE", index.toString())
                        .image(interiorImageResponse)
                        .imagePosition(index)
                        .selectedImageRelay(imageRelay)
                )
            }
        } else {
            // Placeholder item when there are no images
            add(
                InteriorImageModel()
                    .id("INTERIORS_IMAGE", 0L)
                    .image(InteriorImageResponse())
                    .selectedImageRelay(imageRelay)
            )
        }
    }

}
