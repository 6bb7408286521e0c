package com.garteren.android.base.common.model

import androidx.annotation.Keep

/**
 * Kind of address being picked
 * - [UPDATE_HOME_ADDRESS] Update Home Address
 * - [PICK_UP_ADDRESS] Pick Up Address
 * - [RETURN_ADDRESS] Return Address
 * - [TRANSPORT_DESTINATION_ADDRESS] Destination Address for Transport function
 */
@Keep
enum class PickAddressType {
    UPDATE_HOME_ADDRESS,
    PICK_UP_ADDRESS,
    RETURN_ADDRESS,
    TRANSPORT_DESTINATION_ADDRESS
}
