/*
 * Callback for an AgentResponse that loads vehicle detail from it through the fragment only when
 * the fragment's isDeepLink is true, and otherwise does nothing.
 */
package app.rental.vehicledetail

import com.garteren.android.rental.data.model.agent.AgentResponse
import com.garteren.android.rental.presentation.scene.vehicleDetail.VehicleDetailFragment

class VehicleDetailLoader(
    private val fragment: VehicleDetailFragment
) : (AgentResponse) -> Unit {
    override fun invoke(response: AgentResponse) {
        if (fragment.isDeepLink) {
            fragment.getVehicleDetailFromModel(response)
        }
    }
}
