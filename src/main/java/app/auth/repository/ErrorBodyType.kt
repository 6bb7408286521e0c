/*
 * Captures the generic type BaseResponse<Unit> so Gson can parse error bodies.
 */
package app.auth.repository

import com.garteren.android.base.data.model.BaseResponse
import com.google.gson.reflect.TypeToken

class ErrorBodyType : TypeToken<BaseResponse<Unit>>()
