/*
 * Loader row whose bind sets nothing, so the layout shows exactly as inflated.
 */
package app.inbox

import android.content.Context
import app.binding.ProgressLoaderBinding
import app.ui.adapter.BindableItem

abstract class PlaceholderItem : BindableItem<ProgressLoaderBinding>() {

    override fun bind(viewBinding: ProgressLoaderBinding, context: Context) {

    }
}
