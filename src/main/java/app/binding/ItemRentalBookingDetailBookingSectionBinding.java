/*
 * Binds the booking section of a rental booking detail item. bind finds each required child by ID
 * in a fixed order and stops at the first one that is absent, throwing a NullPointerException that
 * names its resource; otherwise it wraps the LinearLayoutCompat root and the found views. The
 * status child is bound in turn through BookingStatusBinding. The right arrow, header icon and
 * date container are looked up only so that bind fails when they are absent; they are not kept in
 * fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class ItemRentalBookingDetailBookingSectionBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final ConstraintLayout bookingContainer;

    /**
     * Nested binding over the bookingDetailStatus child, built by BookingStatusBinding.bind rather
     * than being a plain view.
     */
    @NonNull
    public final BookingStatusBinding bookingDetailStatus;

    /**
     * Holds the view found under the divider_section ID.
     */
    @NonNull
    public final View dividerView;

    /**
     * Found under rental_my_evme_detail__booking_detail_header_title_txt.
     */
    @NonNull
    public final MaterialTextView headerTitleText;

    @NonNull
    public final MaterialTextView periodText;

    @NonNull
    public final MaterialTextView totalDayText;

    /**
     * Found under rental_my_evme_detail__extend_button.
     */
    @NonNull
    public final MaterialButton extendButton;

    /**
     * The two nested containers and the three text views are positional, and the three
     * MaterialTextView parameters share a type, so swapping them would still compile but would
     * bind the wrong views.
     */
    public ItemRentalBookingDetailBookingSectionBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ConstraintLayout bookingContainer,
            @NonNull BookingStatusBinding bookingDetailStatus, @NonNull View dividerView,
            @NonNull MaterialTextView headerTitleText, @NonNull MaterialTextView periodText,
            @NonNull MaterialTextView totalDayText, @NonNull MaterialButton extendButton) {
        this.rootView = rootView;
        this.bookingContainer = bookingContainer;
        this.bookingDetailStatus = bookingDetailStatus;
        this.dividerView = dividerView;
        this.headerTitleText = headerTitleText;
        this.periodText = periodText;
        this.totalDayText = totalDayText;
        this.extendButton = extendButton;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRentalBookingDetailBookingSectionBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup assigns id before searching, so a break out of this block leaves id on the
        // view that was not found, and the message below names it.
        missingId: {
            id = R.id.booking_container;
            ConstraintLayout bookingContainer = ViewBindings.findChildViewById(rootView, id);
            if (bookingContainer == null) {
                break missingId;
            }

            // The arrow is only checked for presence and is then dropped.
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
            // The nested binding is created as soon as its root is found, before the remaining
            // lookups of this layout run.
            BookingStatusBinding bookingDetailStatusBinding = BookingStatusBinding.bind(bookingDetailStatus);

            id = R.id.divider_section;
            View dividerSection = ViewBindings.findChildViewById(rootView, id);
            if (dividerSection == null) {
                break missingId;
            }

            // The header icon is checked for presence only and is not stored.
            id = R.id.rental_my_evme_detail__booking_detail_header_icon_img;
            ImageView rentalTalnoTorDetailBookingDetailHeaderIconImg = ViewBindings.findChildViewById(rootView, id);
            if (rentalTalnoTorDetailBookingDetailHeaderIconImg == null) {
                break missingId;
            }

            id = R.id.rental_my_evme_detail__booking_detail_header_title_txt;
            MaterialTextView headerTitleText = ViewBindings.findChildViewById(rootView, id);
            if (headerTitleText == null) {
                break missingId;
            }

            id = R.id.rental_my_evme_detail__booking_period_txt;
            MaterialTextView periodText = ViewBindings.findChildViewById(rootView, id);
            if (periodText == null) {
                break missingId;
            }

            id = R.id.rental_my_evme_detail__booking_total_day_txt;
            MaterialTextView totalDayText = ViewBindings.findChildViewById(rootView, id);
            if (totalDayText == null) {
                break missingId;
            }

            // The date container is checked for presence only; the period and total-day texts
            // above are stored on their own.
            id = R.id.rental_my_evme_detail__date_container;
            LinearLayoutCompat rentalTalnoTorDetailDateContainer = ViewBindings.findChildViewById(rootView, id);
            if (rentalTalnoTorDetailDateContainer == null) {
                break missingId;
            }

            id = R.id.rental_my_evme_detail__extend_button;
            MaterialButton rentalTalnoTorDetailExtendButton = ViewBindings.findChildViewById(rootView, id);
            if (rentalTalnoTorDetailExtendButton == null) {
                break missingId;
            }

            // The root is cast to LinearLayoutCompat without a check, so any other root type
            // throws ClassCastException here, after every child lookup has succeeded.
            return new ItemRentalBookingDetailBookingSectionBinding((LinearLayoutCompat) rootView, bookingContainer,
                    bookingDetailStatusBinding, dividerSection, headerTitleText, periodText,
                    totalDayText, rentalTalnoTorDetailExtendButton);
        }
        // Reached only through a break, with id set to the first absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
