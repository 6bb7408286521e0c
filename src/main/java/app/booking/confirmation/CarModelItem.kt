/*
 * Binds the car card: brand, model and colour name texts, two car images loaded by Glide with a
 * shared placeholder, and a colour swatch tinted from colorHex. cancelPage picks which set of R.id
 * constants is attached to the views, either the cancel-booking set or the booking-confirmation
 * set. Every lateinit string must be set before bind.
 */
package app.booking.confirmation

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import app.binding.ConfirmCarBinding
import app.binding2.ViewBindings
import app.ui.adapter.BindableItem
import com.bumptech.glide.Glide
import com.pttplc.EVme.R

abstract class CarModelItem : BindableItem<ConfirmCarBinding>() {

    lateinit var carBrand: String
    lateinit var modelName: String
    lateinit var imageUrlLightOff: String
    lateinit var imageUrlLightOn: String
    lateinit var colorName: String
    lateinit var colorHex: String
    var cancelPage: Boolean = false

    override fun bind(binding: ConfirmCarBinding, context: Context) {
        binding.run {
            brandText.text = carBrand
            modelNameText.text = modelName
            colorNameText.text = colorName
            // Each image shows R.drawable.placeholder until its own URL finishes loading; the
            // light-off and light-on loads run independently.
            Glide.with(context)
                .load(imageUrlLightOff)
                .placeholder(R.drawable.placeholder)
                .into(lightOffImage)
            Glide.with(context)
                .load(imageUrlLightOn)
                .placeholder(R.drawable.placeholder)
                .into(lightOnImage)
            // Missing or placeholder colours fall back to the default grey
            var hex = colorHex.trim()
            // The comparison ignores case and surrounding spaces, so " #ccff33 " is replaced too.
            // The fallback is "#" plus Integer.toHexString of the resolved ARGB int, so an opaque
            // colour such as 0xFF112233 becomes "#ff112233", an #AARRGGBB string that
            // Color.parseColor accepts.
            if (hex.isEmpty() || hex.uppercase() == "#CCFF33")
                hex = "#" + Integer.toHexString(ContextCompat.getColor(context, R.color.magnetic_grey_100))
            if (hex.isNotEmpty()) {
                // Any other non-empty value goes to Color.parseColor unchanged, and that call
                // throws IllegalArgumentException for text it cannot parse, such as "red1".
                colorContainer.background.setTint(Color.parseColor(hex))
            }
            // Only the light-off image gets an id; lightOnImage is not passed to setViewNamingId
            // in either branch.
            if (cancelPage) {
                ViewBindings.setViewNamingId(lightOffImage, R.id.cancel_booking_confirm__car_img)
                ViewBindings.setViewNamingId(brandText, R.id.cancel_booking_confirm__brand_name_txt)
                ViewBindings.setViewNamingId(modelNameText, R.id.cancel_booking_confirm__name_txt)
                ViewBindings.setViewNamingId(colorContainer, R.id.cancel_booking_confirm__modelcolor)
                ViewBindings.setViewNamingId(colorNameText, R.id.cancel_booking_confirm__modelcolors_color_txt)
            } else {
                ViewBindings.setViewNamingId(lightOffImage, R.id.car_booking_confirmation__car_img)
                ViewBindings.setViewNamingId(brandText, R.id.car_booking_confirmation__brand_name_txt)
                ViewBindings.setViewNamingId(modelNameText, R.id.car_booking_confirmation__name_txt)
                ViewBindings.setViewNamingId(colorContainer, R.id.car_booking_confirmation__modelcolor)
                ViewBindings.setViewNamingId(colorNameText, R.id.car_booking_confirmation__modelcolors_color_txt)
            }
        }
    }
}
