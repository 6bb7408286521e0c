/*
 * A list item binder that writes headerTitle into the title text. headerTitle is lateinit, so it
 * must be assigned before bind runs.
 */
package app.pickup.binding

import android.content.Context
import app.binding.BookingInformPrepareTextBinding
import app.ui.adapter.BindableItem

abstract class HeaderTitleBinder : BindableItem<BookingInformPrepareTextBinding>() {
    lateinit var headerTitle: String

    override fun bind(binding: BookingInformPrepareTextBinding, context: Context) {
        binding.titleText.setText(headerTitle)
    }
}
