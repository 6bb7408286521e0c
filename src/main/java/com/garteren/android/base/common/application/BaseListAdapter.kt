/*
 * Subclasses give the row layout and fill each binding. One binding is inflated per holder, each
 * row is bound by position, and pending bindings run at once. updateData swaps the whole list and
 * redraws every row.
 */
package com.garteren.android.base.common.application

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A list of items, each shown through the data-binding layout [getLayoutId] and filled in [bind];
 * [updateData] replaces the list.
 */
abstract class BaseListAdapter<BINDING : ViewDataBinding, T>(items: List<T>) :
    RecyclerView.Adapter<BindingViewHolder<BINDING>>() {

    var items: List<T> = items
        private set

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun bind(binding: BINDING, item: T)

    @Suppress("UNCHECKED_CAST")
    fun updateData(list: List<*>) {
        items = list as List<T>
        // There is no diffing, so every visible row is rebound after a replace.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<BINDING> =
        BindingViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), getLayoutId(), parent, false))

    override fun onBindViewHolder(holder: BindingViewHolder<BINDING>, position: Int) {
        bind(holder.binder, items[position])
        // Applies the binding now rather than on the next frame, so a recycled row does not
        // briefly show the previous item's values.
        holder.binder.executePendingBindings()
    }

    override fun getItemCount(): Int = items.size
}
