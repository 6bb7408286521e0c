/*
 * Parcelable bundle that pairs a transaction with the localized strings its history row displays;
 * every field has a default, so an instance can be built with no arguments.
 */
package com.garteren.android.transport.presentation.scene.history.model

import android.os.Parcelable
import com.garteren.android.transport.data.model.TransactionResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransportTransactionHistoryWithLocalizeData(
        val transaction: TransactionResponse = TransactionResponse(),
        val thbText: String = "",
        val transportActivityCancelText: String = "",
        val transportActivityRideToText: String = "",
        val emptyText: String = ""
) : Parcelable
