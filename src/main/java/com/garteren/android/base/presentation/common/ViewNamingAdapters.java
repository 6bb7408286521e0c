package com.garteren.android.base.presentation.common;

import androidx.recyclerview.widget.RecyclerView;

import com.garteren.android.base.common.application.BaseListAdapter;

import java.util.Collections;
import java.util.List;

/**
 * Data-binding setter for a list bound to a RecyclerView (app:items="@{...}"): the items go to the
 * list adapter already set on the view; a null list shows no rows.
 */
public final class ViewNamingAdapters {
    private ViewNamingAdapters() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void submitList(RecyclerView view, List<?> items) {
        RecyclerView.Adapter<?> adapter = view.getAdapter();
        if (adapter instanceof BaseListAdapter) {
            ((BaseListAdapter) adapter).updateData(items == null ? Collections.emptyList() : items);
        }
    }
}
