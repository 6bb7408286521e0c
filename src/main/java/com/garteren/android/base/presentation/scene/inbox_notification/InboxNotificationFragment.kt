/*
 * Shows the inbox notification list. The fragment keeps one mutable InboxNotificationState and
 * hands it to InboxNotificationController whenever it changes. init builds that state, connects
 * the RecyclerView to the controller's adapter, and subscribes helper objects to view-model events
 * and controller relays. Each helper receives this fragment, so it can call back into
 * checkFirstLoading, hideNotificationDeleteButton, markNotificationAsRead or refreshUi. Because
 * state is lateinit, init must assign it before any of those methods run.
 */
package com.garteren.android.base.presentation.scene.inbox_notification

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.garteren.android.base.common.application.observe
import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.presentation.scene.home.model.ShareHomeViewModel
import com.garteren.android.base.presentation.scene.inbox_notification.controller.InboxNotificationController
import com.garteren.android.base.presentation.scene.inbox_notification.model.InboxNotificationState
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import app.binding.FragmentInboxNotificationBinding
import com.pttplc.EVme.R
import app.data.repository.TaxInvoiceActionRunnable
import app.analytics.AnalyticsEvent
import app.analytics2.AnalyticsTracker
import app.datetime.text
import app.home.callbacks.ScrollChangeListener
import app.util4.NotificationHelper
import app.inboxnotification.FirstLoadingObserver
import app.inboxnotification.InboxNotificationsLoader
import app.inboxnotification.LoadingMoreObserver
import app.inboxnotification.NotificationClickHandler
import app.inboxnotification.NotificationDeleteHandler
import app.inboxnotification.NotificationsListObserver
import app.inboxnotification.VisibleDeleteButtonHandler
import javax.inject.Provider
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.kotlin.plusAssign
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class InboxNotificationFragment() : InboxNotificationHiltFragment(
    R.layout.fragment_inbox_notification
) {

    @Inject
    lateinit var linearLayoutManager: Provider<LinearLayoutManager>

    @Inject
    lateinit var mController: InboxNotificationController

    @Inject
    lateinit var notificationUtil: NotificationHelper

    @Inject
    lateinit var analyticManager: AnalyticsTracker

    val lsViewModel: LocalizedStringViewModel by activityViewModels()
    private val shareHomeViewModel: ShareHomeViewModel by activityViewModels()

    val viewModel: InboxNotificationViewModel by viewModels()

    val binding by viewBinding(FragmentInboxNotificationBinding::bind)

    override var shouldChangeStatusBarTintToDark = true

    /**
     * Keeps the base class's view models first, then appends the localized-string and inbox view
     * models.
     */
    override fun getViewModelList(): List<ViewModel> =
        super.getViewModelList().toMutableList().apply {
            add(lsViewModel)
            add(viewModel)
        }

    lateinit var state: InboxNotificationState
    /**
     * Ensures the state is built only on the first init. If init runs again on the same instance,
     * the existing state is kept, with its notifications and flags.
     */
    private var needsInitialState = true

    private val toolbarListener by lazy {
        object : EvmeToolbar.OnBackPressedListener {
            override fun onBackPressed() {
                findNavController().popBackStack()
            }
        }
    }

    private val scrollListener = ScrollChangeListener(ScrollChangeListener.INBOX_NOTIFICATION, this)

    override fun init() {
        if (needsInitialState) {
            // The empty-inbox texts and date format are read from lsViewModel once, at this
            // moment. isFirstLoading starts true and is cleared by checkFirstLoading.
            state = InboxNotificationState(
                inboxEmptyTextTitle = lsViewModel.inboxNotificationNoNotificationsTitle.text(),
                inboxEmptyTextContent = lsViewModel.inboxNotificationNoNotificationsDescription.text(),
                dateFormat = lsViewModel.textCommonDateTime.text(),
                isFirstLoading = true
            )
            needsInitialState = false
        }
        binding.recyclerView.apply {
            layoutManager = linearLayoutManager.get()
            adapter = mController.adapter
        }

        binding.toolbar.apply {
            setMessageTitle(lsViewModel.inboxNotificationPageTitle.text())
            setListener(toolbarListener)
        }
        setEvmeToolbarListener(binding.toolbar)

        // These observers are bound to viewLifecycleOwner, so they stop when the view is
        // destroyed. Each one gets this fragment so it can update state.
        observe(viewModel.errorLiveEvent, viewLifecycleOwner, FirstLoadingObserver(this))
        observe(viewModel.notificationsEvent, viewLifecycleOwner, NotificationsListObserver(this))
        observe(viewModel.onLoadMoreEvent, viewLifecycleOwner, LoadingMoreObserver(this))
        observe(
            shareHomeViewModel.refreshNotificationEvent,
            viewLifecycleOwner,
            InboxNotificationsLoader(this)
        )

        // The relay subscriptions are not tied to viewLifecycleOwner. They are collected in
        // subscriptions instead.
        subscriptions += mController.navToNotificationDetailRelay
            .subscribe(NotificationClickHandler(this))

        subscriptions += mController.deleteNotificationRelay
            .subscribe(NotificationDeleteHandler(this))

        subscriptions += mController.deleteButtonVisibleRelay
            .subscribe(VisibleDeleteButtonHandler(this))

        // Renders the new or retained state at once, before any event arrives.
        refreshUi()

        analyticManager.logEventPageViewed(AnalyticsEvent.INBOX_NOTIFICATION_PAGE_VIEWED)
    }

    override fun onResume() {
        super.onResume()
        // Clears all shown notifications each time the screen resumes.
        notificationUtil.clearAllNotifications()
        // After 200 ms on the ui scheduler, runs TaxInvoiceActionRunnable with this fragment and
        // 2. The timer's subscription joins subscriptions.
        subscriptions += Completable.timer(200L, TimeUnit.MILLISECONDS, schedulersFacade.ui)
            .subscribe(TaxInvoiceActionRunnable(this, 2))
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        // The listener was created at construction with the inbox type and this fragment. Here it
        // is attached to the newly bound scroll view.
        binding.nestedScrollView.setOnScrollChangeListener(scrollListener)
    }

    fun checkFirstLoading() {
        // Only the first call after the state is built triggers a redraw. Later calls do nothing.
        if (state.isFirstLoading) {
            state.isFirstLoading = false
            refreshUi()
        }
    }

    fun hideNotificationDeleteButton() {
        // Null means no notification currently shows its delete button.
        state.visibleDeleteButtonNotificationId = null
        refreshUi()
    }

    // Works on copies of the notifications and marks the one with the given id as read
    fun markNotificationAsRead(id: String) {
        // The items of the old list stay unchanged, and the controller receives a new list. If no
        // id matches, the copied list is still stored and redrawn.
        val list = state.notifications.map { it.copy() }
        list.firstOrNull { it.id == id }?.isRead = true
        state.notifications = list
        // Keeps the view model's list in step with the fragment state.
        viewModel.notifications = list
        refreshUi()
    }

    fun refreshUi() {
        // Every state change ends here. The controller receives the same state object each time,
        // not a snapshot.
        mController.setData(state)
    }
}
