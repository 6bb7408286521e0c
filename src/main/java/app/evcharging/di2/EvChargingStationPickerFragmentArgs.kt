/*
 * Reads and holds the picker screen's two navigation arguments, a title string and an array of
 * choice strings. fromBundle requires both keys to be present with non-null values and throws
 * IllegalArgumentException otherwise, so a built instance never holds null. Because choices is an
 * array, equals, hashCode and toString are overridden to work on its contents instead of the array
 * reference.
 */
package app.evcharging.di2

import android.os.Bundle
import androidx.navigation.NavArgs
import app.util3.ValueHelpers

/**
 * Required arguments:
 * * Key: title, Type: String:
 * * Key: choices, Type: StringArray:
 */
data class EvChargingStationPickerFragmentArgs(
    val title: String,
    val choices: Array<String>,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EvChargingStationPickerFragmentArgs {
            if (!ValueHelpers.bundleContainsKey(EvChargingStationPickerFragmentArgs::class.java, bundle, "title")) {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val title : String?
            title = bundle.getString("title")
            // A key can be present with a null value, so presence and null are checked separately.
            if (title == null) {
                throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
            }
            val choices : Array<String>?
            if (!bundle.containsKey("choices")) {
                throw IllegalArgumentException("Required argument \"choices\" is missing and does not have an android:defaultValue")
            }
            choices = bundle.getStringArray("choices")
            if (choices == null) {
                throw IllegalArgumentException("Argument \"choices\" is marked as non-null but was passed a null value.")
            }
            return EvChargingStationPickerFragmentArgs(title, choices)
        }
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EvChargingStationPickerFragmentArgs) return false
        if (title != other.title) return false
        // contentEquals compares element by element and in order, so two instances with separate
        // but equal arrays are equal.
        if (!choices.contentEquals(other.choices)) return false
        return true
    }
    override fun hashCode(): Int {
        var result = title.hashCode()
        // contentHashCode hashes the array contents, which keeps hashCode consistent with the
        // content-based equals.
        result = 31 * result + choices.contentHashCode()
        return result
    }

    override fun toString(): String {
      return "EvChargingStationPickerFragmentArgs(title=$title, choices=${choices.contentToString()})"
    }
}
