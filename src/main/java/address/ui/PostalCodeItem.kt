/*
 * Binds one row of the postal-code list. It shows the code, shows a checkmark when showIndicator
 * is set and shows a divider unless hideDivider is set. bind wires the card's clicks to
 * selectPostalCodeRelay.
 */
package address.ui

import android.content.Context
import android.view.View
import app.binding.PostalCodePickerItemBinding
import app.ui.adapter.BindableItem
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.subscribeBy
import timber.log.Timber
import com.jakewharton.rxrelay3.Relay

abstract class PostalCodeItem : BindableItem<PostalCodePickerItemBinding>() {
	/**
	 * postalCode and selectPostalCodeRelay must both be assigned before bind. Reading an unset
	 * lateinit throws.
	 */
	lateinit var postalCode: String
	@JvmField
	var showIndicator = false
	@JvmField
	var hideDivider = false
	lateinit var selectPostalCodeRelay: Relay<String>

	override fun bind(binding: PostalCodePickerItemBinding, context: Context) {
		binding.text.text = postalCode

		binding.checkmark.visibility = if (showIndicator) View.VISIBLE else View.GONE

		// Each click emits the bound postal code to the selection relay
		binding.itemCard.clicks()
			.map { postalCode }
			.subscribeBy(
				onError = Timber::e,
				onNext = selectPostalCodeRelay::accept
			)

		binding.separator.visibility = if (hideDivider) View.GONE else View.VISIBLE
	}

}
