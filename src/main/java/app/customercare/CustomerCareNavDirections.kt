/*
 * Builds the navigation action from customer care to the FAQ screen, passing whether the FAQ
 * screen shows a close button as a bundle argument. The private constructor leaves the companion
 * factory as the only entry point, and the private action class means callers see only
 * NavDirections.
 */
package app.customercare

import android.os.Bundle
import com.pttplc.EVme.R
import androidx.navigation.NavDirections

class CustomerCareNavDirections private constructor() {
    private class ActionCustomerCareToFaqs(private val isCloseBtn: Boolean = true) : NavDirections {
        override val actionId: Int get() {
            return R.id.action_customerCareFragment_to_FAQsFragment
        }

        override val arguments: Bundle get() {
            val result = Bundle()
            // The destination reads this value under the same key.
            result.putBoolean("isCloseBtn", this.isCloseBtn)
            return result
        }

        /**
         * Equality and hash depend only on the flag, so two actions with the same flag compare
         * equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionCustomerCareToFaqs) return false
            return this.isCloseBtn == other.isCloseBtn
        }

        override fun hashCode(): Int {
            return this.isCloseBtn.hashCode()
        }

        override fun toString(): String {
            return "ActionCustomerCareFragmentToFAQsFragment(isCloseBtn=" + this.isCloseBtn + ")"
        }
    }

    companion object {

        fun actionCustomerCareFragmentToFAQsFragment(isCloseBtn: Boolean): NavDirections =
            ActionCustomerCareToFaqs(isCloseBtn)

    }
}
