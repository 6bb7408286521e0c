package app.binding2

import android.view.View

/**
 * The view-binding helpers under the name the bindings call them by: `ViewBindings.findChildViewById`
 * (the library's lookup) and `ViewBindings.setViewNamingId` (ViewBindings.kt's binding adapter).
 */
object ViewBindings {
    @JvmStatic
    fun <T : View> findChildViewById(rootView: View, id: Int): T? =
        androidx.viewbinding.ViewBindings.findChildViewById(rootView, id)

    @JvmStatic
    fun setViewNamingId(view: View?, viewNamingId: Int) {
        if (view != null) app.binding2.setViewNamingId(view, viewNamingId)
    }
}
