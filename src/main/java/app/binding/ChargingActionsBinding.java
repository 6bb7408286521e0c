/*
 * Holds the views of a charging action bar with four actions: call, navigate, remove and save.
 * Each action is made of a button, a container and a label. bind checks twenty child ids in a
 * fixed order and throws on the first one missing. Only when all are present does it build the
 * binding from the root plus the buttons, containers and labels. The order of the checks decides
 * which id is reported when several are missing.
 */
package app.binding;

public final class ChargingActionsBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout callButton;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout navigateButton;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout removeButton;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout saveButton;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout callContainer;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout navigateContainer;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout removeContainer;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout saveContainer;
    /**
     * The labels are the views found under the tvNameCall, tvNameNav, tvNameRemove and tvNameSave
     * ids.
     */
    @androidx.annotation.NonNull
    public final com.google.android.material.textview.MaterialTextView callLabel;
    @androidx.annotation.NonNull
    public final com.google.android.material.textview.MaterialTextView navigateLabel;
    @androidx.annotation.NonNull
    public final com.google.android.material.textview.MaterialTextView removeLabel;
    @androidx.annotation.NonNull
    public final com.google.android.material.textview.MaterialTextView saveLabel;

    /**
     * All parameters after root are positional, and most share the type LinearLayout or
     * MaterialTextView, so swapping two of them still compiles but wires the wrong view. Keep the
     * order root, four buttons, four containers, four labels, with each group in call, navigate,
     * remove, save order.
     */
    public ChargingActionsBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout root,
            @androidx.annotation.NonNull android.widget.LinearLayout callButton,
            @androidx.annotation.NonNull android.widget.LinearLayout navigateButton,
            @androidx.annotation.NonNull android.widget.LinearLayout removeButton,
            @androidx.annotation.NonNull android.widget.LinearLayout saveButton,
            @androidx.annotation.NonNull android.widget.LinearLayout callContainer,
            @androidx.annotation.NonNull android.widget.LinearLayout navigateContainer,
            @androidx.annotation.NonNull android.widget.LinearLayout removeContainer,
            @androidx.annotation.NonNull android.widget.LinearLayout saveContainer,
            @androidx.annotation.NonNull com.google.android.material.textview.MaterialTextView callLabel,
            @androidx.annotation.NonNull com.google.android.material.textview.MaterialTextView navigateLabel,
            @androidx.annotation.NonNull com.google.android.material.textview.MaterialTextView removeLabel,
            @androidx.annotation.NonNull com.google.android.material.textview.MaterialTextView saveLabel) {
        this.root = root;
        this.callButton = callButton;
        this.navigateButton = navigateButton;
        this.removeButton = removeButton;
        this.saveButton = saveButton;
        this.callContainer = callContainer;
        this.navigateContainer = navigateContainer;
        this.removeContainer = removeContainer;
        this.saveContainer = saveContainer;
        this.callLabel = callLabel;
        this.navigateLabel = navigateLabel;
        this.removeLabel = removeLabel;
        this.saveLabel = saveLabel;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static ChargingActionsBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // id holds the first required view that is missing
        int id;
        // id is set before each lookup, so a break leaves it on the view that was not found.
        // Example: if charging__call_btn exists but charging__navigate_btn does not, the block
        // exits at the second check. The message then ends with the resource name of
        // charging__navigate_btn, in getResourceName's package:type/name form.
        missingId: {
            id = com.pttplc.EVme.R.id.charging__call_btn;
            // findChildViewById returns null when no view with this id exists under rootView. The
            // declared type is only a cast target, so a view of another class fails here with a
            // ClassCastException instead.
            android.widget.LinearLayout callButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (callButton == null) {
                break missingId;
            }

            id = com.pttplc.EVme.R.id.charging__navigate_btn;
            android.widget.LinearLayout navigateButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (navigateButton == null) {
                break missingId;
            }

            id = com.pttplc.EVme.R.id.charging__remove_btn;
            android.widget.LinearLayout removeButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (removeButton == null) {
                break missingId;
            }

            id = com.pttplc.EVme.R.id.charging__save_btn;
            android.widget.LinearLayout saveButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            // The four icon views are required too: if any is missing, bind throws with its id
            // even though all four buttons were found.
            id = com.pttplc.EVme.R.id.imgvIcon;
            android.widget.ImageView imgvIcon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imgvIcon == null) {
                break missingId;
            }

            id = com.pttplc.EVme.R.id.imgvIconCall;
            android.widget.ImageView imgvIconCall = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imgvIconCall == null) {
                break missingId;
            }

            id = com.pttplc.EVme.R.id.imgvIconNav;
            android.widget.ImageView imgvIconNav = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imgvIconNav == null) {
                break missingId;
            }

            id = com.pttplc.EVme.R.id.imgvIconRemove;
            android.widget.ImageView imgvIconRemove = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imgvIconRemove == null) {
                break missingId;
            }

            // Containers are checked after every button and icon, so when both a button and a
            // container are missing, the button's id is the one reported.
            id = com.pttplc.EVme.R.id.layout_container_call;
            android.widget.LinearLayout callContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (callContainer == null) {
                break missingId;
            }

            id = com.pttplc.EVme.R.id.layout_container_navigate;
            android.widget.LinearLayout navigateContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (navigateContainer == null) {
                break missingId;
            }

            id = com.pttplc.EVme.R.id.layout_container_remove;
            android.widget.LinearLayout removeContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (removeContainer == null) {
                break missingId;
            }

            id = com.pttplc.EVme.R.id.layout_container_save;
            android.widget.LinearLayout saveContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (saveContainer == null) {
                break missingId;
            }

            // lin2, line, line1 and view3 must also be present for bind to succeed.
            id = com.pttplc.EVme.R.id.lin2;
            android.widget.LinearLayout lin2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (lin2 == null) {
                break missingId;
            }

            id = com.pttplc.EVme.R.id.line;
            android.widget.LinearLayout line = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = com.appsflyer.R.id.line1;
            android.widget.LinearLayout line1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            // The four tvName views become the callLabel, navigateLabel, removeLabel and saveLabel
            // fields, in that order.
            id = com.pttplc.EVme.R.id.tvNameCall;
            com.google.android.material.textview.MaterialTextView tvNameCall = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvNameCall == null) {
                break missingId;
            }

            id = com.pttplc.EVme.R.id.tvNameNav;
            com.google.android.material.textview.MaterialTextView tvNameNav = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvNameNav == null) {
                break missingId;
            }

            id = com.pttplc.EVme.R.id.tvNameRemove;
            com.google.android.material.textview.MaterialTextView tvNameRemove = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvNameRemove == null) {
                break missingId;
            }

            id = com.pttplc.EVme.R.id.tvNameSave;
            com.google.android.material.textview.MaterialTextView tvNameSave = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvNameSave == null) {
                break missingId;
            }

            id = com.pttplc.EVme.R.id.view3;
            android.view.View view3 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            // Reached only when all twenty lookups returned a view; rootView must be a
            // ConstraintLayout or the cast throws.
            return new ChargingActionsBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, callButton,
                    navigateButton, removeButton, saveButton, callContainer, navigateContainer, removeContainer,
                    saveContainer, tvNameCall, tvNameNav, tvNameRemove, tvNameSave);
        }
        // getResourceName throws Resources.NotFoundException if id has no resource entry, and in
        // that case that exception escapes instead of the NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
