/*
 * Passes each TransportOnGoingResponse, unchanged, to the fragment's bindOnGoingResponse, so a
 * plain (TransportOnGoingResponse) -> Unit observer can drive that binding.
 */
package app.transport.ui

import com.garteren.android.transport.data.model.TransportOnGoingResponse
import com.garteren.android.transport.presentation.scene.main.TransportFragment

class TransportOnGoingResponseHandler(
    private val fragment: TransportFragment
) : (TransportOnGoingResponse) -> Unit {

    override fun invoke(response: TransportOnGoingResponse) {
        fragment.bindOnGoingResponse(response)
    }
}
