/*
 * Notification kinds, each paired with a distinct integer in notificationChannel, kept intact
 * through code shrinking by @Keep.
 */
package com.garteren.android.base.common.enum_

import androidx.annotation.Keep

@Keep
enum class FirebaseNotificationType(val notificationChannel: Int) {
  GENERAL(1),
  CAR_DETAIL(2),
  CAR_RENTAL(3),
  CHARGING_STATION(4),
  VOUCHER(5),
  HOME(6),
}
