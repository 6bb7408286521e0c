package geo

import com.google.android.gms.maps.model.LatLng

// distance in km.
fun calculateDistanceBetween(sourceLatLng: LatLng, destinationLatLng: LatLng): Double =
  com.google.maps.android.SphericalUtil.computeDistanceBetween(sourceLatLng, destinationLatLng) / 1000
