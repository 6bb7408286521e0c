/*
 * Renders one selectable row per deletion reason from the screen state. Each row is marked
 * selected by comparing ids with the state's selected reason. Every row receives the same lazily
 * created relay, which getSelectReasonRelay exposes to subscribers.
 */
package com.garteren.android.base.presentation.scene.setting.deleteAccount.controller

import com.airbnb.epoxy.TypedEpoxyController
import com.garteren.android.base.data.model.DeleteAccountReason
import com.garteren.android.base.presentation.scene.setting.deleteAccount.model.DeleteAccountState
import kotlin.Lazy
import kotlin.lazy
import com.jakewharton.rxrelay3.PublishRelay
import app.util4.UserPreferences
import account.delete.DeleteAccountReasonModel

class DeleteAccountController(private val identityUtil: UserPreferences) :
   TypedEpoxyController<DeleteAccountState>() {

   private val selectReasonRelayLazy: Lazy<PublishRelay<DeleteAccountReason>> =
      lazy(SelectReasonRelayFactory)


   fun getSelectReasonRelay() = selectReasonRelayLazy.value

   override fun buildModels(data: DeleteAccountState?) {
      // A null state builds no rows.
      data?.let {
         it.reasons.forEachIndexed { index, reason ->
            val reasonModel = DeleteAccountReasonModel()
            // Ids come from list position, so rows match across rebuilds by index, not by reason.
            reasonModel.id("DELETE_ACCOUNT_REASON", index.toString())
            reasonModel.reason(reason)
            reasonModel.thaiLanguage(identityUtil.isThaiLanguage)
            // With no selected reason, each id is compared against null.
            reasonModel.selected(reason.id == it.selectedReason?.id)
            reasonModel.selectReasonRelay(getSelectReasonRelay())
            add(reasonModel)
         }
      }
   }
}
