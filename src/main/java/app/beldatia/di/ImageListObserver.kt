/*
 * Applies a new list of image strings to the inspection screen by storing it in the fragment's
 * relay and then pushing the relay to the controller.
 */
package app.beldatia.di

import com.garteren.android.car_rental.presentation.scene.car_inspection.BeldaTiaFragment

class ImageListObserver(
    private val fragment: BeldaTiaFragment
) : (List<String>) -> Unit {
    override fun invoke(data: List<String>) {
        with(fragment) {
            // The relay is updated first because the controller receives the relay object, not the
            // list. Reversing these steps would render the previous list.
            imageRelay.imageList = data
            imageInspectionController.setData(imageRelay)
        }
    }
}
