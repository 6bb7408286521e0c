package com.garteren.android.transport.presentation.scene.main.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the transport screen hands to the address picker (UpdateAddressFragmentArgs'
 * transportToUpdateAddressModel argument); nothing reads a member of it yet.
 */
@Parcelize
class TransportToUpdateAddressModel : Parcelable
