/*
 * Flips an FAQ entry between shown and hidden when its toggle fires, then asks the detail
 * fragment's adapter to redraw that one row.
 */
package faq;

import androidx.recyclerview.widget.RecyclerView;

import app.faq.ui.FaqToggleListener;
import app.registration.FaqItem;

import com.garteren.android.base.presentation.scene.customerCare.faqs.FAQsDetailFragment;

public final class FaqToggleHandler implements FaqToggleListener {
    public final FAQsDetailFragment fragment;

    public FaqToggleHandler(FAQsDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onToggle(FaqItem faqItem) {
        faqItem.setShow(!faqItem.isShow());
        RecyclerView.Adapter<?> adapter = fragment.getAdapater();
        if (adapter != null) {
            // The item id is used as the adapter position, so it must be a decimal integer string;
            // otherwise Integer.parseInt throws NumberFormatException after the flag has already
            // flipped.
            adapter.notifyItemChanged(Integer.parseInt(faqItem.getId()));
        }
    }
}
