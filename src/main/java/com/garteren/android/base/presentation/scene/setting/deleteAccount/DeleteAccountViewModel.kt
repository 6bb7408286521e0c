/*
 * Drives the account-deletion screen. It loads the deletion reasons, then on confirmation removes
 * any stored push token before submitting the chosen reason with the password. Each request runs
 * on the io scheduler, delivers on the ui scheduler, shows loading while in flight and reports
 * failure through showError. Results reach the view through two lazily created single-shot events.
 */
package com.garteren.android.base.presentation.scene.setting.deleteAccount

import androidx.lifecycle.DefaultLifecycleObserver
import com.garteren.android.base.common.application.BaseErrorEventViewModel
import com.garteren.android.base.data.model.DeleteAccountReason
import com.garteren.android.base.presentation.model.DeleteAccountConfirmModel
import kotlin.Lazy
import kotlin.lazy
import event.SingleLiveEvent
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.usecase.DeleteAccountConfirmUseCase
import app.usecase.DeleteFCMTokenUseCase
import app.usecase.GetAccountDeActivationReasonUseCaseRx
import app.util4.Schedulers
import app.util4.UserPreferences

class DeleteAccountViewModel(
   private val getAccountDeActivationReasonUseCaseRx: GetAccountDeActivationReasonUseCaseRx,
   private val saveDeleteAccountConfirmUseCaseRx: DeleteAccountConfirmUseCase,
   private val deleteFCMTokenUseCase: DeleteFCMTokenUseCase,
   private val schedulersFacade: Schedulers,
   private val identityUtil: UserPreferences,
) :
   BaseErrorEventViewModel(), DefaultLifecycleObserver {

   /**
    * Built on first read by the factory object. The view observes it to receive the reason list,
    * once per successful load.
    */
   private val reasonListEventLazy: Lazy<SingleLiveEvent<List<DeleteAccountReason>>> =
      lazy(ReasonListEventFactory)

   private val goToCompletePageEventLazy: Lazy<SingleLiveEvent<Unit>> = lazy(GoToCompleteEventFactory)

   fun confirmDeleteAccount(reason: String, password: String, otherReason: String?) {
      // Loading shows on subscribe and hides on both success and error, because doOnEvent fires
      // for either outcome of the single. Only success emits the complete-page event.
      disposables += saveDeleteAccountConfirmUseCaseRx.execute(
         password,
         DeleteAccountConfirmModel(reason, otherReason),
      )
         .subscribeOn(schedulersFacade.io)
         .observeOn(schedulersFacade.ui)
         .doOnSubscribe { showLoading() }
         .doOnEvent { _, _ -> hideLoading() }
         .subscribeBy(onError = { showError() }, onSuccess = {
            getGoToCompletePageEvent().emit(Unit)
         })
   }

   fun getDeleteAccountReasonListEvent() = reasonListEventLazy.value
   fun getGoToCompletePageEvent() = goToCompletePageEventLazy.value

   fun getReasonList() {
      disposables += getAccountDeActivationReasonUseCaseRx.execute()
         .subscribeOn(schedulersFacade.io)
         .observeOn(schedulersFacade.ui)
         .doOnSubscribe { showLoading() }
         .doOnEvent { _, _ -> hideLoading() }
         .subscribeBy(onError = { showError() }, onSuccess = { data ->
            data.data?.let {
               // Reached only when data is non-null. A null data emits nothing and shows no error,
               // so the view keeps its current list.
               getDeleteAccountReasonListEvent().emit(it.reasons)
            }
         })
   }

   // A stored push token is removed first; the deletion is confirmed once that succeeds.
   fun onClickDeleteAccount(reason: String, password: String, otherReason: String?) {
      val fcmToken = identityUtil.getFCMToken()
      // A token that is empty or only whitespace skips the token request, and the deletion is
      // confirmed at once.
      if (fcmToken.isBlank()) {
         confirmDeleteAccount(reason, password, otherReason)
      } else {
         // If removing the token fails, showError runs and the deletion is never confirmed. On
         // success, loading is hidden just before confirmDeleteAccount shows it again.
         disposables += deleteFCMTokenUseCase.execute(fcmToken)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(
               onError = { showError() },
               onSuccess = { confirmDeleteAccount(reason, password, otherReason) }
            )
      }
   }
}
