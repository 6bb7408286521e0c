/*
 * Shows transport history as a paged RecyclerView list. It combines a fragment-scoped
 * TransportHistoryViewModel, an activity-scoped LocalizedStringViewModel and an injected
 * controller that owns the adapter. init attaches the adapter, seeds the empty-state text from any
 * strings already loaded and submits empty paging data. It then registers view-lifecycle observers
 * for paging data, localized strings and the empty-history event. Item clicks flow from the
 * controller through a throttled Rx stream to a navigation handler, and pull-to-refresh asks the
 * view model to reload.
 */
package com.garteren.android.transport.presentation.scene.history

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import com.garteren.android.base.common.application.observe
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import app.binding.TransportHistoryBinding as FragmentTransportHistoryBinding
import com.garteren.android.transport.presentation.scene.history.controller.TransportActivityHistoryController
import com.garteren.android.transport.presentation.scene.transportActivity.TransportActivityFragmentViewModel
import transport.history.ui.EmptyStateVisibility as EmptyHistoryObserver
import transport.history.ui.ErrorHandlerReference as ErrorLoggingHandler
import transport.history.ui.TransportStateObserver as LocalizedStringObserver
import transport.history.ui.HistoryPagingObserver as TransactionHistoryObserver
import transport.history.ui.DetailPageNavigator as TransportActivityClickHandler
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import timber.log.Timber

class TransportHistoryFragment : TransportHistoryFragmentBase() {

    val mBinding by viewBinding(FragmentTransportHistoryBinding::bind)

    val mViewModel by viewModels<TransportHistoryViewModel>()
    /**
     * Scoped to the activity, so these localized strings are shared with other fragments of the
     * same activity rather than recreated here.
     */
    private val lsViewModel by activityViewModels<LocalizedStringViewModel>()
    val transportViewModel by activityViewModels<TransportActivityFragmentViewModel>()

    @Inject lateinit var mController: TransportActivityHistoryController

    @Inject lateinit var mLinearLayoutManager: Provider<LinearLayoutManager>

    /**
     * Returns the base list plus this screen's view model and the localized-string view model,
     * leaving the activity-scoped transportViewModel out.
     */
    override fun getViewModelList(): List<ViewModel> {
        val viewModelList = super.getViewModelList().toMutableList()
        viewModelList.add(mViewModel)
        viewModelList.add(lsViewModel)
        return viewModelList
    }

    override var shouldChangeStatusBarTintToDark = true

    override fun init() {
        with(mBinding) {
            historyList.let {
                it.layoutManager = mLinearLayoutManager.get()
                it.adapter = mController.adapter
            }
        }

        // Reads the current value only once; if the localized state is not loaded yet, orEmpty
        // passes an empty string instead of null.
        mController.setEmptyText(
            lsViewModel.localizedTransportStringStateLiveData.value?.transportActivityEmptyText.orEmpty(),
            ""
        )

        mBinding.emptyHistory.emptyHistoryLabel.text =
            lsViewModel.localizedTransportStringStateLiveData.value?.transportActivityEmptyText

        // Start from an empty list until the first page arrives
        viewLifecycleOwner.lifecycleScope.launch {
            mController.submitData(PagingData.empty())
        }

        mViewModel.transportTransactionPagingLiveData.observe(
            viewLifecycleOwner,
            TransactionHistoryObserver(this)
        )

        lsViewModel.localizedTransportStringStateLiveData.observe(
            viewLifecycleOwner,
            LocalizedStringObserver(this)
        )

        // throttleLast emits only the latest click in each 500 ms window, so three taps within 200
        // ms open one page, for the last item tapped. Handling runs on the UI scheduler, and the
        // disposable is kept in subscriptions.
        subscriptions += mController.bindOnTransportHistoryClick()
            .throttleLast(500, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = ErrorLoggingHandler(Timber.Forest),
                onNext = TransportActivityClickHandler(this)
            )

        mViewModel.emptyHistoryListEvent.observe(viewLifecycleOwner, EmptyHistoryObserver(this))

        mBinding.swipeRefresh.setOnRefreshListener {
            mViewModel.getHistoryData()
        }
    }

}
