/*
 * Binds a calendar screen whose root is a BaseFrameOverlayPattern and keeps the calendar, save
 * button, toolbar and label as fields. bind checks six descendants in sequence and builds the
 * binding only when all six are found. The two leading containers must exist but are not kept.
 * When a view is missing, the failure names the first missing ID in a NullPointerException.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteren.android.base.common.customview.EvmeToolbar;
import com.garteren.android.base.common.customview.layout.BaseFrameOverlayPattern;
import com.garteren.android.rental.common.customview.RentalHorizontalCalendar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentVehicleSelectExtendBookingCalendarBinding implements ViewBinding {

    @NonNull
    public final BaseFrameOverlayPattern root;

    @NonNull
    public final RentalHorizontalCalendar rentalCalendar;

    @NonNull
    public final MaterialButton saveButton;

    @NonNull
    public final EvmeToolbar calendarToolbar;

    @NonNull
    public final MaterialTextView labelText;

    public FragmentVehicleSelectExtendBookingCalendarBinding(@NonNull BaseFrameOverlayPattern root,
            @NonNull RentalHorizontalCalendar rentalCalendar, @NonNull MaterialButton saveButton,
            @NonNull EvmeToolbar calendarToolbar, @NonNull MaterialTextView labelText) {
        this.root = root;
        this.rentalCalendar = rentalCalendar;
        this.saveButton = saveButton;
        this.calendarToolbar = calendarToolbar;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public BaseFrameOverlayPattern getRoot() {
        return root;
    }

    @NonNull
    public static FragmentVehicleSelectExtendBookingCalendarBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups run in this order and stop at the first null. Only the earliest missing view
            // is reported, even when several are absent.
            id = com.pttplc.EVme.R.id.containerLayout;
            LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
            if (containerLayout != null) {
                id = com.pttplc.EVme.R.id.fixedBottomButtonsContainer;
                LinearLayout fixedBottomButtonsContainer = ViewBindings.findChildViewById(rootView, id);
                if (fixedBottomButtonsContainer != null) {
                    // The root is cast only after both containers are found. A root of another
                    // class therefore throws ClassCastException here, not the missing-view
                    // exception, and only when those two lookups succeed.
                    BaseFrameOverlayPattern rootView1 = (BaseFrameOverlayPattern) rootView;
                    id = com.pttplc.EVme.R.id.rentalCalendar;
                    RentalHorizontalCalendar rentalCalendar = ViewBindings.findChildViewById(rootView, id);
                    if (rentalCalendar != null) {
                        id = com.pttplc.EVme.R.id.save_btn;
                        MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
                        if (saveButton != null) {
                            id = com.pttplc.EVme.R.id.toolbarCalendar;
                            // The toolbar found under toolbarCalendar is stored as
                            // calendarToolbar, and tvLabel later becomes labelText.
                            EvmeToolbar toolbarCalendar = ViewBindings.findChildViewById(rootView, id);
                            if (toolbarCalendar != null) {
                                id = com.pttplc.EVme.R.id.tvLabel;
                                // Each lookup's declared type is enforced by a cast when the
                                // result is assigned. A view of another class under this ID throws
                                // ClassCastException rather than being treated as missing.
                                MaterialTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
                                if (tvLabel != null) {
                                    return new FragmentVehicleSelectExtendBookingCalendarBinding(rootView1, rentalCalendar, saveButton,
                                            toolbarCalendar, tvLabel);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id was set just before the lookup that failed. For example, if every view except the
        // save button is present, the message names save_btn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
