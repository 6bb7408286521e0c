/*
 * Wraps a layout whose root is a ConstraintLayout and holds direct references to a document icon,
 * a title text and a LinearLayoutCompat, so callers avoid repeated view lookups. The static bind
 * method looks up each child by resource ID in a fixed order and hands them to the constructor,
 * and getRoot returns the root it was given. A missing child stops binding with a
 * NullPointerException naming that ID.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class BookingInformDocBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView docIcon;

    @NonNull
    public final MaterialTextView docTitle;

    @NonNull
    public final LinearLayoutCompat parentLayout;

    public BookingInformDocBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView docIcon, @NonNull MaterialTextView docTitle,
            @NonNull LinearLayoutCompat parentLayout) {
        this.rootView = rootView;
        this.docIcon = docIcon;
        this.docTitle = docTitle;
        this.parentLayout = parentLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BookingInformDocBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up, so after a break it names exactly the first
        // child that was not found.
        int id;
        missingId: {
            id = R.id.booking_inform__info_all_doc_icon;
            ImageView docIcon = ViewBindings.findChildViewById(rootView, id);
            if (docIcon == null) {
                break missingId;
            }

            id = R.id.booking_inform__info_all_doc_text_title;
            MaterialTextView docTitle = ViewBindings.findChildViewById(rootView, id);
            if (docTitle == null) {
                break missingId;
            }

            id = R.id.layoutParent;
            LinearLayoutCompat parentLayout = ViewBindings.findChildViewById(rootView, id);
            if (parentLayout == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded; the cast throws ClassCastException if
            // the passed root is not a ConstraintLayout.
            return new BookingInformDocBinding((ConstraintLayout) rootView, docIcon, docTitle,
                    parentLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
