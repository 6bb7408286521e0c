/*
 * Carries out a layout adjustment for one of five cases and then unregisters a listener, so the
 * adjustment is not repeated on later passes. Each case casts view and item to its own types, and
 * a mismatch throws ClassCastException. Cases 0, 2 and 3 remove the listener stored on their owner
 * object and set that field to null. Case 1 removes the listener held in a Ref.ObjectRef, and the
 * else branch removes a draw listener rather than this layout listener. Cases 2 and 3 measure the
 * description line count once, show an expand arrow when the text has more lines than the
 * collapsed limit, and set the button text, line limit and icon rotation from the expanded flag.
 */
package app.bluecard2

import android.view.View
import android.view.ViewTreeObserver
import app.binding.ActivePackageDetailBinding
import app.binding.BlueCardBinding
import app.binding.PackageDetailBinding
import app.datetime.setTopToBottomGradient
import com.garteren.android.subscription.presentation.scene.main.SubscriptionFragment
import com.garteren.android.subscription.presentation.scene.packageDetail.ActivePackageDetailFragment
import com.garteren.android.subscription.presentation.scene.packageDetail.PackageDetailFragment
import com.google.firebase.perf.util.FirstDrawDoneListener
import com.pttplc.EVme.R
import kotlin.jvm.internal.Ref

// One-shot layout listener shared by several screens; [kind] selects what runs and how [view] and [item] are read.
class ViewLayoutListener(
    val kind: Int,
    val view: Any,
    val item: Any
) : ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Called by the ViewTreeObserver after each layout pass until the listener is removed.
     */
    override fun onGlobalLayout() {
        when (kind) {
            0 -> {
                val binding = view as BlueCardBinding
                val state = item as BlueCardItem

                setTopToBottomGradient(
                    binding.cardPoints,
                    R.color.blue_link,
                    R.color.blue_link_grad
                )
                // Removal uses the reference stored on the item, which is this instance as long as
                // the item has not registered a newer one.
                binding.cardPoints
                    .viewTreeObserver
                    .removeOnGlobalLayoutListener(state.layoutListener)
                state.layoutListener = null
            }
            1 -> {
                val fragment = view as SubscriptionFragment
                val ref = item as Ref.ObjectRef<*>

                // match the divider's height to the toolbar's bottom edge
                val toolbarHeight: Int = fragment.binding.subscriptionToolbar.bottom
                // The divider takes the toolbar's bottom edge as its height; for example, a
                // toolbar bottom of 168 px gives a 168 px divider.
                fragment.binding.toolbarDivider.layoutParams.height = toolbarHeight
                // The listener to remove comes from the Ref's element, which the caller fills in.
                fragment.binding.subscriptionToolbar.viewTreeObserver
                    .removeOnGlobalLayoutListener(ref.element as ViewTreeObserver.OnGlobalLayoutListener?)
            }
            2 -> {
                val fragment = view as ActivePackageDetailFragment
                val binding = item as ActivePackageDetailBinding

                fragment.binding.let {
                    val arrow = it.expandButton
                    // A detailIndex of 0 counts as not yet measured, so the first pass stores the
                    // line count (for example 7) and later passes keep it; a measured count of 0
                    // leaves it open to measurement again.
                    if (fragment.detailIndex == 0) {
                        fragment.detailIndex = it.desText.lineCount
                    }
                    // Strictly greater: with 7 lines and collapsedMaxLines of 3 the arrow shows,
                    // while with exactly 3 lines it is gone.
                    arrow.visibility = if (fragment.detailIndex > fragment.collapsedMaxLines)
                        View.VISIBLE
                    else
                        View.GONE

                    // Collapsed state caps the text at collapsedMaxLines with the icon at 0°;
                    // expanded state removes the cap and turns the icon 180°.
                    if (!fragment.isPrivilegeDetailExpanded) {
                        it.btnResizePackageDetail.text =
                            fragment.lsViewModel.textMySubscriptionDetailHeaderExpand.value
                        it.desText.maxLines = fragment.collapsedMaxLines
                        it.resizeIcon.rotation = 0F
                    } else {
                        it.btnResizePackageDetail.text =
                            fragment.lsViewModel.textMySubscriptionDetailHeaderCollapse.value
                        it.desText.maxLines = Int.MAX_VALUE
                        it.resizeIcon.rotation = 180F
                    }
                }
                // Unregistering and nulling fragment.globalLayoutListener makes this adjustment
                // run once per registration.
                binding.desText
                    .viewTreeObserver
                    .removeOnGlobalLayoutListener(fragment.globalLayoutListener)
                fragment.globalLayoutListener = null
            }
            3 -> {
                val binding = view as PackageDetailBinding
                val fragment = item as PackageDetailFragment

                val arrow = binding.evmeClubPackageDetailExpandBtn
                val text = binding.evmeClubPackageDetailDesTxt
                // Takes lineCount only when selectedIndex is still 0; otherwise the stored count
                // is kept on a later pass.
                val selectedIndex = text.lineCount.takeIf {
                    fragment.selectedIndex == 0
                } ?: fragment.selectedIndex
                fragment.selectedIndex = selectedIndex

                // columnCount serves as the collapsed line limit here; for example, 5 lines
                // against a columnCount of 4 shows the arrow.
                arrow.visibility = if (selectedIndex > fragment.columnCount)
                    View.VISIBLE
                else
                    View.GONE

                // isEnabled false gives the collapsed layout and true gives the expanded one,
                // using the same texts and rotations as case 2.
                if (!fragment.isEnabled) {
                    binding.btnResizePackageDetail.text =
                        fragment.lsViewModel.textMySubscriptionDetailHeaderExpand.value
                    text.maxLines = fragment.columnCount
                    binding.ivResizePackageDetail.rotation = 0F
                } else {
                    binding.btnResizePackageDetail.text =
                        fragment.lsViewModel.textMySubscriptionDetailHeaderCollapse.value
                    text.maxLines = Int.MAX_VALUE
                    binding.ivResizePackageDetail.rotation = 180F
                }

                binding.evmeClubPackageDetailDesTxt.viewTreeObserver.removeOnGlobalLayoutListener(
                    fragment.globalLayoutListener
                )
                fragment.globalLayoutListener = null
            }
            else -> {
                // Any kind outside 0 to 3 lands here: view must be a FirstDrawDoneListener and
                // item a View, and only that draw listener is removed from the button's observer.
                val drawListener = view as FirstDrawDoneListener
                val button = item as View
                drawListener.let(button.viewTreeObserver::removeOnDrawListener)
            }
        }
    }
}
