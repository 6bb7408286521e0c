/*
 * Handles a FAQ title click by storing the chosen Faq in the fragment's view model and then
 * navigating to the FAQ detail destination, in that order.
 */
package faq

import app.faq.ui.FaqTitleClickListener
import app.registration.Faq
import com.garteren.android.base.presentation.scene.customerCare.faqs.FAQsFragment
import com.pttplc.EVme.R

class FaqItemClickListener(
    private val fragment: FAQsFragment
) : FaqTitleClickListener {
    override fun onClickItem(faq: Faq) {
        fragment.mViewModel.setSelectedFaq(faq)
        fragment.navigateNext(R.id.action_FAQsFragment_to_FAQsDetailFragment)
    }
}
