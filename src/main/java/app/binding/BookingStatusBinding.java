/*
 * Holds the views of a booking status row: a status badge, bound through its own binding class,
 * and a title text. bind looks up each required child by id. On the first missing one it jumps out
 * of the labelled block and throws with that view's resource name.
 */
package app.binding;

public final class BookingStatusBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat root;

    @androidx.annotation.NonNull
    public final RentalBookingStatusBadgeBinding statusBadge;
    @androidx.annotation.NonNull
    public final com.google.android.material.textview.MaterialTextView statusTitle;

    public BookingStatusBinding(@androidx.annotation.NonNull androidx.appcompat.widget.LinearLayoutCompat root,
            @androidx.annotation.NonNull RentalBookingStatusBadgeBinding statusBadge,
            @androidx.annotation.NonNull com.google.android.material.textview.MaterialTextView statusTitle) {
        this.root = root;
        this.statusBadge = statusBadge;
        this.statusTitle = statusTitle;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.appcompat.widget.LinearLayoutCompat getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static BookingStatusBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // id holds the first required view that is missing
        int id;
        // Every break leaves id set to the view that was not found, so the message names exactly
        // that view.
        missingId: {
            id = com.pttplc.EVme.R.id.bookingStatusBadge;
            android.view.View statusBadge = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (statusBadge == null) {
                break missingId;
            }
            // The badge binding is built from the found view before the title is checked; a
            // failure inside that call is not caught here.
            RentalBookingStatusBadgeBinding binding_statusBadge = RentalBookingStatusBadgeBinding.bind(statusBadge);

            id = com.pttplc.EVme.R.id.talnotor_rental_more_detail__booking_status_title_txt;
            com.google.android.material.textview.MaterialTextView statusTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (statusTitle == null) {
                break missingId;
            }

            // rootView must be a LinearLayoutCompat, or this cast throws a ClassCastException
            // rather than the missing-view error.
            return new BookingStatusBinding((androidx.appcompat.widget.LinearLayoutCompat) rootView, binding_statusBadge,
                    statusTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
