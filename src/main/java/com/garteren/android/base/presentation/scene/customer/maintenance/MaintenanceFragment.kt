/*
 * Shows a maintenance notice whose header, body and close-button texts come from a localized
 * string view model, and whose close button closes the app's task stack. The injected main state's
 * forced PDPA consent flag is cleared on init and again on every resume. Close clicks are
 * throttled, then handled on the UI scheduler, with errors logged.
 */
package com.garteren.android.base.presentation.scene.customer.maintenance

import androidx.fragment.app.activityViewModels
import app.binding.MaintenanceDialogBinding
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.pttplc.EVme.R
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.registration.MainState
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import timber.log.Timber

class MaintenanceFragment : MaintenanceFragmentBase(R.layout.fragment_maintenance) {
    /**
     * Scoped to the host activity, so texts that were loaded before this fragment opened are
     * observed here.
     */
    val lsViewModel by activityViewModels<LocalizedStringViewModel>()

    @Inject
    lateinit var mainState: MainState
    private val binding by viewBinding { MaintenanceDialogBinding.bind(it) }

    override var shouldChangeStatusBarTintToDark = true

    override fun init() {
        mainState.forceConsentDocumentPdpa = false

        // The texts may arrive after the notice opens (it does not wait for them), so each is observed.
        lsViewModel.textMaintenanceUnderMaintenanceMessageHeader.observe(viewLifecycleOwner) { binding.titleText.text = it }
        lsViewModel.textMaintenanceUnderMaintenanceMessageBody.observe(viewLifecycleOwner) { binding.messageText.text = it }

        binding.closeButton.apply {
            lsViewModel.textMaintenanceUnderMaintenanceCloseButton.observe(viewLifecycleOwner) { text = it }
            // throttleLast passes at most one click per 500 ms window, so a quick double tap
            // closes only once.
            subscriptions += clicks()
                .throttleLast(500, TimeUnit.MILLISECONDS)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(onError = Timber::e, onNext = { onClickClose() })
        }
    }

    fun onClickClose() {
        // Finishes this activity and every activity below it in the task that shares its affinity.
        requireActivity().finishAffinity()
    }

    override fun onResume() {
        super.onResume()
        // Repeated here so the flag is false again after returning from the background.
        mainState.forceConsentDocumentPdpa = false
    }
}
