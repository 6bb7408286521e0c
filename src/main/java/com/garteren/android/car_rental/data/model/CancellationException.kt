/*
 * Two singleton cancellation failures under a sealed Throwable: one named case and a catch-all
 * OTHER.
 */
package com.garteren.android.car_rental.data.model

sealed class CancellationException : Throwable() {
    object BAD_REQUEST_UPCOMING_CANCELLATION : CancellationException()
    object OTHER : CancellationException()
}
