/*
 * Binds the forced-update layout's title, message and update button from an existing view tree.
 * There is no inflate here, so callers pass an already inflated root to bind. bind fetches all
 * three views before checking any of them, and textView is just a second reference to the button.
 */
package com.garteren.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garteren.android.base.common.customview.layout.BaseFrameOverlayPattern;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

/** The forced-update screen (layout fragment_force_update): title, message and the update button. */
public final class FragmentForceUpdateBinding implements ViewBinding {
    @NonNull private final BaseFrameOverlayPattern rootView;
    @NonNull public final MaterialTextView tvTitle;
    @NonNull public final MaterialTextView tvSubtitle;
    @NonNull public final MaterialButton updateButton;
    /** The update button's label. */
    @NonNull public final TextView textView;

    private FragmentForceUpdateBinding(@NonNull BaseFrameOverlayPattern rootView, @NonNull MaterialTextView tvTitle,
            @NonNull MaterialTextView tvSubtitle, @NonNull MaterialButton updateButton) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.updateButton = updateButton;
        // MaterialButton extends TextView, so textView is the same object as updateButton rather
        // than a separate child; text set through either field appears on the button.
        this.textView = updateButton;
    }

    @Override
    @NonNull
    public BaseFrameOverlayPattern getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentForceUpdateBinding bind(@NonNull View rootView) {
        // View.findViewById also matches the root itself if it carries the id, unlike the
        // child-only ViewBindings lookups in the other bindings.
        MaterialTextView title = rootView.findViewById(R.id.force_update__title_txt);
        MaterialTextView message = rootView.findViewById(R.id.force_update__message_txt);
        MaterialButton button = rootView.findViewById(R.id.force_update__update_btn);
        // All three views are checked in one condition, so the exception message is the same
        // whichever view is absent.
        if (title == null || message == null || button == null) {
            throw new NullPointerException("Missing required view in fragment_force_update");
        }
        // The cast to BaseFrameOverlayPattern comes after the null checks; any other root type
        // throws ClassCastException.
        return new FragmentForceUpdateBinding((BaseFrameOverlayPattern) rootView, title, message, button);
    }
}
