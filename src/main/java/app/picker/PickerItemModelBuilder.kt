package app.picker

import android.content.Context
import android.view.View
import app.binding.ItemPickerBinding
import app.datetime.onClickThrottle
import app.ui.adapter.BindableItem
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.kotlin.plusAssign

/**
 * One choice row of a picker list: the choice text, a divider under it unless it is the last row,
 * and a tap that hands the text to [clickListener].
 */
abstract class PickerItemModelBuilder : BindableItem<ItemPickerBinding>() {

    @JvmField
    var text: String? = null

    @JvmField
    var clickListener: Relay<String>? = null

    @JvmField
    var isUnderLineVisible: Boolean = true

    val selectedChoice: Boolean = false

    override fun bind(binding: ItemPickerBinding, context: Context) {
        binding.tvChoice.text = text
        binding.divider.visibility = if (isUnderLineVisible) View.VISIBLE else View.GONE
        binding.imgChecked.visibility = if (selectedChoice) View.VISIBLE else View.GONE
        subscriptions += binding.root.onClickThrottle { text?.let { clickListener?.accept(it) } }
    }
}
