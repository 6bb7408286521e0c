/*
 * Epoxy holder that turns an item view into a ViewBinding by calling the binding type's static
 * bind(View) through reflection, then hands views from that binding to Epoxy's preloading. The
 * bind method is resolved once per holder and shared between holders through the cache in
 * BindingReflectionUtils. bindView must run before viewsToPreload is read, because viewBinding is
 * only assigned there.
 */
package app.ui.adapter

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import java.lang.reflect.Method
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.preload.Preloadable
import io.reactivex.rxjava3.disposables.CompositeDisposable

class ViewBindingPreloader(private val bindingClass: Class<*>, private val viewsProvider: (ViewBinding) -> List<View>) : EpoxyHolder(), Preloadable {

    internal lateinit var viewBinding: ViewBinding

    /** The view subscriptions of the item bound to this holder; cleared when it is unbound or bound again. */
    internal val subscriptions = CompositeDisposable()

    /**
     * Resolved on the first bindView. The lock makes the cache check and the insertion one step,
     * so two holders of the same class do not both run the reflective lookup.
     */
    private val bindMethod: Lazy<Method> = lazy {
        synchronized(BindingReflectionUtils::class.java) {
            var method = BindingReflectionUtils.bindMethodCache[bindingClass]
            if (method == null) {
                // The binding type is the first type argument of the nearest parameterized superclass
                val bindingType =
                    BindingReflectionUtils.findParameterizedSuperclass(bindingClass).actualTypeArguments[0] as Class<out ViewBinding>
                method = bindingType.getDeclaredMethod("bind", View::class.java)
                if (method == null) {
                    throw IllegalStateException("The binder class ${bindingClass.canonicalName} should have a method bind(View)")
                }
                // If another entry already exists, putIfAbsent returns it and that stored method
                // is used, so every holder of this class ends up with the same Method.
                method = BindingReflectionUtils.bindMethodCache.putIfAbsent(bindingClass, method) ?: method
            }
            method
        }
    }

    override fun bindView(itemView: View) {
        // The receiver is null because bind(View) is a static method of the generated binding
        // class.
        viewBinding = bindMethod.value.invoke(null, itemView) as ViewBinding
    }


    /**
     * This runs the provider each time it is read, and it throws
     * UninitializedPropertyAccessException if bindView has not yet assigned viewBinding.
     */
    override val viewsToPreload: List<View> get() = viewsProvider(viewBinding)

}
