/*
 * Empty-state card row. textTitle and textContent must be set before bind, which copies them into
 * the title and detail views.
 */
package app.inbox

import android.content.Context
import app.binding.NotificationEmptyBinding
import app.ui.adapter.BindableItem

abstract class TextCardItem : BindableItem<NotificationEmptyBinding>() {

    lateinit var textTitle: String

    lateinit var textContent: String

    override fun bind(viewBinding: NotificationEmptyBinding, context: Context) {

        with(viewBinding) {
            emptyTitleText.text = textTitle
            emptyDetailText.text = textContent
        }
    }
}
