package app.ui.adapter

import android.content.Context
import android.view.ViewParent
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyModelWithHolder
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Epoxy model bound through a view binding: the holder finds the binding class's static bind(View)
 * from this model's type argument, and subclasses fill the views in [bind].
 */
abstract class BindableItem<T : ViewBinding> : EpoxyModelWithHolder<ViewBindingPreloader>() {

    /**
     * The view subscriptions (clicks ...) of the holder being bound, cleared when that holder is
     * unbound or bound again. They stay with the holder, not the item: one item can stand bound in
     * two holders at once (a screen's new list and its old one, which lets go of the shared adapter
     * only later), and the old holder's unbind must not clear the new one's.
     */
    lateinit var subscriptions: CompositeDisposable
        private set

    abstract fun bind(binding: T, context: Context)

    open fun unbind(binding: T) {}

    @Suppress("UNCHECKED_CAST")
    override fun bind(holder: ViewBindingPreloader) {
        val binding = holder.viewBinding as T
        holder.subscriptions.clear()
        subscriptions = holder.subscriptions
        bind(binding, binding.root.context)
    }

    @Suppress("UNCHECKED_CAST")
    override fun unbind(holder: ViewBindingPreloader) {
        holder.subscriptions.clear()
        unbind(holder.viewBinding as T)
    }

    override fun createNewHolder(parent: ViewParent): ViewBindingPreloader =
        ViewBindingPreloader(this::class.java) { listOf(it.root) }
}
