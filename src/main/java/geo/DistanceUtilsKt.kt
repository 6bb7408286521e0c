package geo

import com.google.android.gms.maps.model.LatLng

// distance in km.
fun calculateDistanceBetween(sourceLatLng: LatLng, destinationLatLng: LatLng): Double =
  dw.b_2.computeDistanceBetween(sourceLatLng, destinationLatLng) / 1000
