/*
 * Binds each introduction page item into its layout. The binding receives the item, this adapter,
 * the next-click listener and the localized-string view model. The adapter builds a subtitle from
 * a bold highlight followed by the headline, then gives two views ids found by resource name from
 * the item's id.
 */
package introduction

import app.binding.IntroductionItemBinding
import app.registration.IntroductionModel
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import com.garteren.android.base.common.application.BaseListAdapter
import com.garteren.android.base.data.model.ModelHelpers
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.pttplc.EVme.R

class IntroductionAdapter(
    items: List<IntroductionModel>,
    private val lsViewModel: LocalizedStringViewModel,
    private val listener: NextClickListener
) : BaseListAdapter<IntroductionItemBinding, IntroductionModel>(items) {

    override fun getLayoutId() = R.layout.item_introduction

    override fun bind(binding: IntroductionItemBinding, item: IntroductionModel) {
        binding.model = item
        binding.adapter = this
        binding.listener = this.listener
        binding.lsViewModel = this.lsViewModel

        val name = SpannableStringBuilder()
        val nameStyleBold = StyleSpan(Typeface.BOLD)
        // The bold span covers only textHighLight; its exclusive end keeps the headline appended
        // after it in regular weight.
        name.append(item.textHighLight, nameStyleBold, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        name.append(item.headline)
        binding.subtitleText.text = name

        items.last().id

        val context = binding.root.context
        // getIdentifier returns 0 when no id resource has that name, and that 0 is then set as
        // bodyText's id.
        val btnId = context.resources.getIdentifier(ModelHelpers.concatStrings("intro__next", item.id, "_btn"), "id", context.packageName).also {
            binding.bodyText.id = it
        }
        // The same lookup gives titleText an id built from the intro__content prefix.
        val textId = context.resources.getIdentifier(ModelHelpers.concatStrings("intro__content", item.id, "_txt"), "id", context.packageName).also {
            binding.titleText.id = it
        }

        // Applies the binding variables set above at once, so the recycled row shows this item's
        // data right away rather than at the next frame.
        binding.executePendingBindings()
    }
}
