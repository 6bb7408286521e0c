package rental.selectlocation

import com.garteren.android.rental.data.model.SelectControlItemModel
import java.util.function.UnaryOperator

/**
 * Marks exactly the item whose key equals this key as selected and clears all others.
 */
internal class ControlItemSelectionMapper(private val key: String) : UnaryOperator<Any> {
    override fun apply(value: Any): Any {
        // Throws ClassCastException for any value that is not a SelectControlItemModel.
        value as SelectControlItemModel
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
