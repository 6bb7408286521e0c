package com.garteren.android.base.data.model

import androidx.annotation.Keep

/** Remote config: the payment methods the transport booking offers (all on when the config is missing). */
@Keep
data class EnablePaymentMethodSupportTransportationConfig(
    val isLorviLin: Boolean = true,
    val isCash: Boolean = true,
    val isCreditCard: Boolean = true
)
