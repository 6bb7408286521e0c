/*
 * Loads the image at imageUrl into a photo view on bind; imageUrl is lateinit and must be set
 * before bind.
 */
package photoview

import android.content.Context
import app.binding.PhotoViewBinding
import app.datetime.loadUrl
import app.ui.adapter.BindableItem

abstract class ImageBindingItem : BindableItem<PhotoViewBinding>() {

    lateinit var imageUrl: String

    override fun bind(binding: PhotoViewBinding, context: Context) {
        binding.photoView.loadUrl(
            context, imageUrl
        )
    }
}
