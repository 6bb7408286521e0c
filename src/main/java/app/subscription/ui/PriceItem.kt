/*
 * Holds localized strings for one package and writes them into a confirm-package row when it is
 * bound. Subclasses set the fields before bind runs.
 */
package app.subscription.ui

import android.content.Context
import android.text.SpannableString
import android.view.View
import app.binding.ConfirmPackageBinding
import app.ui.adapter.BindableItem

abstract class PriceItem : BindableItem<ConfirmPackageBinding>() {
    var localizedTitle = ""
    var localizedDuration = ""
    var localizedPrice = ""
    /**
     * When this is null, bind hides the full-price view and leaves its old text unchanged.
     */
    var localizedNetPrice: SpannableString? = null

    override fun bind(viewBinding: ConfirmPackageBinding, context: Context) {
        viewBinding.nameText.text = localizedTitle
        viewBinding.periodText.text = localizedDuration
        viewBinding.priceText.text = localizedPrice
        viewBinding.fullPriceText.apply {
            val isNetPriceVisible = localizedNetPrice != null
            if (isNetPriceVisible) text = localizedNetPrice
            visibility = if (isNetPriceVisible) View.VISIBLE else View.GONE
        }
    }
}
