/*
 * Drives the delete-account screen. init sets up the toolbar, reason list, text fields and
 * localized labels, then subscribes to view-model events and to the controller's reason-selection
 * relay. A DeleteAccountState held by the fragment is the shared model: the first init creates it
 * and requests the reasons, and later inits push the kept state back into the controller.
 * enableDeleteButton checks that state and both text fields to decide whether the delete button is
 * enabled, and throttled button clicks open a confirm dialog. onResume and onDestroy toggle
 * mainState.forceConsentDocumentPdpa.
 */
package com.garteren.android.base.presentation.scene.setting.deleteAccount

import android.text.method.ScrollingMovementMethod
import android.widget.Scroller
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsEvent
import app.analytics2.AnalyticsTracker
import app.binding.DeleteAccountBinding
import app.consent2.TouchGuardListener
import app.datetime.text
import app.registration.MainState
import co.solvilix.android.ui.InputFieldFocusListener
import com.garteren.android.base.common.application.observe
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.presentation.scene.setting.deleteAccount.controller.DeleteAccountController
import com.garteren.android.base.presentation.scene.setting.deleteAccount.model.DeleteAccountState
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.pttplc.EVme.R
import deleteaccount.ConfirmTextWatcher
import deleteaccount.DeleteAccountClickLambda
import deleteaccount.NavigateToConfirmLambda
import deleteaccount.ReasonSelectedLambda
import deleteaccount.ReasonsLoadedLambda
import deleteaccount.RemarkTextWatcher
import app.dialog.AlertDialogModel
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class DeleteAccountFragment : DeleteAccountFragmentBase(R.layout.fragment_delete_account) {

    override var shouldChangeStatusBarTintToDark: Boolean = true

    @Inject
    lateinit var mController: DeleteAccountController
    /**
     * Assigned only inside init on the first launch, so onResume and enableDeleteButton depend on
     * init having run first; the fragment instance keeps it when its view is recreated.
     */
    lateinit var state: DeleteAccountState

    @Inject
    lateinit var linearLayoutManager: javax.inject.Provider<LinearLayoutManager>

    @Inject
    lateinit var analyticManager: AnalyticsTracker

    @Inject
    lateinit var mainState: MainState

    val binding by viewBinding(DeleteAccountBinding::bind)

    val mViewModel: DeleteAccountViewModel by viewModels()

    val lsViewModel: LocalizedStringViewModel by activityViewModels()

    /**
     * Stays true only until the first init, so later inits reuse state instead of fetching the
     * reasons again.
     */
    private var firstLaunch = true

    /**
     * Appends this screen's view model and the activity-scoped localized-string view model to
     * whatever the base class already lists.
     */
    override fun getViewModelList(): List<ViewModel> {
        return super.getViewModelList().toMutableList().apply {
            add(mViewModel)
            add(lsViewModel)
        }
    }

    override fun init() {
        analyticManager.logEventPageViewed(AnalyticsEvent.DELETE_ACCOUNT_PAGE_VIEWED)
        setEvmeToolbarListener(binding.toolbarDeleteAccount)

        // The first pass starts with an empty state and asks the view model for reasons; any later
        // pass only re-renders the kept state into the controller.
        if (firstLaunch) {
            state = DeleteAccountState()
            mViewModel.getReasonList()
            firstLaunch = false
        } else {
            mController.setData(state)
        }

        binding.recyclerViewDeleteAccount.setAdapter(mController.adapter)
        // The provider supplies a fresh manager for each new view, since a layout manager can be
        // attached to only one RecyclerView.
        binding.recyclerViewDeleteAccount.layoutManager = linearLayoutManager.get()

        // Both observers are tied to viewLifecycleOwner, so they end with the view and are
        // registered again on the next init.
        mViewModel.getDeleteAccountReasonListEvent().observe(viewLifecycleOwner, ReasonsLoadedLambda(this))

        mViewModel.getGoToCompletePageEvent().observe(viewLifecycleOwner, NavigateToConfirmLambda(this))

        // The movement method, vertical scrollbar and Scroller together let a long remark scroll
        // inside the field.
        binding.edtTextOthers.movementMethod = ScrollingMovementMethod()
        binding.edtTextOthers.isVerticalScrollBarEnabled = true
        binding.edtTextOthers.setScroller(Scroller(nonNullContext))
        binding.etDeleteConfirmation.hint = lsViewModel.textDeleteAccountPagePlaceHolderTextfield.value

        binding.edtTextOthers.setOnTouchListener(TouchGuardListener(4))

        binding.edtTextOthers.addTextChangedListener(
            RemarkTextWatcher(this)
        )
        binding.etDeleteConfirmation.addTextChangedListener(
            ConfirmTextWatcher(this)
        )
        binding.etDeleteConfirmation.setOnFocusChangeListener(InputFieldFocusListener(this, 4))

        binding.toolbarDeleteAccount.setMessageTitle(text(lsViewModel.textDeleteAccountDeleteAccountPageTitle))
        binding.tvDescOne.text = text(lsViewModel.textDeleteAccountPageDescOne)
        binding.tvDescTwo.text = text(lsViewModel.textDeleteAccountPageDescTwo)
        binding.tvDescThree.text = text(lsViewModel.textDeleteAccountPageDescThree)
        binding.edtTextOthers.hint = text(lsViewModel.textDeleteAccountPageReasonTextfieldPlaceHolder)
        binding.tvConfirmDelete.text = text(lsViewModel.textDeleteAccountPageLabelTextfield)
        binding.btnDeleteAccount.text = text(lsViewModel.btnTextDeleteAccountPageBtn)
        binding.tvErrorMessage.text = text(lsViewModel.errorDeleteAccountPageDeleteTextFieldValidation)

        // throttleLast emits the latest click once per 500 ms window, so a burst of taps opens one
        // dialog after the window closes; observeOn moves that emission back to the UI thread.
        subscriptions += binding.btnDeleteAccount.clicks()
            .throttleLast(500, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = timber.log.Timber.Forest::e,
                onNext = {
                    showDeleteConfirmDialog()
                }
            )
        // Reason picks arrive from the controller's relay and are handled on the UI thread.
        subscriptions += mController.getSelectReasonRelay()
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = timber.log.Timber.Forest::e,
                onNext = ReasonSelectedLambda(this)
            )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Together with onResume, this keeps the flag false from the first resume until this
        // fragment is destroyed.
        mainState.forceConsentDocumentPdpa = true
    }

    override fun onResume() {
        super.onResume()
        mainState.forceConsentDocumentPdpa = false
        // Remark visibility and the button state are recomputed on each resume from the kept
        // state.
        binding.edtTextOthers.isVisible = state.isRemarkRequired
        enableDeleteButton()
    }

    // Enabled once "DELETE" is typed, a reason is picked and, when the reason needs one, a remark is given.
    fun enableDeleteButton() {
        // The comparison is exact, so typing "delete" or "DELETE " keeps the button disabled. If
        // the picked reason needs a remark and the remark field is empty, the button also stays
        // disabled.
        binding.btnDeleteAccount.isEnabled = binding.etDeleteConfirmation.text.toString() == "DELETE" &&
                state.selectedReason != null &&
                (!state.isRemarkRequired || binding.edtTextOthers.text.toString().isNotEmpty())
    }

    fun showDeleteConfirmDialog() {
        // Only the OK button runs the deletion lambda; cancel just closes the dialog.
        onShowConfirmDialog(
            AlertDialogModel(
                title = text(lsViewModel.confirmDeleteDialogTitle),
                content = text(lsViewModel.confirmDeleteDialogDetail),
                titleButtonCancel = text(lsViewModel.confirmDeleteDialogCTASecondary),
                titleButtonOk = text(lsViewModel.confirmDeleteDialogCTAPrimary),
                onPressButtonOk = DeleteAccountClickLambda(this)
            )
        )
    }

    /**
     * Re-renders the reason list from the current state held by the fragment.
     */
    fun updateController() {
        mController.setData(state)
    }

    companion object
}
