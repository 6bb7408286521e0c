/*
 * Maps a DayOfWeek to the R.id of the text view that labels that day.
 */
package app.calendar2

import com.pttplc.EVme.R
import java.time.DayOfWeek

object FendaVanCalendarIds {
    @JvmStatic
    fun getFendaVanCalendarNamingId(dayOfWeek: DayOfWeek): Int = when(dayOfWeek) {
        DayOfWeek.SUNDAY -> R.id.car_list_filter__calendar_sun_txt
        DayOfWeek.MONDAY -> R.id.car_list_filter__calendar_mon_txt
        DayOfWeek.TUESDAY -> R.id.car_list_filter__calendar_tue_txt
        DayOfWeek.WEDNESDAY -> R.id.car_list_filter__calendar_wed_txt
        DayOfWeek.THURSDAY -> R.id.car_list_filter__calendar_thu_txt
        DayOfWeek.FRIDAY -> R.id.car_list_filter__calendar_fri_txt
        DayOfWeek.SATURDAY -> R.id.car_list_filter__calendar_sat_txt
    }
}
