/*
 * Holds the web view screen's navigation arguments. fromBundle reads each key only when it is
 * present and otherwise uses the same default as the constructor, so an empty bundle gives the
 * defaults. The banner detail type must be Parcelable or Serializable.
 */
package app.webview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garteren.android.base.presentation.model.HomeBannerClickedEvent
import java.io.Serializable

data class WebViewFragmentArgs(val isOpenFromDeepLink: Boolean = false,
                               val isShowIconClose: Boolean = false,
                               val isShowToolbar: Boolean = true,
                               val webUrl: String? = "",
                               val bannerDetail: HomeBannerClickedEvent? = null,
                               val allowToNavigateOutsideApp: Boolean = true) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
            // The class loader is set first so the bundle can unparcel the custom banner event
            // class.
            bundle.setClassLoader(WebViewFragmentArgs::class.java.classLoader)
            val __isOpenFromDeepLink: Boolean = if (bundle.containsKey("isOpenFromDeepLink")) {
                bundle.getBoolean("isOpenFromDeepLink")
            } else false
            val __isShowIconClose: Boolean = if (bundle.containsKey("isShowIconClose")) {
                bundle.getBoolean("isShowIconClose")
            } else false
            val __isShowToolbar: Boolean = if (bundle.containsKey("isShowToolbar")) {
                bundle.getBoolean("isShowToolbar")
            } else true
            // A key that is present with a null value yields null rather than "", so webUrl may
            // still be null.
            val __webUrl: String? = if (bundle.containsKey("webUrl")) {
                bundle.getString("webUrl")
            } else ""
            val __bannerDetail: HomeBannerClickedEvent? = if (bundle.containsKey("bannerDetail")) {
                when {
                    // The check is on the declared class, not on the stored value, so it gives the
                    // same result on each call; a stored value of another type makes the cast
                    // throw ClassCastException.
                    Parcelable::class.java.isAssignableFrom(HomeBannerClickedEvent::class.java) || Serializable::class.java.isAssignableFrom(HomeBannerClickedEvent::class.java) -> bundle.get("bannerDetail") as HomeBannerClickedEvent?
                    else -> throw UnsupportedOperationException(HomeBannerClickedEvent::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else null
            val __allowToNavigateOutsideApp: Boolean = if (bundle.containsKey("allowToNavigateOutsideApp")) {
                bundle.getBoolean("allowToNavigateOutsideApp")
            } else true
            return WebViewFragmentArgs(__isOpenFromDeepLink, __isShowIconClose, __isShowToolbar, __webUrl, __bannerDetail, __allowToNavigateOutsideApp)
        }
    }
}
