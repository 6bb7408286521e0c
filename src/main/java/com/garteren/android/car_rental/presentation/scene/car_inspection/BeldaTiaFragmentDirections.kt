package com.garteren.android.car_rental.presentation.scene.car_inspection

import androidx.navigation.NavDirections
import app.util3.PhotoNavDirections

/**
 * Navigation from the vehicle inspection screen: a photo opens full screen (the app's global
 * photo-view action).
 */
class BeldaTiaFragmentDirections private constructor() {
    companion object {
        fun actionBeldaTiaFragmentToPhotoFragment(imagePreviewList: Array<String>, position: Int): NavDirections =
            PhotoNavDirections.actionGlobalToPhotoViewFragment(imagePreviewList, position)
    }
}
