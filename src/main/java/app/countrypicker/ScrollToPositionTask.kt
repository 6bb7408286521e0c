/*
 * Timer task that hands the scroll over to the main looper when it fires, because the timer's own
 * thread must not touch views.
 */
package app.countrypicker

import android.os.Handler
import android.os.Looper
import com.garteren.android.base.presentation.scene.countrySelectPicker.CountrySelectPickerFragment
import java.util.TimerTask

internal class ScrollToPositionTask(
    private val fragment: CountrySelectPickerFragment,
    private val position: Int,
) : TimerTask() {

    override fun run() {
        // A new main-thread Handler is made on each run, and the fragment and position given at
        // construction are passed on unchanged.
        Handler(Looper.getMainLooper()).post(
            ScrollToPositionRunnable(
                fragment = fragment,
                position = position,
            )
        )
    }
}
