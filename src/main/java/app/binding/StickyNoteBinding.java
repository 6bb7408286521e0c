/*
 * Binds a layout with a FrameLayout root and one note text view. bind finds the text by id and
 * throws a NullPointerException naming that id if it is absent, then casts the root. The
 * constructor is private, so bind is the only way to build an instance.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

/** Binding of item_transport_sticky_note: the note text. */
public final class StickyNoteBinding implements ViewBinding {
    @NonNull public final FrameLayout rootView;
    @NonNull public final MaterialTextView stickyNoteText;

    private StickyNoteBinding(@NonNull FrameLayout rootView, @NonNull MaterialTextView stickyNoteText) {
        this.rootView = rootView;
        this.stickyNoteText = stickyNoteText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StickyNoteBinding bind(@NonNull View view) {
        MaterialTextView text = ViewBindings.findChildViewById(view, R.id.stickyNoteText);
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.stickyNoteText)));
        }
        // A root of another class throws ClassCastException here, only after the text check has
        // passed.
        return new StickyNoteBinding((FrameLayout) view, text);
    }
}
