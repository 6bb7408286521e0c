/*
 * Binds each FaqItem of an FAQ list into an expandable row, and the item's show flag picks between
 * an expanded and a collapsed look. Toggle events reach the FaqToggleListener through the binding,
 * and clearAdapter collapses every row at once.
 */
package app.faq.ui

import android.view.View
import app.binding.ItemFaqsDetailBinding
import app.registration.FaqItem
import com.garteren.android.base.common.application.BaseListAdapter
import com.pttplc.EVme.R
import androidx.appcompat.content.res.AppCompatResources

class FaqDetailAdapter(
    private val items3: List<FaqItem>,
    private val toggleListener: FaqToggleListener
) : BaseListAdapter<ItemFaqsDetailBinding, FaqItem>(items3) {


    fun clearAdapter() {
        // Sets show to false on each item object itself, not on a copy. It then hands those same
        // items to updateData, so every row rebinds collapsed.
        updateData(items.map {
            it.show = false
            it
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.item_faqs_detail
    }

    fun setBinding(binding: ItemFaqsDetailBinding) {

    }

    override fun bind(binding: ItemFaqsDetailBinding, item: FaqItem) {
        binding.setModel(item)
        binding.setAdapter(this)
        binding.setListener(toggleListener)
        binding.executePendingBindings()

        // Read after the binding is applied. When show is true, the header is visible, the arrow
        // turns 180 degrees and the expand background is used. When false, the header is hidden
        // and the arrow and background return to their collapsed state.
        val show = item.show

        val contentLayout = binding.contentLayout
        val arrowIcon = binding.arrowIcon
        val headerLayout = binding.headerLayout

        if (show) {
            headerLayout.visibility = View.VISIBLE
            arrowIcon.rotation = 180f
            contentLayout.background = AppCompatResources.getDrawable(binding.root.context, R.drawable.shape_faq_expand)
        } else {
            headerLayout.visibility = View.GONE
            arrowIcon.rotation = 0f
            contentLayout.background = AppCompatResources.getDrawable(binding.root.context, R.drawable.shape_faq_collapse)
        }

        setBinding(binding)
    }

}
