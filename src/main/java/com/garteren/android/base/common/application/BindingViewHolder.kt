package com.garteren.android.base.common.application

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Subclass of [RecyclerView.ViewHolder] that holds the Data Binding of its item view, so that list items can be
 * bound generically instead of through a custom viewholder per list item.
 *
 * @property binder The [ViewDataBinding] used by this class, public to facilitate manual [BINDING.executePendingBindings]
 */
class BindingViewHolder<BINDING : ViewDataBinding>(val binder: BINDING) : RecyclerView.ViewHolder(binder.root)
