/*
 * Binds the add-car row: shows the localized caption and pushes Unit into clickToAddEV on
 * throttled clicks of the container. Both lateinit fields must be set before bind.
 */
package app.cars.view

import android.content.Context
import app.binding.AddEvBinding
import app.datetime.onClickThrottle
import app.ui.adapter.BindableItem
import com.jakewharton.rxrelay3.Relay

internal abstract class AddCarItem : BindableItem<AddEvBinding>() {

  lateinit var localizedAddCarText: String
  
  /** relay for click on 'add' car */
  lateinit var clickToAddEV: Relay<Unit>
  
  override fun bind(binding: AddEvBinding, context: Context) {
    binding.addEvText.setText(localizedAddCarText)
    
    binding.container.onClickThrottle {
      clickToAddEV.accept(Unit)
    }
  }
  
}
