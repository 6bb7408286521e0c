/*
 * Binds one car sub-model card. It fills the image, badge, names, price and button labels from
 * carModelData and the text attributes, then wires the detail link, buy button and test-drive
 * button to their relays. Each click pushes the same carModelData item into its relay, so
 * listeners get the whole sub-model rather than a view. All attributes are lateinit, so each must
 * be set on the model before bind runs.
 */
package app.home.cards

import android.content.Context
import android.text.SpannableString
import android.text.style.UnderlineSpan
import app.binding.CarCardBinding
import app.carrental.util.currencyFormatter
import app.datetime.loadImage
import app.datetime.onClickThrottle
import app.model.LocationType
import app.ui.adapter.BindableItem
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.garteren.android.owner.data.model.SubModelsItem
import com.pttplc.EVme.R
import com.jakewharton.rxrelay3.Relay

@EpoxyModelClass
abstract class CarSubModelCardModel : BindableItem<CarCardBinding>() {
    @EpoxyAttribute
    lateinit var clickBuyBtn: Relay<SubModelsItem>

    @EpoxyAttribute
    lateinit var clickTestDriveBtn: Relay<SubModelsItem>

    @EpoxyAttribute
    lateinit var clickDetailBtn: Relay<SubModelsItem>

    @EpoxyAttribute
    lateinit var textBuyBtn: String

    @EpoxyAttribute
    lateinit var textTestDriveBtn: String

    @EpoxyAttribute
    lateinit var textViewDetailBtn: String

    @EpoxyAttribute
    lateinit var textTHB: String

    @EpoxyAttribute
    lateinit var carModelData: SubModelsItem
    override fun bind(binding: CarCardBinding, context: Context) {
        // One span underlines the whole detail label, from index 0 to its length; an empty label
        // gives a zero-length span.
        val contentString = SpannableString(textViewDetailBtn)
        val underline = UnderlineSpan()
        val endIndex = contentString.length
        contentString.setSpan(underline, 0, endIndex, 0)
        binding.carImage.loadImage(
            carModelData.transparentImage?.desktopImg,
            placeholderResId = R.drawable.placeholder_interior_car,
            errorImage = R.drawable.placeholder_interior_car
        )

        // Only the first badge is shown; an empty or null list falls back to the info shape and
        // empty text.
        with(carModelData.badges?.firstOrNull()) {
            // Badge types are matched as exact strings, so any other value, lowercase variants
            // included, falls to the info shape.
            val drawable = when (this?.type ?: "") {
                "NEW" -> R.drawable.shape_tag_new
                "HOT" -> R.drawable.shape_tag_hot
                "CANCELED" -> R.drawable.shape_tag_canceled
                "RECOMMENDED" -> R.drawable.shape_tag_recommended
                "EXPIRED" -> R.drawable.shape_tag_expired
                "INFO" -> R.drawable.shape_tag_info
                else -> R.drawable.shape_tag_info
            }
            binding.badgesBackground.background = androidx.core.content.ContextCompat.getDrawable(context, drawable)
            binding.badgesText.text = this?.name ?: ""
        }

        binding.brandName.text = carModelData.carModel?.brandName ?: ""
        binding.modelName.text =
            "${carModelData.carModel?.name ?: ""} ${carModelData.name}"
        // The formatted carPrice is followed by a space and the textTHB label.
        binding.price.text = "${carModelData.carPrice.currencyFormatter()} $textTHB"
        binding.viewDetailText.text = contentString

        binding.bookButton.text = textBuyBtn
        binding.testDriveButton.text = textTestDriveBtn

        binding.viewDetailText.onClickThrottle {
            clickDetailBtn.accept(carModelData)
        }

        // Only UNBOOKABLE disables the button; the click handler below is attached either way.
        binding.bookButton.isEnabled = carModelData.bookingType != LocationType.UNBOOKABLE

        binding.bookButton.onClickThrottle {
            clickBuyBtn.accept(carModelData)
        }

        binding.testDriveButton.onClickThrottle {
            clickTestDriveBtn.accept(carModelData)
        }
    }
}
