/*
 * Date callback that passes the picked LocalDate directly to the fragment's date selection.
 */
package fendaVan

import com.garteren.android.car_rental.presentation.scene.fendaVan.FendaVanFragment
import org.threeten.bp.LocalDate

class DateSelectionHandler(private val fragment: FendaVanFragment) :
    Function1<LocalDate, Unit> {

    override fun invoke(date: LocalDate) {
        fragment.selectDate(date)
    }

}
