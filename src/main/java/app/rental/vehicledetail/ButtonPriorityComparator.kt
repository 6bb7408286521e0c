/*
 * Orders button items by ascending priority, for use wherever a generic comparator is expected.
 */
package app.rental.vehicledetail

import com.garteren.android.base.data.model.CommonRentVehicleDetailButtonItem

/** Comparator ordering buttons by their `priority` field (lower first). */
class ButtonPriorityComparator<T> : Comparator<T> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(a: T, b: T): Int {
        // Both arguments must be CommonRentVehicleDetailButtonItem, or this cast throws
        // ClassCastException.
        val left = a as CommonRentVehicleDetailButtonItem
        val right = b as CommonRentVehicleDetailButtonItem
        // For example, priorities 2 and 1 give a positive result, so the item with priority 1
        // sorts first.
        return compareValues(left.priority, right.priority)
    }
}
