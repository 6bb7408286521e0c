package app.auth.repository

import com.garteren.android.base.common.enum_.SolvilixErrorCodeEnum

/**
 * Charging error for a recognised Solvilix code; never holds UNKNOWN.
 */
data class PaymentError(val paymentError: SolvilixErrorCodeEnum) : ChargingError()
