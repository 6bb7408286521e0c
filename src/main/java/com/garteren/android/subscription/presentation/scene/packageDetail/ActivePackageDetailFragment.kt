/*
 * Shows the customer's active subscription package: its name, a collapsible description, end date,
 * status, banner, a terms link and a sorted list of privileges. All data reaches the screen
 * through bindActivePackage. On a fresh inflation it binds the response passed in the navigation
 * arguments. Otherwise, and whenever the subscribed add-ons change, it asks SubscriptionViewModel
 * and binds the response it emits. onCreateView keeps the root view, so returning from the back
 * stack reuses the same view tree; isNewlyInflated tells init which path applies. Clicks are
 * throttled Rx streams collected into the shared subscriptions, and the status bar color follows
 * the scroll position.
 */
package com.garteren.android.subscription.presentation.scene.packageDetail

import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.garteren.android.base.common.application.observe
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import app.binding.ActivePackageDetailBinding
import com.garteren.android.subscription.common.PrivilegeCode
import com.garteren.android.subscription.data.model.CustomerActivePackageResponse
import com.garteren.android.subscription.data.model.PackagePrivilege
import com.garteren.android.subscription.presentation.scene.addOn.MyAddOnViewModel
import com.garteren.android.subscription.presentation.scene.main.SubscriptionViewModel
import com.garteren.android.subscription.presentation.scene.privilegeDetail.controller.PrivilegeEpoxyController
import com.jakewharton.rxbinding4.view.clicks
import com.pttplc.EVme.R
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import org.threeten.bp.ZonedDateTime
import timber.log.Timber
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.analytics2.AnalyticsTracker
import subscription.packagedetail.ActivePackageDetailFragmentArgs
import app.datetime.DateUtils
import app.util4.UserPreferences

@AndroidEntryPoint
class ActivePackageDetailFragment : ActivePackageDetailFragmentBase(R.layout.fragment_active_package_detail) {
    /**
     * Navigation arguments; their response is used for the first bind, for the analytics event and
     * for the subscribed-user flag.
     */
    internal val argsNav by navArgs<ActivePackageDetailFragmentArgs>()

    @Inject
    lateinit var privilegeEpoxyController: PrivilegeEpoxyController

    @Inject
    lateinit var linearLayoutManager: javax.inject.Provider<LinearLayoutManager>

    @Inject
    lateinit var analyticManager: AnalyticsTracker

    @Inject
    lateinit var identityUtil: UserPreferences

    internal val binding by viewBinding(ActivePackageDetailBinding::bind)

    internal val lsViewModel: LocalizedStringViewModel by activityViewModels()

    private val subscriptionViewModel: SubscriptionViewModel by viewModels()

    internal val myAddonViewModel: MyAddOnViewModel by viewModels()

    /**
     * Holds the inflated root across view recreations so onCreateView can hand back the same view
     * tree instead of inflating again.
     */
    private var rootView: ConstraintLayout? = null

    /**
     * True only when the last onCreateView call inflated a new view; init reads it to choose
     * between binding the arguments and requesting the package.
     */
    private var isNewlyInflated: Boolean = false

    /**
     * Flipped by togglePrivilegeDetail. The layout listener also reads it, because an expanded
     * description is no longer ellipsized but the button must stay visible so it can collapse
     * again.
     */
    internal var isPrivilegeDetailExpanded: Boolean = false

    /**
     * Empty until the first bind, then replaced with the id of each package that is bound.
     */
    internal var packageId: String = ""
    /**
     * Line limit applied to the description when it is collapsed.
     */
    internal val collapsedMaxLines = 3
    internal var detailIndex = 0

    internal var headerText = ""

