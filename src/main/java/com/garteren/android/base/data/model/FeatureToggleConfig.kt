/*
 * A Parcelable per-feature switch; by default it is off and both version bounds are "*".
 */
package com.garteren.android.base.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FeatureToggleConfig (
    val isEnable: Boolean = false,
    val minVersion: String = "*",
    val maxVersion: String = "*",
): Parcelable
