package com.garteren.android.transport.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Response data class used for transport order
 * Information about the customer who made the request
 *
 * @property email email that was provided
 * @property id customer identifier
 */
@Parcelize
data class CustomerResponse(

    @SerializedName("email")
    private val email: String = "",

    @SerializedName("id")
    private val id: String = "",

    ) : Parcelable
