/*
 * Builds the navigation action that takes a title and a list of choices from the charging station
 * add/edit screen to the picker screen. The outer class cannot be instantiated, so callers go
 * through the companion factory. The factory wraps the arguments in a private NavDirections value
 * whose arguments getter packs them into a Bundle under the keys "title" and "choices".
 */
package app.evcharging.di

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pttplc.EVme.R

class ChargingStationNavDirections private constructor() {

    private data class ChargingStationAddEditAction(
        val title: String,
        val choices: Array<String>
    ) : NavDirections{
        override val actionId = R.id.action_evChargingStationAddEditFragment_to_evChargingStationPickerFragment
        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + java.util.Arrays.hashCode(choices)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ChargingStationAddEditAction) return false

            if (title != other.title) return false
            // the array is compared by reference
            if (choices != other.choices) return false

            return true
        }

        /**
         * Each read builds a new Bundle, so the receiving screen must read these same two key
         * names.
         */
        override val arguments: Bundle
            get() {
            val result = Bundle()
                result.putString("title", this.title)
                result.putStringArray("choices", this.choices)
            return result
        }

        override fun toString() = "ActionEvChargingStationAddEditFragmentToEvChargingStationPickerFragment(title=$title, choices=${java.util.Arrays.toString(choices)})"
    }

    companion object ChargingStationNavActionFactory {
        fun actionEvChargingStationAddEditFragmentToEvChargingStationPickerFragment(
            title: String,
            choices: Array<String>
        ): NavDirections = (ChargingStationAddEditAction(
        title,
        choices
    )
        )
    }
}
