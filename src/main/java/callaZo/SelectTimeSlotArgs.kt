/*
 * Holds the optional time-slot data argument for the select-time-slot screen and rebuilds it from
 * a navigation Bundle.
 */
package callaZo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garteren.android.rental.presentation.scene.selectTimeSlot.SelectTimeSlotDataArgument
import java.io.Serializable

public data class SelectTimeSlotArgs(
    public val selectTimeSlotData: SelectTimeSlotDataArgument? = null,
) : NavArgs {

    // String form uses the fragment's navigation-args name.
    override fun toString(): String =
        "SelectTimeSlotFragmentArgs(selectTimeSlotData=" + selectTimeSlotData + ")"

    @Suppress("CAST_NEVER_SUCCEEDS")
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): SelectTimeSlotArgs {
            // The class loader is set before reading so that the Bundle can unmarshal the custom
            // argument type.
            bundle.setClassLoader(SelectTimeSlotArgs::class.java.classLoader)
            val __selectTimeSlotData : SelectTimeSlotDataArgument?
            if (bundle.containsKey("selectTimeSlotData")) {
                // The check is on the declared class, not on the stored value, so every call takes
                // the same branch; the throw fires only if that class is neither Parcelable nor
                // Serializable.
                if (Parcelable::class.java.isAssignableFrom(SelectTimeSlotDataArgument::class.java) ||
                        Serializable::class.java.isAssignableFrom(SelectTimeSlotDataArgument::class.java)) {
                    __selectTimeSlotData =
                            bundle.get("selectTimeSlotData") as SelectTimeSlotDataArgument?
                } else {
                    throw UnsupportedOperationException(SelectTimeSlotDataArgument::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key gives null, which matches the constructor default, so an empty
                // Bundle yields SelectTimeSlotArgs(null).
                __selectTimeSlotData = null
            }
            return SelectTimeSlotArgs(__selectTimeSlotData)
        }
    }
}
