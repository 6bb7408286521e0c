/*
 * Runs when the Google map is ready and stores the map on the fragment. If the fragment already
 * has a cluster manager, it rebuilds that manager's pins from the list in the shared reference and
 * wires the camera and tap listeners. If there is no manager yet, it only creates one bound to
 * this map, and no items are added in that call.
 */
package charging.map.di

import com.google.maps.android.clustering.algo.NonHierarchicalDistanceBasedAlgorithm
import com.garteren.android.charging_station.data.model.ChargingStation
import com.garteren.android.charging_station.data.model.ChargingStationClusterItem
import com.garteren.android.charging_station.data.model.ChargingStationPinRenderer
import com.garteren.android.charging_station.presentation.scene.main.ChargingMapFragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.maps.android.clustering.ClusterManager
import kotlin.jvm.internal.Ref

internal class ChargingMapReadyListener(
  private val fragment: ChargingMapFragment,
  private val stationsRef: Ref.ObjectRef<List<ChargingStation>>,
) : OnMapReadyCallback {

  override fun onMapReady(googleMap: GoogleMap) {
    fragment.googleMap = googleMap
    // The list is read when the callback fires, so the pins reflect whatever the shared reference
    // holds at that moment.
    val stations = stationsRef.element
    if (googleMap != null) {
      val manager = fragment.clusterManager
      if (manager != null) {
        // Clearing first stops a repeated ready callback from adding a second copy of every pin.
        manager.clearItems()
        val context = fragment.nonNullContext
        manager.renderer = ChargingStationPinRenderer(context, googleMap, manager)
        // Stations within 100 of each other, in the algorithm's screen-distance units, are grouped
        // into one cluster marker.
        val algorithm = NonHierarchicalDistanceBasedAlgorithm<ChargingStationClusterItem>().apply {
          this.setMaxDistanceBetweenClusteredItems(100)
        }
        manager.setAlgorithm(algorithm)
        manager.addItems(stations.map { it.toClusterItem() })
        // Clusters the newly added items right away instead of waiting for a camera change.
        manager.cluster()
        // The cluster manager itself is the camera-idle listener (app.navigation.CameraIdleExpander's
        // cluster case, which waits on the self pick-up address screen).
        fragment.googleMap?.setOnCameraIdleListener(manager)
        // Cluster taps and single-station taps each get their own instance of the same handler
        // type.
        manager.setOnClusterClickListener(ChargingMapClickHandler(fragment))
        manager.setOnClusterItemClickListener(ChargingMapClickHandler(fragment))
      } else {
        fragment.clusterManager = ClusterManager(fragment.nonNullContext, googleMap)
      }
    }
  }
}
