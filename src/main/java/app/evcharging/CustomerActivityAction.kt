/*
 * Shows the customer activity container only when an activity is present, and fills it only in
 * that case.
 */
package app.evcharging

import android.view.View
import com.garteren.android.base.data.model.CustomerActivity
import com.garteren.android.ev_charging_station.presentation.scene.main.EvChargingStationFragment

internal class CustomerActivityAction(
    private val fragment: EvChargingStationFragment
) : (CustomerActivity?) -> Unit {
    override fun invoke(customerActivity: CustomerActivity?) {
        // A null activity sets GONE, so the container takes no layout space, and the display call
        // below is skipped.
        fragment.binding.customerActivityContainer.visibility = if (customerActivity != null) View.VISIBLE else View.GONE
        if (customerActivity != null) {
            fragment.displayCustomerActivity(customerActivity)
        }
    }
}
