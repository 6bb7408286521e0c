/*
 * Builds one Epoxy row model per image URL in the bound ImageListModel, with each row's id and
 * position taken from its list index. The same relay goes to every row. bindImageRelay exposes
 * that relay through hide() as a plain Observable, so subscribers can read Int values but cannot
 * push their own.
 */
package com.garteren.android.car_rental.presentation.scene.car_inspection.controller

import android.content.Context
import app.photos.ImageListModel
import app.photos.InspectionImageModel as InspectionImageModel_
import com.airbnb.epoxy.TypedEpoxyController
import io.reactivex.rxjava3.core.Observable
import com.jakewharton.rxrelay3.PublishRelay

class InspectionImageEpoxyController(private val context: Context):TypedEpoxyController<ImageListModel>() {
    private val imageRelay: PublishRelay<Int> by lazy { PublishRelay.create<Int>() }

    fun bindImageRelay(): Observable<Int> {
        return imageRelay.hide()
    }
    override fun buildModels(data: ImageListModel?) {
        // A null data object or a null imageList builds no models. The ids are keyed by index, so
        // the third image always gets id "INSPECTION_IMAGE" plus "2".
        data?.imageList?.onEachIndexed{index, image ->
            add(InspectionImageModel_().apply {
                id("INSPECTION_IMAGE",index.toString())
                imagePosition(index)
                selectedImageRelay(imageRelay)
                imageUrl(image)
            })
        }
    }
}