    /**
     * Set in bindActivePackage and attached to the description's view tree observer.
     */
    internal var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Lazy, so the same listener instance is created once and handed to the scroll view.
     */
    private val scrollChangeListener by lazy {
        // switch the status bar color depending on whether the content is scrolled
        NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            setStatusBarColor(if (scrollY != 0) R.color.white else android.R.color.transparent)
        }
    }

    //region Override
    override fun getViewModelList(): List<ViewModel> {
        // Copies the base list into a mutable one and appends the three view models this screen
        // uses.
        return super.getViewModelList().toMutableList().apply {
            add(subscriptionViewModel)
            add(lsViewModel)
            add(myAddonViewModel)
        }
    }

    override fun init() {
        // A new view binds straight from the arguments without a request; if the arguments carry
        // no response, nothing is bound until the view model emits. A reused view requests a fresh
        // package instead.
        when {
            isNewlyInflated -> {
                argsNav.customerActivePackageResponse?.let { bindActivePackage(it) }
            }
            else -> {
                subscriptionViewModel.getCustomerActivePackage()
            }
        }

        // reload the active package once the subscribed add-ons are known
        myAddonViewModel.subscribedAddOnPackages.observe(viewLifecycleOwner) {
            // Each emission of the add-on list triggers another request; the result comes back
            // through customerActivePackageEvent below.
            subscriptionViewModel.getCustomerActivePackage()
        }

        // Both loading paths end here, so every response from the view model rebinds the whole
        // screen.
        subscriptionViewModel.customerActivePackageEvent.observe(viewLifecycleOwner) { response ->
            bindActivePackage(response)
        }

        // throttleLast emits only the last privilege click in each 500 ms window, and the handler
        // receives this fragment to act on it.
        subscriptions += privilegeEpoxyController.clickPrivilege
            .throttleLast(500L, TimeUnit.MILLISECONDS)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onError = Timber::e, onNext = ActivePackagePrivilegeHandler(this))
        // use dark status bar icons on this screen
        shouldChangeStatusBarTintToDark = true
        // throttleFirst passes the first tap and ignores further taps for 500 ms, so a double tap
        // pops the back stack only once.
        subscriptions += binding.backButton.clicks().throttleFirst(
            500L, TimeUnit.MILLISECONDS
        ).observeOn(schedulersFacade.ui).subscribeBy(onError = Timber::e) {
            findNavController().popBackStack()
        }

        // observe this screen's back stack entry and drop the observer together with the view
        val savedEntry = findNavController().getBackStackEntry(R.id.activePackageDetailFragment)
        // Reapplies the dark tint each time this entry resumes, for example when returning from a
        // screen pushed on top of it.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                shouldChangeStatusBarTintToDark = true
            }
        }
        savedEntry.lifecycle.addObserver(observer)
        // The back stack entry can outlive this view, so the observer is removed when the view's
        // lifecycle is destroyed.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                savedEntry.lifecycle.removeObserver(observer)
            }
        })

        // log the package detail view if the package is known
        argsNav.customerActivePackageResponse?.activePackage?.let {
            analyticManager.logUserViewPackageDetail(it, true)
        }
    }
    //endregion

    //region Function
    internal fun bindActivePackage(activePackageResponse: CustomerActivePackageResponse) {
        val activePackage = activePackageResponse.activePackage

        packageId = activePackage.id

        with(binding) {
            val isEngLanguage = identityUtil.isEngLanguage
            // Free means a price of exactly 0.0 on a main package; an add-on with price 0.0 still
            // shows its end date.
            val isFreePackage = activePackage.price == 0.0 && activePackage.isMainPackage()
            // Uses the English name only when the language is English and nameEn is non-null,
            // otherwise the Thai name. Locale.ROOT keeps the uppercasing independent of the device
            // locale.
            nameText.text =
                ((if (isEngLanguage) activePackage.nameEn else null)
                    ?: activePackage.nameTh).uppercase(Locale.ROOT)

            desText.text = (if (isEngLanguage) activePackage.descriptionEn else null)
                ?: activePackage.descriptionTh
            desText.ellipsize = TextUtils.TruncateAt.END

            btnResizePackageDetail.paintFlags = btnResizePackageDetail.paintFlags or Paint.UNDERLINE_TEXT_FLAG

            val valueCurrent = lsViewModel.textMySubscriptionDetailEndDate.value.toString()
            endOnText.text = valueCurrent
            // if is free package don't show the end date label
            endOnText.visibility = if (isFreePackage) View.GONE else View.VISIBLE
            // A null end date leaves the date text empty.
            endOnDateText.text = activePackageResponse.endDate?.let {
                DateUtils.displayDMMMYY(it, identityUtil.languageCode)
            }
            // if is free package don't show end date
            endOnDateText.visibility = if (isFreePackage) View.GONE else View.VISIBLE

            statusText.text =
                lsViewModel.textMySubscriptionSubscriptionStatusActive.value.toString()

            // show the expand control only when the description is cut off
            globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                // The layout is null before the first measure pass, so the check waits for a later
                // layout.
                val layout = desText.layout ?: return@OnGlobalLayoutListener
                // Example: collapsed to 3 lines, a 5-line description has ellipsized characters on
                // its last visible line, so the button shows; a 2-line description has none, so it
                // hides unless the description is expanded.
                expandButton.isVisible = isPrivilegeDetailExpanded ||
                    (layout.lineCount > 0 && layout.getEllipsisCount(layout.lineCount - 1) > 0)
            }
            desText.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)

            subscriptions += expandButton.clicks().throttleLast(
                500L, TimeUnit.MILLISECONDS
            ).observeOn(schedulersFacade.ui).subscribeBy(onError = Timber::e) {
                togglePrivilegeDetail()
            }

            // Freemium packages get the members-only title; every other package gets the
            // what-your-package title.
            privilegeTitleText.text =
                if (activePackage.isFreemium()) {
                    lsViewModel.textMySubscriptionDetailExclusiveForMembers.value
                } else {
                    lsViewModel.textMySubscriptionDetailWhatYourPackage.value
                }

            privilegeTypeChip.text =
                lsViewModel.textMySubscriptionDetailCouponBenefitType.value
            // Checked and not clickable, so the chip only labels the list and cannot be toggled.
            privilegeTypeChip.isChecked = true
            privilegeTypeChip.isClickable = false

            // gift code chip stays hidden
            chip.text = lsViewModel.textMySubscriptionDetailGiftCode.value
            chip.visibility = View.GONE

            // Show package image
            Glide.with(nonNullContext)
                .load(activePackage.detailBanner)
                .placeholder(R.drawable.package_detailbanner_placeholder)
                .error(R.drawable.package_detailbanner_placeholder)
                .into(detailBanner)

            // Show Term & Condition
            termButton.text = lsViewModel.textMySubscriptionDetailTerms.value

            // To navigate into Term
            subscriptions += termButton.clicks().throttleLast(
                500L, TimeUnit.MILLISECONDS
            ).observeOn(schedulersFacade.ui).subscribeBy(onError = Timber::e) {
                navigateNext(
                    ActivePackageDetailFragmentDirections.actionActivePackageDetailFragmentToSubscriptionAgreementFragment(),
                )
            }

            //region Show Privilege
            with(DateUtils.inThai(ZonedDateTime.now())) {
                // Keeps benefit and coupon privileges, then only those whose endDate is set; any
                // past end date is also non-null, so it passes too.
                val billingPrivilege =
                    activePackage.privileges?.filter { it.type == PrivilegeCode.BENEFIT.type || it.type == PrivilegeCode.COUPON.type }
                        ?.filter { (it.endDate?.isBefore(this) == true).or(it.endDate != null) }

                val availablePrivilege: MutableList<PackagePrivilege> = mutableListOf()

                // Fully used means used is above 0 and equals quota. Quota 2 with used 2 lands
                // here, while quota 0 with used 0 stays in the not-used list.
                val usedPrivilegeList =
                    billingPrivilege?.filter { it.used > 0 && it.quota == it.used }

                val notUsedPrivilegeList =
                    billingPrivilege?.filterNot { it.used > 0 && it.quota == it.used }

                // not fully used privileges first, fully used ones last
                availablePrivilege.addAll(notUsedPrivilegeList ?: listOf())

                availablePrivilege.addAll(usedPrivilegeList ?: listOf())

                when {
                    // Empty when the package has no privileges or none pass the filters above.
                    availablePrivilege.isEmpty() -> {
                        // show the empty privilege panel
                        privilegeRecycler.isVisible = false
                        noPrivilegePanel.isVisible = true

                        privilegeEmptyTitleText.text =
                            lsViewModel.textMySubscriptionDetailYourPackageEmptyTitle.value

                        val emptyDescription =
                            lsViewModel.textMySubscriptionDetailYourPackageEmptyDetail.value

                        privilegeEmptyDesText.text = emptyDescription
                    }
                    else -> {
                        // The adapter and a layout manager from the provider are assigned on every
                        // bind that has privileges.
                        privilegeRecycler.adapter = privilegeEpoxyController.adapter
                        privilegeRecycler.layoutManager = linearLayoutManager.get()

                        privilegeEpoxyController.run {
                            // The subscribed flag changes only when the arguments carry a customer
                            // id; a non-empty id sets it to true. Otherwise the controller keeps
                            // its previous value.
                            argsNav.customerActivePackageResponse?.customerId?.let {
                                setIsSubscribedUser(it.isNotEmpty())
                            }
                            lsViewModel = this@ActivePackageDetailFragment.lsViewModel
                            setData(availablePrivilege)
                        }
                    }
                }
            }
            //endregion
        }
    }

    /**
     * Flips the expanded state, then applies it. Expanded removes the line limit, shows the
     * collapse label and turns the icon 180 degrees. Collapsed restores collapsedMaxLines, and the
     * next layout pass reruns the listener that decides whether the button shows.
     */
    private fun togglePrivilegeDetail() {

        isPrivilegeDetailExpanded = !isPrivilegeDetailExpanded

        when {
            isPrivilegeDetailExpanded -> {
                binding.desText.maxLines = Int.MAX_VALUE
                binding.btnResizePackageDetail.text =
                    lsViewModel.textMySubscriptionDetailHeaderCollapse.value
                binding.resizeIcon.rotation = 180f
            }
            else -> {
                binding.desText.maxLines = collapsedMaxLines
                binding.btnResizePackageDetail.text =
                    lsViewModel.textMySubscriptionDetailHeaderExpand.value
                binding.resizeIcon.rotation = 0f
            }
        }
    }
    //endregion

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates only when no root is cached; otherwise it returns the kept view with its bound
        // state intact.
        when {
            rootView == null -> {
                isNewlyInflated = true
                rootView =
                    ActivePackageDetailBinding.inflate(inflater, container, false).root
            }
            else -> {
                isNewlyInflated = false
            }
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A reused view can keep its scroll position, so the first status bar color is taken from
        // the current scrollY before the listener handles later scrolls.
        super.onViewCreated(view, savedInstanceState)
        // at the first time set the status bar base on scrollY
        @ColorRes val color = when (binding.mainScrollView.scrollY) {
            0 -> android.R.color.transparent
            else -> R.color.white
        }

        setStatusBarColor(color)
        binding.mainScrollView.setOnScrollChangeListener(scrollChangeListener)
    }
}
