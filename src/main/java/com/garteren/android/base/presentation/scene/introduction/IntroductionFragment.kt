/*
 * Shows the onboarding pages as a horizontal, snapping carousel and connects it to
 * IntroductionViewModel. init reads the customer-care flag from the arguments and builds the page
 * list from localized strings. It then hands that list to the adapter along with both view models.
 * Page changes reported by the snap helper toggle the title. The view model's two LiveData streams
 * drive navigation and scrolling through handlers that receive this fragment. Back press pops the
 * back stack only when the screen was opened from customer care; otherwise it does nothing here.
 */
package com.garteren.android.base.presentation.scene.introduction

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.garteren.android.base.common.application.BackPressHandler
import com.garteren.android.base.customview.layout.tutorial.FrameOverlayTutorialItem
import com.garteren.android.base.customview.layoutmanager.CenterZoomLayoutManager
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.pttplc.EVme.R
import dagger.hilt.android.AndroidEntryPoint
import app.binding.IntroductionBinding
import introduction.IntroductionAdapter
import introduction.NextNavigationHandler
import introduction.ScrollToPositionHandler
import app.recyclerview.PageSnapHelper
import app.recyclerview.SpacingItemDecoration

@AndroidEntryPoint
class IntroductionFragment : IntroductionHiltFragment<IntroductionBinding, IntroductionViewModel, IntroductionFragment>(R.layout.fragment_introduction), BackPressHandler {

    override val mViewModel: IntroductionViewModel by viewModels()
    override val fragment: IntroductionFragment
        get() = this
    /**
     * Null until init runs; afterwards false when there are no arguments or the key is absent.
     */
    var isFromCustomerCare: Boolean? = null
        private set
    val lsViewModel: LocalizedStringViewModel by activityViewModels()
    lateinit var adapter: IntroductionAdapter

    /**
     * Before init the flag is still null, so back press is ignored then as well.
     */
    override fun handleOnBackPressed() {
        if (isFromCustomerCare == true) {
            findNavController().popBackStack()
        }
    }

    override fun init() {
        isFromCustomerCare = arguments?.getBoolean("IS_FROM_CUSTOMER_CARE") ?: false
        // The list is built from the localized strings' values at this moment, so any text not yet
        // loaded is stored as an empty string.
        val data = mViewModel.setTutorialList(lsViewModel)
        adapter = IntroductionAdapter(data, lsViewModel, mViewModel)

        binding.viewmodel = mViewModel
        binding.adapter = adapter
        binding.itemList.layoutManager = CenterZoomLayoutManager(binding.itemList.context, RecyclerView.HORIZONTAL, false)
        binding.itemList.addItemDecoration(SpacingItemDecoration(binding.itemList.context, R.dimen.default_margin_padding_small))
        val helper = PageSnapHelper()
        helper.attachToRecyclerView(binding.itemList)
        // The title is hidden while the purple (last) page is shown
        helper.setOnPageChangedCallback {
            binding.titleText.visibility = if (it == FrameOverlayTutorialItem.LAYOUT_PURPLE) View.GONE else View.VISIBLE
        }

        // Observers are bound to viewLifecycleOwner, so they stop with the view and are not
        // stacked when the view is recreated.
        mViewModel.goToLoginPortal.observe(viewLifecycleOwner, NextNavigationHandler(this))
        mViewModel.goToNextPage.observe(viewLifecycleOwner, ScrollToPositionHandler(this))
    }
}
