/*
 * Shows the force-update screen. The title, message and button text come from a
 * LocalizedStringViewModel scoped to the activity, and tapping the update button calls
 * openUpdateLink.
 */
package com.garteren.android.base.presentation.scene.customer.forceUpdate

import androidx.fragment.app.activityViewModels
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.databinding.FragmentForceUpdateBinding
import com.pttplc.EVme.R
import timber.log.Timber
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit

class ForceUpdateFragment :
    ForceUpdateBaseFragment(R.layout.fragment_force_update) {

    private val viewModel: LocalizedStringViewModel by activityViewModels()

    private val mBinding: FragmentForceUpdateBinding by viewBinding(FragmentForceUpdateBinding::bind)

    override fun init() {
        // throttleLast passes on only the last tap in each 500 ms window. A burst of taps
        // therefore opens the link once, up to 500 ms late. observeOn moves that call onto the UI
        // scheduler, and errors are logged through Timber.
        subscriptions += mBinding.updateButton
            .clicks()
            .throttleLast(500, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(Timber::e) {
                openUpdateLink()
            }

        // Observers tied to viewLifecycleOwner stop updating the views once the view is destroyed.
        viewModel.textForceUpdateTitleBtn.observe(viewLifecycleOwner) {
            mBinding.textView.text = it
        }

        viewModel.textForceUpdateTitle.observe(viewLifecycleOwner) {
            mBinding.tvTitle.text = it
        }

        viewModel.textForceUpdateMessage.observe(viewLifecycleOwner) {
            mBinding.tvSubtitle.text = it
        }

    }

    companion object

}
