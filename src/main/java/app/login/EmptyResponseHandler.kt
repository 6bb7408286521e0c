/*
 * Response callback that takes no action on the response it gets.
 */
package app.login

import com.garteren.android.base.data.model.BaseResponse

object EmptyResponseHandler : (BaseResponse<Unit>) -> Unit {
    override fun invoke(response: BaseResponse<Unit>) {}
}
