/*
 * Binds a tappable text row: a tap shows the row's indicator and sends its text to clickListener,
 * and showAction toggles an action view.
 */
package app.picker

import android.content.Context
import android.view.View
import app.binding.TextItemBinding
import app.datetime.onClickThrottle
import app.ui.adapter.BindableItem
import com.jakewharton.rxrelay3.Relay

abstract class ClickableTextItem : BindableItem<TextItemBinding>() {

    lateinit var text: String
    lateinit var clickListener: Relay<String>
    /**
     * Exposed as a plain field to Java callers.
     */
    @JvmField
    var showAction : Boolean = false
    val selectedChoice: Boolean = false

    override fun bind(viewBinding: TextItemBinding, context: Context) {

        viewBinding.textView.text = text
        // Hidden on every bind, so the indicator shows only after a tap made since that bind.
        viewBinding.clickedIndicator.visibility = View.GONE
        viewBinding.root.onClickThrottle {
            viewBinding.clickedIndicator.visibility = View.VISIBLE
            clickListener.accept(text)
        }

        if (showAction)
            viewBinding.actionView.visibility = View.VISIBLE
        else
            viewBinding.actionView.visibility = View.GONE
    }
}
