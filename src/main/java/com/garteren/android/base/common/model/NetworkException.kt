/*
 * Models network failures as a closed, parcelable set: no connectivity, a connection failure
 * carrying an optional IOException and a Bundle of extras, or an error response with its code and
 * message.
 */
package com.garteren.android.base.common.model

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import kotlinx.parcelize.Parcelize
import java.io.IOException

sealed class NetworkException : Parcelable {
    @Parcelize
    object NoInternetConnectionError : NetworkException(), Parcelable


    @Parcelize
    data class ConnectionError(val exception : IOException?, var bundle : Bundle = bundleOf()): NetworkException(), Parcelable

    @Parcelize
    data class ResponseError(val code: Int, val message: String?) : NetworkException(), Parcelable
}
