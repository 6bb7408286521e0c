/*
 * Returns a copy of a time slot model whose isEnable flag comes from comparing its key with a
 * fixed cutoff time.
 */
package app.rental.vehiclelist

import com.garteren.android.rental.data.model.SelectControlItemModel
import com.garteren.android.rental.presentation.scene.vehicleList.VehicleListFragment
import java.util.function.UnaryOperator
import org.threeten.bp.LocalTime

class TimeSlotFilter(fragment: VehicleListFragment, private val timeSlot: LocalTime) :
    UnaryOperator<SelectControlItemModel> {
    override fun apply(timeSlotModel: SelectControlItemModel): SelectControlItemModel {
        // isBefore is strict and a null key does not equal true, so with cutoff 10:00 a 09:30 slot
        // is disabled while 10:00, 10:30 or a missing key stay enabled.
        return if (timeSlotModel.timeSlotKey?.isBefore(
                timeSlot
            ) == true
        ) timeSlotModel.copy(isEnable = false) else timeSlotModel.copy(
            isEnable = true
        )
    }
}
