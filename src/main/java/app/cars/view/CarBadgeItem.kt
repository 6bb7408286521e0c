/*
 * Renders one car card in a list: bind copies the lateinit car fields into the view binding, draws
 * a green outline and a checkbox when drawSelectedOutline is true, and shows the badge only for
 * one owner type. Taps on the content area are mapped to carId and emitted through
 * clickToSelectEV, so the relay's subscriber learns which car was chosen. Every lateinit field
 * must be assigned before bind runs, or Kotlin throws on first read.
 */
package app.cars.view

import android.content.Context
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import app.binding.SelectedCarBinding
import app.datetime.toPx
import app.ui.adapter.BindableItem
import com.bumptech.glide.Glide
import com.pttplc.EVme.R
import androidx.core.content.ContextCompat
import timber.log.Timber
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.jakewharton.rxbinding4.view.clicks

internal abstract class CarBadgeItem : BindableItem<SelectedCarBinding>() {
  
  /** EV Id */
  lateinit var carId: String
  
  lateinit var carBrand: String
  lateinit var carModel: String
  lateinit var carSubModel: String
  lateinit var carImage: String
  lateinit var plateNumber: String
  lateinit var ownerTypeStr: String
  
  /** The pre-localized 'selected car' text */
  lateinit var localizedSelectedCarBadge: String
  
  /** relay for click on 'select' car */
  lateinit var clickToSelectEV: Relay<String>
  
  /**
   * Drives both the toPx(2) outline and the checkbox visibility; false leaves a zero-width stroke
   * and hides the checkbox.
   */
  var drawSelectedOutline: Boolean = false
  
  override fun bind(binding: SelectedCarBinding, context: Context) {
    val cardView = binding.cardView
    if (drawSelectedOutline) {
      cardView.strokeWidth = toPx(2)
      cardView.strokeColor = ContextCompat.getColor(context, R.color.green_400)
    } else {
      cardView.strokeWidth = toPx(0)
    }
    
    val showCheckbox = if (drawSelectedOutline) VISIBLE else GONE
    binding.checkboxImage.visibility = showCheckbox
    
    // click anywhere selects car
    binding.contentLayout.clicks()
        .map { carId }
        .subscribeBy(
            onError = Timber::e,
            onNext = clickToSelectEV::accept
        )
    
    binding.carTitle.text = carBrand.uppercase()
    binding.plateText.text = plateNumber
    
    binding.modelTitle.run {
      // Example: model "Leaf" with sub-model "e+" gives "Leaf (e+)"; an empty sub-model gives
      // "Leaf"; an empty model hides the line even if a sub-model is set.
      if (carModel.isNotEmpty()) {
       visibility = View.VISIBLE
       val extraN = if (carSubModel.isNotEmpty()) " ($carSubModel)" else ""
       text = carModel + extraN
      } else {
        visibility = View.GONE
      }
    }
  
    // Display 'selected car' badge depending on the owner type
    val showBadge = if (ownerTypeStr == "EVME") {
      View.VISIBLE
    } else {
      View.GONE
    }
    
    binding.badgeText.run {
      visibility = showBadge
      text = localizedSelectedCarBadge
    }
    
    // Glide shows the placeholder while loading and also when carImage fails to load.
    Glide.with(context)
        .load(carImage)
        .placeholder(R.drawable.placeholder)
        .error(R.drawable.placeholder)
        .into(binding.evAddImage)
  }
  
}
