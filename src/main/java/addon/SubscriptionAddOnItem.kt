/*
 * Binds one subscription add-on package to a card row: it loads the banner, fills in the name,
 * description and prices, wires up the click streams and styles the card by selection state. The
 * caller must set addOnPackage, detectClick and clickSelectItem before bind, because they are
 * lateinit and bind reads them unconditionally. priceUnit, textSelect and textdeSelect may stay
 * null. Taps on the card and arrow go to detectClick, and taps on the select button go to
 * clickSelectItem. The selected flag decides whether textSelect or textdeSelect ends up on that
 * button.
 */
package addon

import app.binding.SubscriptionPackageBinding
import app.datetime.currencyFormat
import app.datetime.toPx
import app.ui.adapter.BindableItem

import android.content.Context
import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.view.View

import com.bumptech.glide.Glide
import com.garteren.android.subscription.data.model.SubscriptionPackage
import com.pttplc.EVme.R

import timber.log.Timber

import com.jakewharton.rxbinding4.view.clicks

import io.reactivex.rxjava3.kotlin.subscribeBy

import com.jakewharton.rxrelay3.Relay

import androidx.core.content.ContextCompat

abstract class SubscriptionAddOnItem : BindableItem<SubscriptionPackageBinding>() {

    lateinit var addOnPackage: SubscriptionPackage
    var priceUnit: String? = null
    var textSelect: String? = null
    var textdeSelect:String? = null
    lateinit var detectClick: Relay<SubscriptionPackage>
    lateinit var clickSelectItem: Relay<SubscriptionPackage>
    var index:Int = 0
    /**
     * Only bind reads this, so the row's look follows the value held when bind last ran.
     */
    var selected = false
    open var isEng = true

    override fun bind(binding: SubscriptionPackageBinding, context: Context) {
        binding.apply {
            addOnPackage.run {
                // The placeholder drawable is also the error drawable, so a failed banner load
                // still shows the placeholder.
                Glide.with(context)
                    .load(listBanner)
                    .placeholder(R.drawable.package_linkbanner_placeholder)
                    .error(R.drawable.package_linkbanner_placeholder)
                    .into(bannerImage)

                // Falls back to nameTh both when isEng is false and when nameEn is null, and the
                // description below follows the same rule.
                nameText.text = ((if (isEng) nameEn else null) ?: nameTh)
                descriptionText.text = (if (isEng) shortDescriptionEn else null)
                    ?: shortDescriptionTh
                priceText.text = currencyFormat(price) + " " + priceUnit
                val select= textSelect ?:""
                selectButton.text = select

                // A fullPrice of zero or below hides the strike-through price. The visible branch
                // sets VISIBLE but never clears the flag, so a reused view can stay struck through.
                if (fullPrice > 0) {
                    fullPriceText.visibility = View.VISIBLE
                    fullPriceText.text = currencyFormat(fullPrice)
                    fullPriceText.paintFlags = fullPriceText.paintFlags or STRIKE_THRU_TEXT_FLAG
                } else {
                    fullPriceText.text = ""
                    fullPriceText.visibility = View.GONE
                }

                // Each click emits the package currently held by the item
                containerCard.clicks().map { addOnPackage }.subscribeBy(
                    onError = Timber::e,
                    onNext = detectClick::accept
                )
                arrowImage.clicks().map { addOnPackage }.subscribeBy(
                    onError = Timber::e,
                    onNext = detectClick::accept
                )
                // Select-button taps go to clickSelectItem rather than detectClick, which keeps
                // selection requests apart from card and arrow taps.
                selectButton.clicks().map { addOnPackage }.subscribeBy(
                    onError = Timber::e,
                    onNext = clickSelectItem::accept
                )
            }
            // When selected, the row shows the check mark, a green stroke of toPx(2), the grey
            // outline button style and textdeSelect. The else branch sets the stroke width to
            // toPx(0) without resetting the stroke colour, so no border shows, and it restores
            // textSelect.
            if (selected){
                checkImage.visibility = View.VISIBLE
                containerCard.strokeColor= ContextCompat.getColor(context, R.color.green_400)
                containerCard.strokeWidth = toPx(2)
                selectButton.background = ContextCompat.getDrawable(context,R.drawable.base_button_outline_grey_600_ripple)
                selectButton.setTextColor(ContextCompat.getColor(context,R.color.magnetic_grey_600))
                selectButton.text = textdeSelect
            }else{
                checkImage.visibility = View.GONE
                containerCard.strokeWidth = toPx(0)
                selectButton.background = ContextCompat.getDrawable(context,R.drawable.base_button_normal_ripple)
                selectButton.setTextColor(ContextCompat.getColor(context,R.color.magnetic_grey))
                selectButton.text = textSelect
            }
        }
    }
}
