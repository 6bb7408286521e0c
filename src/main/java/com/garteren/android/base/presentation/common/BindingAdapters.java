package com.garteren.android.base.presentation.common;

import com.garteren.android.base.common.customview.EvmeToolbar;

/**
 * Data-binding setter for the title of the app's toolbar (app:title="@{...}").
 */
public final class BindingAdapters {
    private BindingAdapters() {}

    public static void setTitle(EvmeToolbar toolbar, String title) {
        toolbar.setMessageTitle(title);
    }
}
