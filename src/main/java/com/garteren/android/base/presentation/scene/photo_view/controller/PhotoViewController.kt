/*
 * Builds one photo-view Epoxy model per image URL, in list order; null data builds no models.
 */
package com.garteren.android.base.presentation.scene.photo_view.controller

import com.airbnb.epoxy.TypedEpoxyController
import photoview.PhotoViewEpoxyModel

class PhotoViewController : TypedEpoxyController<List<String>>() {
    override fun buildModels(data: List<String>?) {
        data?.forEachIndexed { index, url ->
            val model = PhotoViewEpoxyModel()
            // The index in the id keeps ids distinct when the same URL appears twice.
            model.id("PHOTO_VIEW", index.toString(), url)
            model.imageUrl(url)
            add(model)
        }
    }
}
