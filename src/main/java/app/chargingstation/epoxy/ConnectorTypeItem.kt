/*
 * Shows one connector type as a label and an image, both read from connectorType, which must be
 * assigned before bind or the lateinit read throws.
 */
package app.chargingstation.epoxy

import android.content.Context
import app.binding.ConnectorBinding
import app.ui.adapter.BindableItem
import com.garteren.android.charging_station.presentation.scene.chargingStationDetail.model.ChargingStationTypeModel

abstract class ConnectorTypeItem() : BindableItem<ConnectorBinding>() {
    lateinit var connectorType: ChargingStationTypeModel

    override fun bind(viewBinding: ConnectorBinding, context: Context) {
        with(viewBinding) {
            connectorText.text = connectorType.name
            connectorImage.setImageResource(connectorType.imageRes)
        }
    }
}
