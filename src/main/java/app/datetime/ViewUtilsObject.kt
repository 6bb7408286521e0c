/*
 * Exposes the package's top-level view helpers on the object ViewUtils. Each member passes its
 * arguments unchanged to the top-level function of the same name. The package qualifier keeps each
 * call from resolving back to the member itself.
 */
package app.datetime

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import java.util.regex.Pattern

/** ViewUtils.kt's helpers under the name their callers use: `ViewUtils.showByAnimation(...)`. */
object ViewUtils {
    @JvmStatic fun activity(context: Context?): Activity? = app.datetime.activity(context)
    @JvmStatic fun checkPatternText(text: EditText, pattern: Pattern): Boolean = app.datetime.checkPatternText(text, pattern)
    @JvmStatic fun getNavigationBarHeight(context: Context): Int = app.datetime.getNavigationBarHeight(context)
    @JvmStatic fun getStatusBarHeight(context: Context): Int = app.datetime.getStatusBarHeight(context)
    @JvmStatic fun hideByAnimation(view: View, targetAlpha: Float, animationDuration: Int) = app.datetime.hideByAnimation(view, targetAlpha, animationDuration)
    @JvmStatic fun showByAnimation(view: View, animationDuration: Int) = app.datetime.showByAnimation(view, animationDuration)
    @JvmStatic fun loadImage(view: ImageView, imageUrl: Any?, placeholderResId: Int, errorImage: Int) = app.datetime.loadImage(view, imageUrl, placeholderResId, errorImage)
    @JvmStatic fun pagerSnapper(view: RecyclerView) = app.datetime.pagerSnapper(view)
    @JvmStatic fun setBackGroundUrl(view: ImageView, url: String) = app.datetime.setBackGroundUrl(view, url)
    @JvmStatic fun setMargin(view: View, l: Int, t: Int, r: Int, b: Int) = app.datetime.setMargin(view, l, t, r, b)
}
