/*
 * Handles a one-shot event by navigating from customer care to the FAQ screen with its close
 * button hidden.
 */
package app.customercare

import com.garteren.android.base.presentation.scene.customerCare.CustomerCareFragment
import event.Event

class FaqNavigationHandler(private val fragment: CustomerCareFragment) :
    (Event<String?>) -> Unit {
    override fun invoke(item: Event<String?>) {
        val value = item.getContentIfNotHandled()
        // The event content only gates the navigation, and its text is not used.
        if (value != null) {
            val action = CustomerCareNavDirections.actionCustomerCareFragmentToFAQsFragment(false)
            fragment.navigateNext(action)
        }
    }
}
