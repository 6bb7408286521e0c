/*
 * Shows the payment history in a RecyclerView with a sticky-header layout manager, fed by
 * PaymentHistoryListController. On the first init it builds a state of localized labels from the
 * activity-scoped string view model and asks the fragment's own view model to load transactions.
 * Later inits reuse that state and only rebind the new view. Loaded transactions reach
 * TransactionsLoadedHandler through transactionHistoryEvent, and item taps reach
 * PaymentTransactionSelectHandler through the controller's relay. A scroll listener, attached only
 * while the fragment is resumed, switches the toolbar and status bar between translucent white and
 * transparent.
 */
package com.garteren.android.payment.presentation.scene.historyList

import app.analytics.AnalyticsEvent
import android.graphics.Color
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager
import com.garteren.android.base.common.application.observe
import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.data.model.FeatureToggleManager
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import app.binding.PaymentHistoryListBinding
import com.garteren.android.payment.presentation.scene.historyList.controller.PaymentHistoryListController
import com.garteren.android.payment.presentation.scene.historyList.model.PaymentHistoryListState
import com.pttplc.EVme.R
import dagger.hilt.android.AndroidEntryPoint
import app.payment.di2.PaymentTransactionSelectHandler
import app.payment.di2.TransactionsLoadedHandler
import io.reactivex.rxjava3.kotlin.plusAssign
import javax.inject.Inject
import javax.inject.Provider
import app.datetime.text
import app.theme.Theme
import app.analytics2.AnalyticsTracker

@AndroidEntryPoint
class PaymentHistoryListFragment :
    PaymentHistoryListHiltFragment(R.layout.fragment_payment_history_list) {

    /**
     * Running sum of vertical scroll deltas, kept on the fragment instance and never reset in the
     * shown code, so it carries over when the view is rebuilt.
     */
    private var scrollOffset: Int = 0

    /**
     * Injected as a Provider, so init fetches a layout manager through get() each time the view is
     * set up.
     */
    @Inject
    lateinit var stickyHeaderLinearManager: Provider<StickyHeaderLinearLayoutManager>

    @Inject
    lateinit var mController: PaymentHistoryListController

    @Inject
    lateinit var analyticManager: AnalyticsTracker

    @Inject
    lateinit var featureToggleManager: FeatureToggleManager

    private val lsViewModel: LocalizedStringViewModel by activityViewModels()

    private val viewModel: PaymentHistoryListViewModel by viewModels()

    private val binding by viewBinding(PaymentHistoryListBinding::bind)

    override var shouldChangeStatusBarTintToDark: Boolean = true

    /**
     * Copies the parent's list and appends both view models. lsViewModel is activity-scoped, so
     * other fragments of the same activity share it.
     */
    override fun getViewModelList(): List<ViewModel> {
        return super.getViewModelList().toMutableList().apply {
            add(lsViewModel)
            add(viewModel)
        }
    }

    /**
     * Null until the first init. It is internal, so other code in the module can replace it before
     * calling updateController.
     */
    internal var state: PaymentHistoryListState? = null

    /**
     * Created once per fragment instance and reused on every init. Back press pops the navigation
     * back stack.
     */
    private val toolbarListenerLazy = lazy {
        object : EvmeToolbar.OnBackPressedListener {
            override fun onBackPressed() {
                findNavController().popBackStack()
            }
        }
    }

    override fun init() {
        // The state and the network request are created only once per fragment instance. When the
        // view is recreated, the existing state is sent again and nothing is refetched.
        if (firstLoad) {
            state = PaymentHistoryListState(
                textNoTransactionTextTitle = lsViewModel.transactionHistoryEmptyListTitle.text(),
                textNoTransactionTextContent = lsViewModel.transactionHistoryEmptyListDetail.text(),
                textRental = lsViewModel.transactionHistoryRentalTitle.text(),
                textCommonRental = lsViewModel.transactionHistoryRentTitle.text(),
                textSubscription = lsViewModel.transactionHistorySubscriptionTitle.text(),
                textCarCommerce = lsViewModel.transactionHistoryCarCommerceTitle.text(),
                textEvCharging = lsViewModel.transactionHistoryEvChargingTitle.text(),
                textPaidOn = lsViewModel.transactionHistoryPaidOn.text(),
                textRefundedOn = lsViewModel.transactionHistoryRefundOn.text(),
                commonThb = lsViewModel.commonThb.text()
            )
            // The result arrives asynchronously through transactionHistoryEvent, which is observed
            // further down.
            viewModel.getPaymentHistory()

            firstLoad = false
        }

        // Runs on every init because the binding refers to the current view.
        binding.recyclerViewPaymentHistoryList.apply {
            layoutManager = stickyHeaderLinearManager.get()
            adapter = mController.adapter
        }

        binding.toolbarPaymentHistoryList.apply {
            setMessageTitle(lsViewModel.transactionHistoryTitle.text())
            setListener(toolbarListenerLazy.value)
        }
        setEvmeToolbarListener(binding.toolbarPaymentHistoryList)

        // Tied to viewLifecycleOwner, so the observer goes away with the view and a later init
        // does not register a second live one.
        observe(viewModel.transactionHistoryEvent, viewLifecycleOwner, TransactionsLoadedHandler(this))

        subscriptions += mController.navToPaymentTransactionDetailRelay.subscribe(
            PaymentTransactionSelectHandler(this)
        )

        // Renders the current state right away. On first load this holds only labels, before any
        // transactions arrive.
        mController.setData(state)

        binding.plBaseEvmeContentOverlay.selectedTheme.set(Theme.LIGHTER)

        /**
         * Analytics page viewed
         */

        analyticManager.logEventPageViewed(AnalyticsEvent.INBOX_NOTIFICATION_PAGE_VIEWED)
    }

    // Pushes the current state into the list controller.
    fun updateController() {
        mController.setData(state)
    }

    /**
     * Starts true and is set false at the end of the first init.
     */
    private var firstLoad = true

    override fun onPause() {
        super.onPause()
        // Removing the listener here pairs with adding it in onResume, so it is never attached
        // twice.
        binding.recyclerViewPaymentHistoryList.removeOnScrollListener(scrollListener)

    }

    override fun onResume() {
        super.onResume()
        binding.recyclerViewPaymentHistoryList.addOnScrollListener(scrollListener)
    }

    private val scrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Scrolling down 120 and back up 120 gives 0, which makes the toolbar transparent.
                // Any positive sum shows white at 0.9 alpha.
                scrollOffset += dy
                if (scrollOffset > 0) {
                    binding.toolbarPaymentHistoryList.setBackgroundWithAlpha(Color.WHITE, 0.9f)
                    setStatusBarColor(R.color.white)
                } else {
                    binding.toolbarPaymentHistoryList.setBackgroundTransparent()
                    setStatusBarColor(android.R.color.transparent, true)

                }
            }
        }
}
