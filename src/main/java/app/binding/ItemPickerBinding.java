/*
 * Holds the views of one picker row: a divider, a check-mark image and the choice text, with a
 * ConstraintLayout as root. bind looks up the three children by id and throws with the resource
 * name of the first missing one.
 */
package app.binding;

public final class ItemPickerBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    @androidx.annotation.NonNull
    public final android.view.View divider;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imgChecked;
    @androidx.annotation.NonNull
    public final com.google.android.material.textview.MaterialTextView tvChoice;

    /**
     * The root is the third parameter, not the first as in most binding classes here; callers must
     * pass divider, imgChecked, root, tvChoice in this order.
     */
    public ItemPickerBinding(@androidx.annotation.NonNull android.view.View divider,
            @androidx.annotation.NonNull android.widget.ImageView imgChecked,
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout root,
            @androidx.annotation.NonNull com.google.android.material.textview.MaterialTextView tvChoice) {
        this.root = root;
        this.divider = divider;
        this.imgChecked = imgChecked;
        this.tvChoice = tvChoice;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static ItemPickerBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // id holds the first required view that is missing
        int id;
        missingId: {
            // Checks run divider, imgChecked, tvChoice, so a row lacking both the divider and the
            // text is reported for the divider.
            id = com.pttplc.EVme.R.id.divider;
            android.view.View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = com.pttplc.EVme.R.id.imgChecked;
            android.widget.ImageView imgChecked = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imgChecked == null) {
                break missingId;
            }

            id = com.pttplc.EVme.R.id.tvChoice;
            com.google.android.material.textview.MaterialTextView tvChoice = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvChoice == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout only here, after all children were found, so a
            // wrong root type surfaces as a ClassCastException only when no child is missing.
            return new ItemPickerBinding(divider, imgChecked,
                    (androidx.constraintlayout.widget.ConstraintLayout) rootView, tvChoice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
