package com.garteren.android.base.common.application

import androidx.lifecycle.ViewModel

/**
 * Host of a list of [ViewModel]s; the list is empty by default.
 */
interface ViewModelHost {
    /**
     * Returns a new empty list on each call; hosts with view models override this.
     */
    fun getViewModelList(): List<ViewModel> = ArrayList()
}
