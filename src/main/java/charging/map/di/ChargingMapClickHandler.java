/*
 * Handles clicks on a clustered map of charging stations. A cluster click zooms the map to fit
 * every station in that cluster. A single-station click hands the item to the fragment to show its
 * details. Both handlers return true, which tells the clustering library the click was handled so
 * its default behavior is skipped. The fragment passed to the constructor is the only state, and
 * the handler reads that fragment's googleMap each time a cluster is clicked.
 */
package charging.map.di;

import com.garteren.android.charging_station.data.model.ChargingStationClusterItem;
import com.garteren.android.charging_station.presentation.scene.main.ChargingMapFragment;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;

import java.util.Iterator;

public final class ChargingMapClickHandler implements ClusterManager.OnClusterClickListener<ChargingStationClusterItem>, ClusterManager.OnClusterItemClickListener<ChargingStationClusterItem> {
  /**
   * This fragment supplies both the map to animate and the detail display for single stations.
   */
  public final ChargingMapFragment fragment;

  public ChargingMapClickHandler(ChargingMapFragment chargingMapFragment) {
    fragment = chargingMapFragment;
  }

  @Override
  public boolean onClusterClick(Cluster<ChargingStationClusterItem> cluster) {
    // The bounds grow to the smallest box that contains each station's position.
    LatLngBounds.Builder builder = LatLngBounds.builder();
    Iterator<ChargingStationClusterItem> it = cluster.getItems().iterator();
    while (it.hasNext()) {
      builder.include(it.next().getPosition());
    }
    // LatLngBounds.Builder.build() throws if no position was included, so this relies on the
    // cluster holding at least one item.
    LatLngBounds bounds = builder.build();
    GoogleMap googleMap = fragment.googleMap;
    // If the map is not ready yet, nothing is animated, but the click is still reported as
    // handled.
    if (googleMap != null) {
      // The 2 is the padding in pixels between the bounds and the edge of the map view.
      googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 2));
    }
    return true;
  }

  @Override
  public boolean onClusterItemClick(ChargingStationClusterItem item) {
    // Hands the clicked station straight to the fragment; returning true stops the library's
    // default item-click behavior.
    fragment.showStationDetails(item);
    return true;
  }
}
