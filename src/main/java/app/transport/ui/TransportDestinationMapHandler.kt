/*
 * Each emitted destination model, whatever its content, opens the fragment's destination map page,
 * letting navigation fit a (TransportDestinationLocationModel) -> Unit slot.
 */
package app.transport.ui

import com.garteren.android.transport.presentation.scene.main.TransportFragment
import com.garteren.android.transport.presentation.scene.main.model.TransportDestinationLocationModel

class TransportDestinationMapHandler(
    private val fragment: TransportFragment
) : (TransportDestinationLocationModel) -> Unit {

    override fun invoke(model: TransportDestinationLocationModel) {
        fragment.goToDestinationMapPage()
    }
}
