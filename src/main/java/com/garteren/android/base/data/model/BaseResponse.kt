/*
 * Generic response envelope that wraps an optional payload of type T; unset fields default to OK,
 * empty strings and the construction time.
 */
package com.garteren.android.base.data.model

import app.model.HttpStatus
import org.threeten.bp.ZonedDateTime

data class BaseResponse<T>(
    val code: HttpStatus = HttpStatus.OK,
    val message: String = "",
    val error: String = "",
    val timestamp: ZonedDateTime = ZonedDateTime.now(),
    val data: T? = null,
    val status: String = ""
)
