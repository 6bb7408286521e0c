/*
 * Binds a description item with a LinearLayoutCompat root and three text views for subtitle, title
 * and value. bind casts the root first, then checks four children in a fixed order, throwing with
 * the resource name of the first missing one. The inner sub container must exist but is not
 * exposed. No inflate method is present, so callers supply an already created view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class ItemDescBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat root;

    @NonNull
    public final MaterialTextView subTitle;

    @NonNull
    public final MaterialTextView title;

    @NonNull
    public final MaterialTextView value;

    public ItemDescBinding(
        @NonNull LinearLayoutCompat root,
        @NonNull MaterialTextView subTitle,
        @NonNull MaterialTextView title,
        @NonNull MaterialTextView value
    ) {
        this.root = root;
        this.subTitle = subTitle;
        this.title = title;
        this.value = value;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return root;
    }

    @NonNull
    public static ItemDescBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup. A root of another type therefore fails with
        // ClassCastException before any missing-view check is reached.
        LinearLayoutCompat layout = (LinearLayoutCompat) rootView;
        int id;
        missingId:
        {
            // The sub container is a presence check only: bind throws if it is absent, but no
            // field holds it.
            LinearLayoutCompat itemDescSubContainer = ViewBindings.findChildViewById(rootView, R.id.itemDescSubContainer);
            if (itemDescSubContainer == null) {
                id = R.id.itemDescSubContainer;
                break missingId;
            }
            MaterialTextView itemDescSubTitle = ViewBindings.findChildViewById(rootView, R.id.itemDescSubTitle);
            if (itemDescSubTitle == null) {
                id = R.id.itemDescSubTitle;
                break missingId;
            }
            MaterialTextView itemDescTitle = ViewBindings.findChildViewById(rootView, R.id.itemDescTitle);
            if (itemDescTitle == null) {
                id = R.id.itemDescTitle;
                break missingId;
            }
            MaterialTextView itemDescValue = ViewBindings.findChildViewById(rootView, R.id.itemDescValue);
            if (itemDescValue == null) {
                id = R.id.itemDescValue;
                break missingId;
            }
            // The three texts are passed in the constructor's order of subtitle, title, value.
            // Swapping two would still compile, because all three share one type.
            return new ItemDescBinding(layout, itemDescSubTitle, itemDescTitle, itemDescValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
