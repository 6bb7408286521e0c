/*
 * Handles a completed Play Services task by kind, routing its result to a Firebase messaging
 * service or to a charging map fragment. Every branch ignores tasks that did not succeed. For kind
 * 0, the token result, or an empty string when it is null, becomes a NewToken event, which a
 * coroutine launched on the service sends to the service's events queue. For any kind other than 0
 * or 1, a non-null Location is stored as the fragment's lastKnownLatLng.
 */
package app.messaging

import android.location.Location
import app.injection.updateaddress.MapCameraCallback
import com.garteren.android.base.common.notification.EvmeFirebaseMessagingService
import com.garteren.android.base.common.notification.FirebaseEvent
import com.garteren.android.charging_station.presentation.scene.main.ChargingMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.launch

// kind selects the handler: 0 queues the fetched token, 1 refetches the token, others update the map position
class TaskCompleteListener(
    private val target: Any,
    private val kind: Int,
    private val handleFetchAndUpload: Boolean)
    : OnCompleteListener<Any?> {

    constructor(handleFetchAndUpload: Boolean, service: EvmeFirebaseMessagingService) :
        this(service, 1, handleFetchAndUpload)

    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            0 -> {
                val service = target as EvmeFirebaseMessagingService
                if (task.isSuccessful) {
                    val firebaseEvent = FirebaseEvent.NewToken(task.result as String? ?: "", handleFetchAndUpload)
                    service.launch {
                        service.firebaseEventsQueue.send(firebaseEvent)
                    }
                }
            }
            1 -> {
                val service = target as EvmeFirebaseMessagingService
                // Even after a successful task, the token is fetched again only when
                // handleFetchAndUpload is set; this fetch passes false.
                if (task.isSuccessful && handleFetchAndUpload) {
                    service.fetchFCMToken(false)
                }
            }
            else -> {
                val fragment = target as ChargingMapFragment
                if (task.isSuccessful) {
                    val location = task.result as Location?
                    if (location != null) {
                        val latLng = LatLng(location.latitude, location.longitude)
                        fragment.lastKnownLatLng = latLng
                        if (handleFetchAndUpload) {
                            // If mapFragment is null, the position is still saved but no map
                            // callback is registered.
                            fragment.mapFragment?.getMapAsync(MapCameraCallback(latLng, fragment.cameraOptions, 4))
                        }
                    }
                }
            }
        }
    }
}
