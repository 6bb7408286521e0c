/*
 * Shows the detail screen for one transport order. It starts loading that order's history by the
 * orderId navigation argument. It then binds the view models' LiveData to action objects that fill
 * the view, set localized text or show an error dialog. The list takes its adapter from the
 * controller, and the controller's map-link clicks open an external view intent. Pressing back on
 * the toolbar pops the navigation back stack.
 */
package com.garteren.android.transport.presentation.scene.historyDetail

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FragmentTransportHistoryDetailBinding
import com.garteren.android.base.common.application.observe
import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.transport.presentation.scene.historyDetail.controller.TransportHistoryDetailController
import com.pttplc.EVme.R
import javax.inject.Inject
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import transport.history.HistoryDetailArgs
import transport.history.HistoryDetailDataAction
import transport.history.SetLocalizedTransportAction
import transport.history.ShowErrorDialogAction
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

class TransportHistoryDetailFragment :
    TransportHistoryDetailFragmentBase(R.layout.fragment_transport_history_detail) {

    @Inject
    lateinit var mController: TransportHistoryDetailController

    private val mBinding: FragmentTransportHistoryDetailBinding by viewBinding(FragmentTransportHistoryDetailBinding::bind)

    @Inject
    lateinit var linearLayoutManager: javax.inject.Provider<LinearLayoutManager>

    /**
     * Scoped to this fragment, while lsViewModel is scoped to the activity, so its localized
     * strings are shared with other screens.
     */
    val viewModel: TransportHistoryDetailViewModel by viewModels()
    private val lsViewModel: LocalizedStringViewModel by activityViewModels()
    private val navArgs by navArgs<HistoryDetailArgs>()
    override var shouldChangeStatusBarTintToDark: Boolean = true

    /**
     * Copies the base list and appends both view models, so the base class receives them alongside
     * its own.
     */
    override fun getViewModelList(): List<ViewModel> = super.getViewModelList().toMutableList().apply {
        add(viewModel)
        add(lsViewModel)
    }

    override fun init() {
        // The load starts before the observers attach, which still works because LiveData hands
        // its latest value to each new active observer.
        viewModel.getTransportTransactionHistory(navArgs.orderId)

        lsViewModel.localizedTransportStringStateLiveData.observe(viewLifecycleOwner, SetLocalizedTransportAction(this))
        viewModel.transportTransactionHistoryStateLiveData.observe(viewLifecycleOwner, HistoryDetailDataAction(this))
        observe(viewModel.errorLiveEvent, viewLifecycleOwner, body = ShowErrorDialogAction(this))

        with(mBinding) {
            with(transportHistoryList) {
                // Taken from the provider at bind time, since a LayoutManager can belong to only
                // one RecyclerView.
                layoutManager = linearLayoutManager.get()
                adapter = mController.adapter
            }
            // Read once, so the title stays as it was if the string arrives or changes later.
            val transportActivityRideDetailsText = lsViewModel.transportActivityRideDetailsText.value
            toolbar.setMessageTitle(transportActivityRideDetailsText)
            toolbar.setListener(toolbarListener)

            // Errors from the link stream are only logged, and each emitted link opens in another
            // app.
            subscriptions += mController
                .onGoogleMapLinkClickRelay
                .subscribeOn(schedulersFacade.ui)
                .subscribeBy(
                    onError = timber.log.Timber.Forest::e,
                    onNext = ::openMapLink,
                )
        }
    }

    /**
     * Lazy, so the toolbar gets one listener instance.
     */
    private val toolbarListener by lazy {
        object : EvmeToolbar.OnBackPressedListener {
            override fun onBackPressed() {
                findNavController().popBackStack()
            }
        }
    }

    private fun openMapLink(link: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
    }
}
