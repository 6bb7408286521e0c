/*
 * Holds a booking-confirmation section: a details label, a pick-up address, a return address and
 * the divider between the two addresses. Each address is bound through ConfirmBookingBinding. bind
 * casts the root first, then looks up each required child by id and throws with the resource name
 * of the first missing view.
 */
package app.binding;

public final class ConfirmBookingBinding3 implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat root;

    @androidx.annotation.NonNull
    public final com.google.android.material.textview.MaterialTextView detailsLabel;
    @androidx.annotation.NonNull
    public final ConfirmBookingBinding pickUpAddress;
    @androidx.annotation.NonNull
    public final ConfirmBookingBinding returnAddress;
    @androidx.annotation.NonNull
    public final android.view.View divider;

    public ConfirmBookingBinding3(@androidx.annotation.NonNull androidx.appcompat.widget.LinearLayoutCompat root,
            @androidx.annotation.NonNull com.google.android.material.textview.MaterialTextView detailsLabel,
            @androidx.annotation.NonNull ConfirmBookingBinding pickUpAddress,
            @androidx.annotation.NonNull ConfirmBookingBinding returnAddress, @androidx.annotation.NonNull android.view.View divider) {
        this.root = root;
        this.detailsLabel = detailsLabel;
        this.pickUpAddress = pickUpAddress;
        this.returnAddress = returnAddress;
        this.divider = divider;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.appcompat.widget.LinearLayoutCompat getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static ConfirmBookingBinding3 bind(@androidx.annotation.NonNull android.view.View rootView) {
        // The cast runs before any lookup, so a root of the wrong type fails with a
        // ClassCastException even when children are also missing.
        androidx.appcompat.widget.LinearLayoutCompat root = (androidx.appcompat.widget.LinearLayoutCompat) rootView;
        // id holds the first required view that is missing
        int id;
        missingId: {
            id = com.pttplc.EVme.R.id.confirmBookingDetailsLabel;
            com.google.android.material.textview.MaterialTextView detailsLabel = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (detailsLabel == null) {
                break missingId;
            }

            id = com.pttplc.EVme.R.id.confirmBookingPickUpAddress;
            // Looked up as a plain View because it is only handed on to
            // ConfirmBookingBinding.bind. Any exception thrown by that call is not caught here and
            // stops this bind.
            android.view.View pickUpAddress = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (pickUpAddress == null) {
                break missingId;
            }
            // The pick-up address is bound before the return address is looked up, so a missing
            // return address is reported only after the pick-up binding has succeeded.
            ConfirmBookingBinding binding_pickUpAddress = ConfirmBookingBinding.bind(pickUpAddress);

            id = com.pttplc.EVme.R.id.confirmBookingReturnAddress;
            android.view.View returnAddress = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (returnAddress == null) {
                break missingId;
            }
            // Both addresses use the same binding class, so pickUpAddress and returnAddress expose
            // the same view fields, each for its own subtree.
            ConfirmBookingBinding binding_returnAddress = ConfirmBookingBinding.bind(returnAddress);

            id = com.pttplc.EVme.R.id.dottedLineBetweenAddresses;
            android.view.View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // Arguments follow the constructor order: label, pick-up, return, divider.
            return new ConfirmBookingBinding3(root, detailsLabel,
                    binding_pickUpAddress, binding_returnAddress, divider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
