/*
 * Shows the entries of one FAQ, taken from a FAQsViewModel held in the activity's store, so a
 * selection made through setSelectedFaq on that shared instance reaches this screen. init builds
 * the adapter before it starts observing, because the observer writes into that adapter.
 * onDestroyView then empties the adapter.
 */
package com.garteren.android.base.presentation.scene.customerCare.faqs

import app.faq.ui.FaqDetailAdapter
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.DefaultItemAnimator
import app.binding.FragmentFAQsDetailBinding
import com.pttplc.EVme.R
import faq.FaqToggleHandler

class FAQsDetailFragment :
    FAQsDetailHiltBase<FragmentFAQsDetailBinding, FAQsViewModel, FAQsDetailFragment>(
        R.layout.fragment_f_a_qs_detail
    ) {

    /**
     * Activity scoping means every fragment of this activity built this way gets the same
     * FAQsViewModel instance.
     */
    private val viewModelDelegate = createViewModelLazy(
        FAQsViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        { requireActivity().defaultViewModelProviderFactory }
    )

    var adapater: FaqDetailAdapter? = null

    override val fragment = this@FAQsDetailFragment
    override val mViewModel: FAQsViewModel by viewModelDelegate

    override var shouldChangeStatusBarTintToDark: Boolean = true

    override fun init() {
        initAdapter()
        initObserver()
    }

    private fun initAdapter() {
        setEvmeToolbarListener(binding.toolbar)
        adapater = FaqDetailAdapter(emptyList(), FaqToggleHandler(this))
        binding.setAdapter(adapater)

        // Turns on change animations so that rows updated in place animate.
        val animator: DefaultItemAnimator = binding.recyclerView.itemAnimator as DefaultItemAnimator
        animator.supportsChangeAnimations = true
    }

    private fun initObserver() {
        mViewModel.selectedFaq.observe(viewLifecycleOwner) {
            // peekContent keeps the selection, so a recreated view shows the selected FAQ again.
            it.peekContent().let { faq ->
                binding.toolbar.setMessageTitle(faq.title)
                // Swaps the whole row list for the chosen FAQ's entries, so nothing is shown until
                // a selection has been posted.
                adapater?.updateData(faq.entries)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Collapses the rows when the view goes away; the next view fills its own adapter from the
        // selected FAQ.
        adapater?.clearAdapter()
        adapater?.notifyDataSetChanged()
    }

}
