/*
 * Scroll listener that shows or hides the fragment's scroll-to-bottom control as the list moves,
 * and records the list's height on the fragment.
 */
package app.consent2

import androidx.recyclerview.widget.RecyclerView
import com.garteren.android.base.presentation.scene.customer.consentDocument.ConsentDocumentFragment

class ConsentDocumentScrollListener(
    val fragment: ConsentDocumentFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // The control is hidden only when a downward scroll (dy > 0) can go no further. Every
        // other case, including reaching the top, shows it.
        if (!recyclerView.canScrollVertically(1) && dy > 0){
            fragment.binding.scrollToBottom.hide()
        }else if(!recyclerView.canScrollVertically(-1) && dy < 0){
            fragment.binding.scrollToBottom.show()
        } else{
            fragment.binding.scrollToBottom.show()
        }
        // This stores the view's own height, not the height of its content, on every scroll event.
        fragment.scrollHeight = recyclerView.height
        super.onScrolled(recyclerView, dx, dy)
    }
}
