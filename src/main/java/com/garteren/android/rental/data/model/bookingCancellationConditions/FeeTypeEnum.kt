/*
 * Fee kinds, each carrying the exact string matched against JSON values.
 */
package com.garteren.android.rental.data.model.bookingCancellationConditions

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class FeeTypeEnum(val type: String) : Parcelable {
    PERCENTAGE("PERCENTAGE"),
    FLAT_RATE("FLAT_RATE"),
    /**
     * Fallback for strings matching no other entry.
     */
    UNKNOWN("UNKNOWN"),
}
