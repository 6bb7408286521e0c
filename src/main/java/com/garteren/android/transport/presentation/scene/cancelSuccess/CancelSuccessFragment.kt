/*
 * Shows the screen confirming that a transport cancellation succeeded. init sets a white theme on
 * the overlay and fills the title, message, confirm button and toolbar with localized strings. A
 * throttled tap on confirm asks the transport view model to reload its history tab, raises a
 * transport navigation event on the shared home view model, and then navigates to the transport
 * activity screen with slide animations. Because back presses are ignored, the confirm button is
 * the only way to leave.
 */
package com.garteren.android.transport.presentation.scene.cancelSuccess

import androidx.fragment.app.activityViewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.binding.CancelSuccessBinding
import app.datetime.onClickThrottle
import app.datetime.text
import app.theme.Theme
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.presentation.scene.home.model.ShareHomeViewModel
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.transport.presentation.scene.transportActivity.TransportActivityFragmentViewModel
import com.pttplc.EVme.R
import io.reactivex.rxjava3.kotlin.plusAssign

class CancelSuccessFragment : CancelSuccessFragmentBase(
    R.layout.fragment_cancel_success
) {

    val binding by viewBinding(CancelSuccessBinding::bind)

    /**
     * Activity-scoped, so these view models are shared with sibling fragments and the flags set
     * here outlive this fragment.
     */
    val lsViewModel by activityViewModels<LocalizedStringViewModel>()
    private val transportViewModel by activityViewModels<TransportActivityFragmentViewModel>()
    private val shareHomeViewModel by activityViewModels<ShareHomeViewModel>()

    override var shouldChangeStatusBarTintToDark = true

    override fun init() {
        binding.overlayFrame.selectedTheme.set(Theme.WHITE_V2)

        binding.titleText.text = text(lsViewModel.textTransportCancellationSuccessfulDetailTitle)
        binding.messageText.text =
            text(lsViewModel.textTransportCancellationSuccessfulDetailContent)
        binding.confirmButton.text = text(lsViewModel.textOk)
        binding.toolbar.setMessageTitle(text(lsViewModel.textTransportCancellationSuccessfulTitle))

        // The throttled click handler returns a subscription, which is added to subscriptions
        // instead of being dropped.
        subscriptions += onClickThrottle(binding.confirmButton) {

            // Both flags are set before navigating so they are already in place when the transport
            // screen appears.
            transportViewModel.setReloadHistoryTabLiveData(true)
            shareHomeViewModel.setNavTransportEvent()

            // Pops back to the transport screen, keeping it (inclusive false), so the cancelled
            // flow's screens leave the back stack; the ride activity's view model is scoped to it.
            findNavController().navigate(
                CancelSuccessFragmentDirections.actionCancelSuccessFragmentToTransportActivityFragment(),
                NavOptions.Builder()
                    .setEnterAnim(R.anim.slide_in_up)
                    .setExitAnim(R.anim.slide_out_down)
                    .setPopEnterAnim(R.anim.slide_in_down)
                    .setPopExitAnim(R.anim.slide_out_down)
                    .setPopUpTo(R.id.transportFragment, false, false)
                    .build()
            )
        }
    }

    /**
     * Left empty on purpose, so the system back press does nothing on this screen.
     */
    override fun onBackPressed() {}
}
