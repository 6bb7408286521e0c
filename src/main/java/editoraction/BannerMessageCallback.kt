package editoraction

import androidx.databinding.Observable
import com.garteren.android.base.common.customview.BaseBanner

// anything listen on property ... set to banner message
class BannerMessageCallback(
    val banner: BaseBanner
): Observable.OnPropertyChangedCallback() {
    /**
     * Ignores sender and propertyId, so any change copies the banner's current selected message
     * into its text.
     */
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        banner.binding.messageText.text = banner.selectedMessageValue.get()
    }
}
