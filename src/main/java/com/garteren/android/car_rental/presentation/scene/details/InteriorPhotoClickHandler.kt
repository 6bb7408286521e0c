/*
 * Opens the photo viewer with every interior image URL of the currently selected color, starting
 * at the tapped position.
 */
package com.garteren.android.car_rental.presentation.scene.details

class InteriorPhotoClickHandler(
        val fragment: CarDetailsFragment
) : (Int) -> Unit {

    override fun invoke(position: Int) {
        val selectedColorInteriorImages =
                fragment.filterData.carColorState.stateSelectedColor?.interiorImages
        // With no selected color, or a color without interior images, the tap does nothing.
        if (!selectedColorInteriorImages.isNullOrEmpty()) {
            val interiorImagesUrl = selectedColorInteriorImages.map { it.url }.toTypedArray()
            // The position is passed unchanged: with images [a, b, c] and a tap at position 1, the
            // viewer gets all three URLs and position 1.
            fragment.navigateNext(
                    CarDetailsFragmentDirections.actionGlobalToPhotoViewFragment(imagePreviewList = interiorImagesUrl, position)
            )
        }
    }
}
