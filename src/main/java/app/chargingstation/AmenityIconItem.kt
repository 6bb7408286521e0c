/*
 * Shows one amenity icon: each bind gives the image view the stored view id and draws the stored
 * drawable resource on it.
 */
package app.chargingstation

import android.content.Context
import app.binding.AmenityBinding
import app.ui.adapter.BindableItem

abstract class AmenityIconItem : BindableItem<AmenityBinding>() {

    var resAmenity: Int = 0
    var idRes: Int = 0

    override fun bind(binding: AmenityBinding, context: Context) {
        binding.apply {
            imgvAmenity.apply {
                id  = idRes
                setImageResource(resAmenity)
            }
        }
    }
}
