/*
 * Renders one radio-style option in a select control and emits its key on the onSelectItem relay
 * when it is tapped while enabled. Styling is first chosen from selected, then overridden by the
 * disabled look when enabled is false. A disabled item therefore shows the disabled drawables
 * whether or not it is selected. The title, key and onSelectItem fields must be set before bind
 * runs.
 */
package app.selectcontrol.model

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.binding.ItemSelectControlBinding
import app.ui.adapter.BindableItem
import com.jakewharton.rxbinding4.view.clicks
import com.pttplc.EVme.R
import io.reactivex.rxjava3.kotlin.subscribeBy
import timber.log.Timber
import com.jakewharton.rxrelay3.Relay

abstract class SelectableItem :  BindableItem<ItemSelectControlBinding>() {
    lateinit var title: String
    lateinit var key: String
    var description: String = ""
    var selected: Boolean = false
    var enabled: Boolean = false
    lateinit var onSelectItem: Relay<String>

    override fun bind(binding: ItemSelectControlBinding, context: Context) {
        binding.itemText.text = title
        binding.layout.isClickable = enabled
        // The key and enabled are read when the click happens, not when bind runs, so later
        // changes to either apply to the next tap.
        binding.layout.clicks().map { key }.subscribeBy(
            onError = Timber::e,
            onNext = {
                if (enabled){
                    onSelectItem.accept(it)
                }
            }
        )
        var background: Int
        var checkIcon: Int
        val grey = ContextCompat.getColor(context, R.color.magnetic_grey)
        // Text starts grey in both selected states; only the disabled branch below changes its
        // color.
        binding.itemText.setTextColor(grey)
        if (selected) {
            background = R.drawable.shape_timeslot_check
            checkIcon = R.drawable.ic_radio_btn_check
        }
        else{
            background = R.drawable.shape_timeslot_enable
            checkIcon = R.drawable.ic_radio_btn_enable
        }
        binding.layout.setBackgroundResource(background)
        val icon: Drawable? = ContextCompat.getDrawable(context, checkIcon)
        binding.checkboxOutline.setImageDrawable(icon)


        if (!enabled) {
            background = R.drawable.shape_timeslot_disable
            checkIcon = R.drawable.ic_radio_btn_disable
            binding.layout.setBackgroundResource(background)
            binding.itemText.setTextColor(ContextCompat.getColor(context, R.color.magnetic_grey_500))
            binding.checkboxOutline.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    checkIcon
                )
            )
        }
    }
}
