/*
 * Lists FAQ titles from a FAQsViewModel shared through the activity's store and shows general
 * errors in a dialog. The list is requested in onCreate, which runs once per fragment instance.
 * init sets up the toolbar, adapter and observer each time a view is made. The adapter starts
 * empty, and a click on a row goes to FaqItemClickListener.
 */
package com.garteren.android.base.presentation.scene.customerCare.faqs

import app.faq.ui.FaqTitleAdapter
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.navArgs
import app.binding.FaqsFragmentBinding
import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.pttplc.EVme.R
import faq.FaqErrorDialogObserver
import faq.FaqItemClickListener
import faq.FAQsFragmentArgs

class FAQsFragment :
    FAQsHiltBase<FaqsFragmentBinding, FAQsViewModel, FAQsFragment>(R.layout.fragment_f_a_qs) {

    private val viewModelDelegate = createViewModelLazy(
        FAQsViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        { requireActivity().defaultViewModelProviderFactory }
    )

    lateinit var adapter: FaqTitleAdapter
    /**
     * These are the navigation arguments, and isCloseBtn is passed straight to the toolbar's back
     * button setup.
     */
    private val args: FAQsFragmentArgs by navArgs()
    val lsViewModel: LocalizedStringViewModel by activityViewModels()

    override val fragment = this@FAQsFragment
    override val mViewModel: FAQsViewModel by viewModelDelegate

    override var shouldChangeStatusBarTintToDark: Boolean = true

    override fun init() {
        initToolbar()
        initAdapter()
        initObserver()
    }

    private fun initToolbar(){
        setEvmeToolbarListener(binding.toolbar)

        binding.toolbar.setIconBackButton(
            isCloseBtn = args.isCloseBtn,
            iconType = EvmeToolbar.BackButtonType.BLACK.ordinal
        )
    }

    private fun initAdapter() {
        loadingFragment(mViewModel)
        adapter = FaqTitleAdapter(emptyList(), FaqItemClickListener(fragment = this))
        binding.setAdapter(adapter)
    }

    private fun initObserver() {
        // The observer is bound to the view's lifecycle, so it goes away with each view and a new
        // one is added when init runs again.
        mViewModel.displayGeneralError.observe(viewLifecycleOwner, FaqErrorDialogObserver(fragment = this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before the view exists, so recreating only the view does not trigger a second
        // request.
        mViewModel.getFAQsList()
    }
}
