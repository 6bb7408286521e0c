/*
 * Shows a three-page onboarding carousel and swallows back presses. `init` wires throttled
 * handlers for next, skip and login, and fills the pager with three Lottie pages whose texts come
 * from the activity-scoped `LocalizedStringViewModel`. It keeps the indicator lines in step with
 * the selected page. Login-portal events from `OnBoardingViewModel` are forwarded to a
 * `LoginPortalNavigator`. At the end of `init`, an onboarding-page-viewed event is sent with the
 * UTM parameters derived from the stored deeplink.
 */
package com.garteren.android.onboarding.presentation.scene

import app.analytics2.AnalyticsTracker
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import app.onboarding.callbacks.LoginClickHandler
import app.onboarding.callbacks.LoginPortalNavigator
import app.onboarding.callbacks.NextPageClickHandler
import app.onboarding.callbacks.SkipClickHandler
import com.garteren.android.base.common.application.BackPressHandler
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import app.binding.OnboardingBinding
import com.pttplc.EVme.R
import dagger.hilt.android.AndroidEntryPoint
import app.datetime.onClickThrottle
import javax.inject.Inject
import onboarding.OnBoardingItem
import app.ui.onboarding.ItemListAdapter
import app.analytics.AnalyticsEvent

@AndroidEntryPoint
class OnBoardingFragment : OnBoardingHiltFragment(R.layout.fragment_on_boarding), BackPressHandler {

    val binding by viewBinding(OnboardingBinding::bind)

    @Inject
    lateinit var analyticManager: AnalyticsTracker

    /**
     * Scoped to the activity, so this fragment reads the same string instance the host activity
     * holds. The texts are read as `.value` snapshots in `init`, so later updates are not shown.
     */
    private val lsViewModel: LocalizedStringViewModel by activityViewModels()

    val viewModel: OnBoardingViewModel by viewModels()
    /**
     * A fragment field, so the same adapter instance is attached again and refilled each time
     * `init` runs.
     */
    val adapter = ItemListAdapter()

    override fun handleOnBackPressed() {
        //DO nothing
    }

    override fun init() {
        with(binding) {

            // Each handler receives the fragment itself; `onClickThrottle` wraps the click before
            // it reaches the handler.
            onClickThrottle(nextButton, NextPageClickHandler(this@OnBoardingFragment))
            onClickThrottle(skipLink, SkipClickHandler(this@OnBoardingFragment))
            onClickThrottle(loginButton, LoginClickHandler(this@OnBoardingFragment))

            viewPager.adapter = adapter
            // Page changes, whether swiped or triggered from the next button, flow through here to
            // refresh the indicator.
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    setIndicatorState(position)
                }
            })

            // The order of the three items must match positions 0 to 2 handled in
            // `setIndicatorState`. Missing localized texts become "".
            adapter.setItems(listOf(
                OnBoardingItem(
                    lottieFile = R.raw.onboard_01,
                    title = lsViewModel.textOnboardingTitlePageOne.value.orEmpty(),
                    description = lsViewModel.textOnboardingDescPageOne.value.orEmpty(),
                ),
                OnBoardingItem(
                    lottieFile = R.raw.onboard_02,
                    title = lsViewModel.textOnboardingTitlePageTwo.value.orEmpty(),
                    description = lsViewModel.textOnboardingDescPageTwo.value.orEmpty(),

                    ),
                OnBoardingItem(
                    lottieFile = R.raw.onboard_03,
                    title = lsViewModel.textOnboardingTitlePageThree.value.orEmpty(),
                    description = lsViewModel.textOnboardingDescPageThree.value.orEmpty(),
                )
            ))

            nextButton.setText(lsViewModel.textOnboardingNext.value)
            skipLink.setText(lsViewModel.textOnboardingSkip.value.orEmpty())
            skipLink.setColor(R.color.green_400)
            loginButton.setText(lsViewModel.textOnboardingLogin.value)

            // One navigator is reused for every emission. Observing with `viewLifecycleOwner`
            // stops delivery when the view is destroyed.
            val loginPortalNavigator = LoginPortalNavigator(this@OnBoardingFragment)
            viewModel.navigateToLoginPortal.observe(viewLifecycleOwner) {
                loginPortalNavigator.invoke(it)
            }

        }
        // The UTM map is computed at this moment from the stored deeplink, with "-" for every
        // missing value.
        analyticManager.sendToAmplitude(
            event = AnalyticsEvent.ONBOARDING_PAGE_VIEWED,
            params = viewModel.deeplinkUtmParams
        )
    }

    // Lights up the indicator lines up to the selected page.
    fun setIndicatorState(position: Int) {
        when (position) {
            0 -> {
                binding.indicatorLine1.setBackgroundResource(R.drawable.line_active)
                binding.indicatorLine2.setBackgroundResource(R.drawable.line_unactive)
                binding.indicatorLine3.setBackgroundResource(R.drawable.line_unactive)
            }
            1 -> {
                binding.indicatorLine1.setBackgroundResource(R.drawable.line_active)
                binding.indicatorLine2.setBackgroundResource(R.drawable.line_active)
                binding.indicatorLine3.setBackgroundResource(R.drawable.line_unactive)
            }
            2 -> {
                binding.indicatorLine1.setBackgroundResource(R.drawable.line_active)
                binding.indicatorLine2.setBackgroundResource(R.drawable.line_active)
                binding.indicatorLine3.setBackgroundResource(R.drawable.line_active)
            }
        }
    }
}
