/*
 * Success callback that accepts a BaseResponse<Unit> and ignores it; being an object, one shared
 * instance serves every caller.
 */
package app.verifyphone

import com.garteren.android.base.data.model.BaseResponse

internal object EmptyResponseHandler : Function1<BaseResponse<Unit>, Unit> {
    override fun invoke(result: BaseResponse<Unit>) {
        /*no-op*/
    }
}
