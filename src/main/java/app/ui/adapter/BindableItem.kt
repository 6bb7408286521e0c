package app.ui.adapter

import android.content.Context
import android.view.ViewParent
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelWithHolder
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Epoxy model bound through a view binding: the holder finds the binding class's static bind(View)
 * from this model's type argument, and subclasses fill the views in [bind].
 */
abstract class BindableItem<T : ViewBinding> : EpoxyModelWithHolder<ViewBindingPreloader>() {

    /** The item's view subscriptions (clicks ...); cleared when the item is unbound or replaced. */
    val subscriptions = CompositeDisposable()

    abstract fun bind(binding: T, context: Context)

    open fun unbind(binding: T) {}

    @Suppress("UNCHECKED_CAST")
    override fun bind(holder: ViewBindingPreloader) {
        val binding = holder.viewBinding as T
        holder.boundItem = this
        bind(binding, binding.root.context)
    }

    /**
     * A changed model is bound to the previous one's holder without that one being unbound. The
     * previous model Epoxy hands over may be an equal copy of the one bound there, never bound
     * itself, so the holder's bound item drops its subscriptions.
     */
    override fun bind(holder: ViewBindingPreloader, previouslyBoundModel: EpoxyModel<*>) {
        holder.boundItem?.subscriptions?.clear()
        super.bind(holder, previouslyBoundModel)
    }

    @Suppress("UNCHECKED_CAST")
    override fun unbind(holder: ViewBindingPreloader) {
        subscriptions.clear()
        holder.boundItem = null
        unbind(holder.viewBinding as T)
    }

    override fun createNewHolder(parent: ViewParent): ViewBindingPreloader =
        ViewBindingPreloader(this::class.java) { listOf(it.root) }
}
