package app.transport

import android.content.Context
import app.binding.TransportMapViewBinding
import app.ui.adapter.BindableItem
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.PolyUtil

/**
 * The route of the ride on a map: the encoded polyline from the calculation is decoded, drawn with
 * its two ends marked, and the camera fits it.
 */
abstract class TransportMapViewModelBase : BindableItem<TransportMapViewBinding>() {
    lateinit var stringPolyLines: String

    override fun bind(binding: TransportMapViewBinding, context: Context) {
        val points = if (stringPolyLines.isBlank()) emptyList() else PolyUtil.decode(stringPolyLines)
        if (points.isEmpty()) return
        val bounds = LatLngBounds.builder().apply { points.forEach { include(it) } }.build()
        binding.mapView.onCreate(null)
        binding.mapView.getMapAsync(
            RouteMapReadyCallback(this, context, points, points.first(), points.last(), bounds)
        )
    }
}
