/*
 * Draws charging stations on a Google Map through the clustering renderer. A group of 3 to 99
 * stations becomes one cluster pin that shows the count. A group of any other size is drawn as
 * separate station pins. Cluster pins are built by a shared IconGenerator and cached by size, so
 * the first render and later updates reuse the same bitmap. A single station gets one of two
 * vector icons, converted on first use, chosen by whether it has a fast charger.
 */
package com.garteren.android.charging_station.data.model

import android.content.Context
import android.util.SparseArray
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.ui.IconGenerator
import com.pttplc.EVme.R
import androidx.core.content.res.ResourcesCompat
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.GoogleMap
import app.util4.MapIconFactory
import app.datetime.toPx

class ChargingStationPinRenderer(
    private val context: Context,
    private val map: GoogleMap,
    private val clusterManager: ClusterManager<ChargingStationClusterItem>
) : DefaultClusterRenderer<ChargingStationClusterItem>(
    context,
    map,
    clusterManager
) {

    private val mIconGenerator = IconGenerator(context)
    /**
     * Cache of cluster icons keyed by cluster size. Entries are added but never removed, so there
     * is one bitmap for each distinct size seen.
     */
    private val mIcons = SparseArray<BitmapDescriptor>()
    private val chargerIcon by lazy {
        MapIconFactory.vectorToBitmap(context.resources, R.drawable.ic_charger_pin)
    }
    private val quickChargerIcon by lazy {
        MapIconFactory.vectorToBitmap(context.resources, R.drawable.ic_quick_charger_pin)
    }


    override fun getDescriptorForCluster(cluster: Cluster<ChargingStationClusterItem>): BitmapDescriptor {
        val clusterSize = cluster.size
        // On a cache hit the descriptor is returned at once. For example, two clusters of 12 share
        // one bitmap.
        var descriptor: BitmapDescriptor? = mIcons.get(clusterSize)
        if (descriptor == null) {
            // The generator is shared by every call, so its background, style and text-view layout
            // are set again on each cache miss before the icon is drawn.
            mIconGenerator.setBackground(ResourcesCompat.getDrawable(context.resources, R.drawable.ic_cluster_pin, null))

            mIconGenerator.setTextAppearance(R.style.MapClusterText)

            // IconGenerator does not expose its text view, so it is read via reflection
            val textViewField = mIconGenerator.javaClass.getDeclaredField("mTextView")
            textViewField.isAccessible = true

            val mTextView = textViewField.get(mIconGenerator) as TextView
            val layoutParams = mTextView.layoutParams as FrameLayout.LayoutParams
            // A single-digit count (size 9 or less) gets a left margin of toPx(2), while 10 and
            // above get none. Every count gets a bottom margin of toPx(5).
            layoutParams.setMargins(if (clusterSize <= 9) toPx(2) else 0, 0, 0, toPx(5))
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.gravity = Gravity.CENTER
            mTextView.layoutParams = layoutParams

            descriptor = BitmapDescriptorFactory.fromBitmap(mIconGenerator.makeIcon(clusterSize.toString()))
            // The descriptor is stored under the exact size, so a later cluster of the same size
            // skips the drawing and the reflection.
            mIcons.put(clusterSize, descriptor)
        }
        return descriptor
    }

    override fun onBeforeClusterRendered(
        cluster: Cluster<ChargingStationClusterItem>,
        markerOptions: MarkerOptions
    ) {
        // New cluster markers and updated ones (below) take the same cached descriptor, so a
        // cluster looks the same either way.
        markerOptions.icon(getDescriptorForCluster(cluster))
    }

    override fun onClusterUpdated(
        cluster: Cluster<ChargingStationClusterItem>,
        marker: Marker
    ) {
        marker.setIcon(getDescriptorForCluster(cluster))
    }

    override fun shouldRenderAsCluster(cluster: Cluster<ChargingStationClusterItem>): Boolean {
        // A cluster of 2 stations, or of 100 or more, is drawn as separate station pins. For
        // example, a cluster of 150 becomes 150 markers.
        return (cluster.size in 3..99)
    }

    override fun onBeforeClusterItemRendered(
        item: ChargingStationClusterItem,
        markerOptions: MarkerOptions
    ) {
        // A station for which haveFastCharger() is true gets the quick-charger icon, and any other
        // station gets the plain charger icon.
        markerOptions.title(item.title)
            .position(item.position)
            .icon(if (item.chargingStation.haveFastCharger()) quickChargerIcon else chargerIcon)
    }
}
