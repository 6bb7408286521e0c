/*
 * Callback the customer care rows receive for reacting to a tapped item.
 */
package app.customercare

import app.registration.CustomerCareItem

interface CustomerCareListener {
    fun onClickItem(item: CustomerCareItem)
}
