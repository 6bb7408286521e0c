/*
 * Parcelable state for the select-control list. Its defaults give no rows and a blank footer
 * message, which the controller treats as no footer.
 */
package com.garteren.android.rental.common.controller.selectItem.model

import android.os.Parcelable
import androidx.annotation.StringRes
import com.garteren.android.rental.data.model.SelectControlItemModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectControlListState(
    val itemList: List<SelectControlItemModel> = emptyList(),
    val footerMessage: String = "",
    val phoneNumber: String = "",
    @StringRes val messageIdRes: Int = 0
) : Parcelable
