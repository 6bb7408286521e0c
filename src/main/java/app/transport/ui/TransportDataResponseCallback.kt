/*
 * Unwraps a BaseResponse and passes its TransportOnGoingResponse payload to the wrapped
 * ResponseCallback.
 */
package app.transport.ui

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.transport.data.model.TransportOnGoingResponse

class TransportDataResponseCallback(
    private val callback: ResponseCallback
) : (BaseResponse<TransportOnGoingResponse>) -> Unit {

    override fun invoke(response: BaseResponse<TransportOnGoingResponse>) {
        // A response whose data is null is dropped, so the callback only ever sees a payload.
        response.data?.let { callback.invoke(it) }
    }
}
