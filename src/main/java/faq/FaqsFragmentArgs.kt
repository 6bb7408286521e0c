/*
 * Holds the single optional Boolean argument isCloseBtn for the FAQs screen. It defaults to true
 * both in the constructor and when fromBundle finds no key, and equals and hashCode depend only on
 * that flag.
 */
package faq

import android.os.Bundle
import androidx.navigation.NavArgs

class FAQsFragmentArgs(
    val isCloseBtn: Boolean = true
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle : Bundle) : FAQsFragmentArgs{
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.setClassLoader(FAQsFragmentArgs::class.java.classLoader)
            // A present key is read with getBoolean, and an absent key gives true, so an empty
            // bundle yields isCloseBtn = true.
            return FAQsFragmentArgs(if(bundle.containsKey("isCloseBtn")) {
                bundle.getBoolean("isCloseBtn")
            } else {
                true
            })
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FAQsFragmentArgs) return false

        if (isCloseBtn != other.isCloseBtn) return false

        return true
    }

    override fun hashCode(): Int {
        var result = isCloseBtn.hashCode()
        return result
    }

    override fun toString(): String {
        return "FAQsFragmentArgs(isCloseBtn=$isCloseBtn)"
    }
}
