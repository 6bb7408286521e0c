/*
 * Binds one subscribed add-on package into a card row: bind loads the package banner, fills the
 * name, end-date and status text from fields the caller sets, and sends taps back out. The caller
 * must assign detectClick, subscribedAddOnPackage and statusTitle before bind runs, because
 * reading an unset lateinit property throws.
 */
package app.subscription.ui

import android.content.Context
import app.binding.MyAddonPackageBinding
import app.ui.adapter.BindableItem
import com.bumptech.glide.Glide
import com.garteren.android.subscription.data.model.CustomerActivePackageResponse
import com.pttplc.EVme.R
import timber.log.Timber
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.jakewharton.rxrelay3.Relay
import androidx.core.content.ContextCompat

abstract class AddOnPackageItem : BindableItem<MyAddonPackageBinding>() {
    var index: Int = 0
    lateinit var detectClick: Relay<CustomerActivePackageResponse>
    lateinit var subscribedAddOnPackage: CustomerActivePackageResponse
    var endOnTitle: String? = null
    var endOnValue: String? = null
    lateinit var statusTitle: String
    open var isEng = true

    override fun bind(binding: MyAddonPackageBinding, context: Context) {
        with(binding) {
            subscribedAddOnPackage.activePackage.apply {
                Glide.with(context)
                    .load(listBanner)
                    .placeholder(R.drawable.package_linkbanner_placeholder)
                    .error(R.drawable.package_linkbanner_placeholder)
                    .into(bannerImage)
                // The Thai name is used when isEng is false, and also when isEng is true but
                // nameEn is null.
                packageNameText.text = nameEn.takeIf { isEng } ?: nameTh
                endDateText.text = endOnTitle
                expiredText.text = endOnValue
                statusText.background = ContextCompat.getDrawable(context, R.drawable.base_button_ripple_green)
                statusText.text = statusTitle
            }
            // Taps on the card and on the arrow both push the same package object into
            // detectClick, so listeners cannot tell which view was tapped.
            packageCard.clicks().map { subscribedAddOnPackage }.subscribeBy(onError = Timber::e, onNext = detectClick::accept)
            arrowImage.clicks().map { subscribedAddOnPackage }.subscribeBy(onError = Timber::e, onNext = detectClick::accept)
        }
    }
}
