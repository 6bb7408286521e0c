/*
 * Binds Faq title rows and passes taps to the FaqTitleClickListener through the binding, and it
 * records the id of the list's last item each time a row is bound.
 */
package app.faq.ui

import app.binding.FaqsTitleBinding
import app.registration.Faq
import com.garteren.android.base.common.application.BaseListAdapter
import com.pttplc.EVme.R

class FaqTitleAdapter(
    private val items2: List<Faq>,
    private val listener: FaqTitleClickListener
) : BaseListAdapter<FaqsTitleBinding, Faq>(items2) {


    override fun getLayoutId(): Int {
        return R.layout.item_faqs_title
    }

    override fun bind(binding: FaqsTitleBinding, item: Faq) {
        binding.setModel(item)
        binding.setListener(listener)
        binding.setAdapter(this)
        binding.executePendingBindings()
        // The guard keeps last() from throwing on an empty list. With no items, the field keeps
        // its previous value.
        if(items.isNotEmpty()) {
            lastIndexOfList = items.last().id
        }
    }

    /**
     * Starts as an empty string and stays so until a row binds while items are present, and only
     * this class can change it.
     */
    var lastIndexOfList: String = ""
        private set
}
