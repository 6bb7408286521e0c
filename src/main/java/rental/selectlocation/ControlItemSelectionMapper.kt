/*
 * Marks items whose key equals the given key as selected and all others as unselected, when
 * applied to each item of a list.
 */
package rental.selectlocation

import com.garteren.android.rental.data.model.SelectControlItemModel
import java.util.function.UnaryOperator

internal class ControlItemSelectionMapper(private val key: String) : UnaryOperator<SelectControlItemModel> {
    override fun apply(value: SelectControlItemModel): SelectControlItemModel {
        // Both branches return a copy, leaving the input model unmodified.
        if (value.key == key) {
            return value.copy(
                isSelected = true
            )
        }
        return value.copy(
            isSelected = false
        )
    }
}
