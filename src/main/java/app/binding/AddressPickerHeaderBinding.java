/*
 * Binds a small header layout, a line view and a text view under a LinearLayoutCompat root, and
 * fails with a NullPointerException that names the first missing ID.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class AddressPickerHeaderBinding implements ViewBinding {

    @NonNull
    public final View headerLine;

    @NonNull
    public final MaterialTextView headerText;

    @NonNull
    public final LinearLayoutCompat root;

    public AddressPickerHeaderBinding(
        @NonNull LinearLayoutCompat root,
        @NonNull View headerLine,
        @NonNull MaterialTextView headerText
    ) {
        this.root = root;
        this.headerLine = headerLine;
        this.headerText = headerText;
    }

    @NonNull
    public static AddressPickerHeaderBinding bind(@NonNull View view) {
        // The root is cast before any child is searched, so a root of another type throws
        // ClassCastException even if both children are present.
        LinearLayoutCompat rootLayout = (LinearLayoutCompat) view;
        int id = R.id.addressSelectPickerHeaderLine;
        // headerLine is kept as a plain View, so any view type under this ID is accepted.
        View headerLine = ViewBindings.findChildViewById(view, id);
        if (headerLine != null) {
            id = R.id.addressSelectPickerHeaderText;
            MaterialTextView headerText = (MaterialTextView) ViewBindings.findChildViewById(view, id);
            if (headerText != null) {
                return new AddressPickerHeaderBinding(rootLayout, headerLine, headerText);
            }
        }
        // id still holds the ID of the lookup that returned null, for example
        // R.id.addressSelectPickerHeaderText when only the line was found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.root;
    }
}
