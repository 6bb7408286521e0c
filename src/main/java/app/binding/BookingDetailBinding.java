/*
 * Binds a booking detail layout rooted at a ConstraintLayout to typed references. bind looks up
 * each required child by resource id, wraps the status badge child in its own nested binding, and
 * hands everything to the constructor. A lookup that returns null stops the sequence and ends in a
 * NullPointerException naming the missing id. Callers then reach the views through the public
 * final fields and the root through getRoot.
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

public final class BookingDetailBinding implements ViewBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final RentalBookingStatusBadgeBinding bookingDetailStatus;
    @NonNull
    public final MaterialTextView extendsBookingPeriodTxt;
    @NonNull
    public final MaterialTextView extendsBookingTotalDayTxt;
    @NonNull
    public final LinearLayoutCompat extendsDateContainer;
    @NonNull
    public final View lineDashSection;
    @NonNull
    public final MaterialTextView viewAllTxt;

    /**
     * Parameter order differs from field order: lineDashSection comes third, so bind must pass its
     * arguments in this sequence rather than in declaration order.
     */
    public BookingDetailBinding(@NonNull ConstraintLayout rootLayout, @NonNull RentalBookingStatusBadgeBinding bookingDetailStatus, @NonNull View lineDashSection, @NonNull MaterialTextView extendsBookingPeriodTxt, @NonNull MaterialTextView extendsBookingTotalDayTxt, @NonNull LinearLayoutCompat extendsDateContainer, @NonNull MaterialTextView viewAllTxt) {
        this.rootLayout = rootLayout;
        this.bookingDetailStatus = bookingDetailStatus;
        this.lineDashSection = lineDashSection;
        this.extendsBookingPeriodTxt = extendsBookingPeriodTxt;
        this.extendsBookingTotalDayTxt = extendsBookingTotalDayTxt;
        this.extendsDateContainer = extendsDateContainer;
        this.viewAllTxt = viewAllTxt;
    }


    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static BookingDetailBinding bind(@NonNull View rootView) {
        // Each step assigns id before its lookup, so after a break id still holds the resource
        // that was not found; the labelled block exits at the first missing view and no later
        // lookups run.
        int id;
        missingId: {
            // The arrow view must exist for binding to succeed, but only its presence is checked;
            // it is not passed to the constructor.
            id = R.id.bookingDetailRightArrow;
            ImageView bookingDetailRightArrow = ViewBindings.findChildViewById(rootView, id);
            if (bookingDetailRightArrow == null) {
                break missingId;
            }

            id = R.id.bookingDetailStatus;
            View bookingDetailStatus = ViewBindings.findChildViewById(rootView, id);
            if (bookingDetailStatus == null) {
                break missingId;
            }
            // The badge child gets its own binding here, before the remaining lookups; if that
            // call throws, the later ids are never checked.
            RentalBookingStatusBadgeBinding bookingDetailStatusBinding =
                RentalBookingStatusBadgeBinding.bind(bookingDetailStatus);

            id = R.id.line_dash_section;
            View lineDashSection = ViewBindings.findChildViewById(rootView, id);
            if (lineDashSection == null) {
                break missingId;
            }

            id = R.id.rental_my_evme_detail__extends_booking_period_txt;
            MaterialTextView extendsPeriodTxt = ViewBindings.findChildViewById(rootView, id);
            if (extendsPeriodTxt == null) {
                break missingId;
            }

            id = R.id.rental_my_evme_detail__extends_booking_total_day_txt;
            MaterialTextView extendsBookingTotalDayTxt = ViewBindings.findChildViewById(rootView, id);
            if (extendsBookingTotalDayTxt == null) {
                break missingId;
            }

            id = R.id.rental_my_evme_detail__extends_date_container;
            LinearLayoutCompat extendsDateContainer = ViewBindings.findChildViewById(rootView, id);
            if (extendsDateContainer == null) {
                break missingId;
            }

            id = R.id.text_view_view_all;
            MaterialTextView textViewViewAll = ViewBindings.findChildViewById(rootView, id);
            if (textViewViewAll == null) {
                break missingId;
            }

            // The cast assumes the root is a ConstraintLayout; any other root type fails here with
            // ClassCastException even though every child was found.
            return new BookingDetailBinding((ConstraintLayout) rootView, bookingDetailStatusBinding,
                    lineDashSection, extendsPeriodTxt, extendsBookingTotalDayTxt, extendsDateContainer,
                    textViewViewAll);
        }
        // Reached only through a break. For example, a missing line_dash_section leaves id equal
        // to R.id.line_dash_section, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
