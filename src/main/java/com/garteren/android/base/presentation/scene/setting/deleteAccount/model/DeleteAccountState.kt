/*
 * Parcelable holder for the delete-account screen's reason list and chosen reason; it derives
 * whether a remark is required and gives the chosen id, or an empty string when none is chosen.
 */
package com.garteren.android.base.presentation.scene.setting.deleteAccount.model

import android.os.Parcelable
import com.garteren.android.base.data.model.DeleteAccountReason
import kotlinx.parcelize.Parcelize

@Parcelize
class DeleteAccountState(
    var reasons: List<DeleteAccountReason> = emptyList(),
    var selectedReason: DeleteAccountReason? = null
) : Parcelable {
    val isRemarkRequired: Boolean get() = selectedReason?.isRemarkRequired == true

    fun selectedId(): String = selectedReason?.id?.toString() ?: ""
}
