/*
 * Binds a delete-reason row: bind casts the root to LinearLayoutCompat, finds the checkbox image
 * and then the reason text, and builds the binding, or throws a NullPointerException naming the
 * first id it could not find.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

/**
 * View binding class for a delete-reason row.
 * <p>
 * Root layout is a {@link LinearLayoutCompat}; the row shows a reason
 * checkbox icon and the reason text.
 */
public final class DeleteReasonBinding implements ViewBinding {

    @NonNull
    public static DeleteReasonBinding bind(@NonNull View view) {
        // The cast comes before any lookup, so a root of another type fails with
        // ClassCastException before children are checked.
        LinearLayoutCompat root = (LinearLayoutCompat) view;
        int id = R.id.imReasonCheckboxOutline;
        ImageView reasonCheckbox = ViewBindings.findChildViewById(view, id);
        if (reasonCheckbox != null) {
            id = R.id.tvDeleteReason;
            MaterialTextView deleteReasonText = ViewBindings.findChildViewById(view, id);
            if (deleteReasonText != null) {
                // root is passed twice, so the root and contentLayout fields refer to the same
                // view.
                return new DeleteReasonBinding(reasonCheckbox, root, root, deleteReasonText);
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(id));
    }

    @NonNull
    public final LinearLayoutCompat root;
    /**
     * Same object as root whenever the instance comes from bind.
     */
    @NonNull
    public final LinearLayoutCompat contentLayout;
    @NonNull
    public final ImageView reasonCheckbox;
    @NonNull
    public final MaterialTextView deleteReasonText;

    /**
     * Parameter order differs from field order: the checkbox comes first, then the root, so direct
     * callers must follow this order.
     */
    public DeleteReasonBinding(
            @NonNull ImageView reasonCheckbox,
            @NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat contentLayout,
            @NonNull MaterialTextView deleteReasonText
    ) {
        this.root = rootView;
        this.contentLayout = contentLayout;
        this.reasonCheckbox = reasonCheckbox;
        this.deleteReasonText = deleteReasonText;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return root;
    }
}
