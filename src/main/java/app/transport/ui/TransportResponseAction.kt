/*
 * Runs the HideLoadingAction once a request's outcome arrives, whether a response, a Throwable or
 * nulls, since neither argument is read.
 */
package app.transport.ui

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.transport.data.model.TransportOnGoingResponse
import com.garteren.android.transport.presentation.scene.main.TransportViewModel.HideLoadingAction

class TransportResponseAction<T1, T2>(
    private val action: HideLoadingAction
) : (BaseResponse<TransportOnGoingResponse>?, Throwable?) -> Unit {

    override fun invoke(response: BaseResponse<TransportOnGoingResponse>?, e: Throwable?) {
        action.invoke()
    }
}
