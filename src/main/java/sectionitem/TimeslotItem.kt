/*
 * Binds one timeslot row: it shows the slot's display text, emits the slot into selectTimeslot on
 * click, and styles the background, text colour and radio icon by the selected and enabled flags.
 * Clicks come from RxBinding and are mapped to the timeslot. TimeslotSelectFunction forwards each
 * value and TimeslotErrorFunction logs errors. timeslot and selectTimeslot are lateinit, so both
 * must be set before bind.
 */
package sectionitem

import android.annotation.SuppressLint
import android.content.Context
import androidx.core.content.ContextCompat
import app.binding.TimeslotItemBinding
import app.ui.adapter.BindableItem
import com.garteren.android.car_rental.data.model.TimeSlotsItem
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.Relay
import com.pttplc.EVme.R
import app.binding2.setViewNamingId
import io.reactivex.rxjava3.kotlin.subscribeBy

abstract class TimeslotItem : BindableItem<TimeslotItemBinding>() {

    lateinit var timeslot : TimeSlotsItem
    /**
     * Both flags default to false, so an item whose flags are never set renders unselected with
     * the disabled styling and a non-clickable row.
     */
    var selected : Boolean = false
    var enabled : Boolean = false

    lateinit var selectTimeslot : Relay<TimeSlotsItem>

    @SuppressLint("ResourceAsColor")
    override fun bind(binding: TimeslotItemBinding, context: Context) {
        val timeslotText = binding.timeslotTxt
        val layout = binding.layout
        val checkbox = binding.timeslotCheckboxImg
        timeslotText.text = timeslot.displayText()

        // The map reads the timeslot property at click time, so it emits whatever timeslot holds
        // when the row is tapped.
        layout.clicks()
                .map { timeslot }
                .subscribeBy(onError = TimeslotErrorFunction(timber.log.Timber.Forest), onNext = TimeslotSelectFunction(selectTimeslot))

        layout.setViewNamingId(timeslot.carListFilterNamingId)

        // Both branches use the same magnetic_grey text colour, so only the background and the
        // radio icon differ between selected and unselected.
        if(selected) {
            timeslotText.setTextColor(ContextCompat.getColor(context,R.color.magnetic_grey))
            layout.setBackgroundResource(R.drawable.shape_timeslot_check)
            checkbox.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_radio_btn_check))
        } else {
            timeslotText.setTextColor(ContextCompat.getColor(context,R.color.magnetic_grey))
            layout.setBackgroundResource(R.drawable.shape_timeslot_enable)
            checkbox.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_radio_btn_enable))
        }

        // A disabled slot overrides the selected / unselected styling above
        layout.isClickable = enabled
        // Runs after the selected branch, so a slot with selected = true and enabled = false still
        // ends with the disabled background, magnetic_grey_500 text and disabled icon.
        if(!enabled) {
            layout.setBackgroundResource(R.drawable.shape_timeslot_disable)
            timeslotText.setTextColor(ContextCompat.getColor(context,R.color.magnetic_grey_500))
            checkbox.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_radio_btn_disable))
        }
    }
}
