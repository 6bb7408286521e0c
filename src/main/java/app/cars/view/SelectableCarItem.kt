/*
 * Renders a selectable car card with an optional edit button. bind applies the same outline and
 * checkbox rules as the badge card and fills in the plate, brand and model text. It also wires two
 * throttled click handlers: the content area emits carId to clickToSelectEV, and the edit button
 * emits carId to clickToEditEV. The edit button shows only when canEdit is true. All lateinit
 * fields must be set before bind.
 */
package app.cars.view

import android.content.Context
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import app.binding.ItemSelectEvSelectableCarBinding
import app.datetime.onClickThrottle
import app.datetime.toPx
import app.ui.adapter.BindableItem
import com.bumptech.glide.Glide
import com.pttplc.EVme.R
import androidx.core.content.ContextCompat
import com.jakewharton.rxrelay3.Relay

internal abstract class SelectableCarItem : BindableItem<ItemSelectEvSelectableCarBinding>() {
  
  /**
   * Emitted by both relays, so listeners tell select and edit apart only by which relay fires.
   */
  lateinit var carId: String
  lateinit var carBrand: String
  lateinit var carModel: String
  lateinit var carSubModel: String
  lateinit var carImage: String
  lateinit var spareText: String
  lateinit var plateNumber: String
  
  lateinit var localizedEditCaption: String
  var canEdit: Boolean = false
  
  /** relay for click on 'select' car */
  lateinit var clickToSelectEV: Relay<String>
  
  /** relay for click on 'edit' car button */
  lateinit var clickToEditEV: Relay<String>
  
  var drawSelectedOutline: Boolean = false
  
  override fun bind(binding: ItemSelectEvSelectableCarBinding, context: Context) {
    val cardView = binding.evCardView
    if (drawSelectedOutline) {
      cardView.strokeWidth = toPx(2)
      cardView.strokeColor = ContextCompat.getColor(context, R.color.green_400)
    } else {
      cardView.strokeWidth = toPx(0)
    }
    
    val showCheckbox = if (drawSelectedOutline) VISIBLE else GONE
    binding.selectedCheckbox.visibility = showCheckbox
    
    // click anywhere except the edit button selects car
    binding.contentLayout.onClickThrottle {
      clickToSelectEV.accept(carId)
    }
    
    binding.selectedCarPlateNumber.text = plateNumber
    binding.selectedCarTitle.text = carBrand.uppercase()
    
    // Shows "model (sub-model)", e.g. "Leaf (e+)"; an empty sub-model leaves "Leaf", and an empty
    // model hides the line.
    binding.selectedCarModelTitle.run {
      if (carModel.isNotEmpty()) {
       visibility = View.VISIBLE
       val extraN = if (carSubModel.isNotEmpty()) " ($carSubModel)" else ""
       text = carModel + extraN
      } else {
        visibility = View.GONE
      }
    }
    
    binding.selectedCarEditButton.run {
      visibility = if (canEdit) VISIBLE else GONE
      text = localizedEditCaption
      // The handler is attached even when the button is hidden; a GONE view receives no taps, so
      // it fires only when canEdit is true.
      onClickThrottle {
        clickToEditEV.accept(carId)
      }
    }
    Glide.with(context)
        .load(carImage)
        .placeholder(R.drawable.placeholder)
        .error(R.drawable.placeholder)
        .into(binding.imgEvAdd)
  }
  
}
