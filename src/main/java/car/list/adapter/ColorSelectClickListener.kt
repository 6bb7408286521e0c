/*
 * Handles booking-button taps only while the button is enabled. It then stores the color last
 * chosen through the shared colorRef as selectedModelColor and passes the model to the adapter's
 * onBookClick.
 */
package car.list.adapter

import android.view.View
import car.list.adapter.CarListAdapter.CarViewHolder
import com.garteren.android.car_rental.presentation.scene.carList.model.CarInformationItemModel
import com.garteren.android.car_rental.presentation.scene.carList.model.ModelOfCarColorModel
import kotlin.jvm.internal.Ref

class ColorSelectClickListener(
    private val viewHolder: CarViewHolder,
    private val model: CarInformationItemModel,
    private val adapter: CarListAdapter,
    private val colorRef: Ref.ObjectRef<ModelOfCarColorModel>,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (viewHolder.binding.bookingButton.isEnabled) {
            model.selectedModelColor = colorRef.element
            adapter.onBookClick(model)
        }
    }
}
