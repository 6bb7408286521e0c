/*
 * Renders one brand chip in a brand filter list and reports taps on it. Every lateinit field must
 * be assigned before bind runs. bind then picks a text label or a remotely loaded logo, draws a
 * selected or unselected outline, and pushes the bound brand into itemClickRelay when the outline
 * is tapped.
 */
package car.rental.epoxy

import android.content.Context
import android.view.View
import app.binding.CarBrandFilterBinding
import timber.log.Timber
import com.jakewharton.rxrelay3.Relay
import com.jakewharton.rxbinding4.view.clicks
import app.ui.adapter.BindableItem
import app.util4.Schedulers
import com.bumptech.glide.Glide
import com.garteren.android.car_rental.data.model.car_brand.BrandFilterDataItem
import com.pttplc.EVme.R
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.kotlin.subscribeBy

abstract class BrandFilterItem : BindableItem<CarBrandFilterBinding>() {
    /**
     * Read on every bind to choose between text and logo and to fill whichever one is shown.
     */
    lateinit var brandItem: BrandFilterDataItem
    var selected: Boolean = false
    lateinit var itemClickRelay: Relay<BrandFilterDataItem>

    override fun bind(binding: CarBrandFilterBinding, context: Context) {
        // The brand with id "all" has no logo, so its name is shown as text instead.
        if (brandItem.id == "all") {
            binding.brandLogo.visibility = View.GONE
            binding.filterText.apply {
                visibility = View.VISIBLE
                text = brandItem.name
            }
        } else {
            binding.brandLogo.visibility = View.VISIBLE
            binding.filterText.visibility = View.GONE
            // Glide shows the placeholder while loading and the same drawable if the load fails.
            Glide.with(context)
                .load(brandItem.logo)
                .placeholder(R.drawable.ic_inspection_placeholder)
                .error(R.drawable.ic_inspection_placeholder)
                .into(binding.brandLogo)
        }
        binding.brandOutline.setBackgroundResource(if (selected) R.drawable.ic_filter_outline_black else R.drawable.ic_filter_outline_grey)
        // This subscription is added to subscriptions, so it is released together with the item's
        // other subscriptions.
        subscriptions.add(binding.brandOutline.clicks().throttleLast(200L, TimeUnit.MILLISECONDS)
            .observeOn(Schedulers().io).subscribeBy(onError = Timber::e, onNext = {
                itemClickRelay.accept(brandItem)
            }))
    }
}
