/*
 * Binds a rental date picker screen whose root is a BaseFrameOverlayPattern: a toolbar, a
 * horizontal calendar, labels and values for the pick-up and return dates, a label and a save
 * button. bind looks up ten children in a fixed order and stops at the first absent one with a
 * NullPointerException naming it. Otherwise it hands the root and eight of the found views to the
 * constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteren.android.base.common.customview.EvmeToolbar;
import com.garteren.android.base.common.customview.layout.BaseFrameOverlayPattern;
import com.garteren.android.rental.common.customview.RentalHorizontalCalendar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class RentalCalendarBinding implements ViewBinding {
    @NonNull
    public final BaseFrameOverlayPattern rootLayout;
    @NonNull
    public final MaterialTextView pickUpDateTxt;
    @NonNull
    public final MaterialTextView pickUpDateValueTxt;
    @NonNull
    public final RentalHorizontalCalendar rentalCalendar;
    @NonNull
    public final MaterialTextView returnDateTxt;
    @NonNull
    public final MaterialTextView returnDateValueTxt;
    @NonNull
    public final MaterialButton saveBtn;
    @NonNull
    public final EvmeToolbar toolbar;
    @NonNull
    public final MaterialTextView tvLabel;

    /**
     * Arguments follow field order. bind passes the root view first, then the calendar child found
     * by R.id.rentalCalendar, which is a different object from the root.
     */
    public RentalCalendarBinding(@NonNull BaseFrameOverlayPattern rootLayout, @NonNull MaterialTextView pickUpDateTxt, @NonNull MaterialTextView pickUpDateValueTxt, @NonNull RentalHorizontalCalendar rentalCalendar, @NonNull MaterialTextView returnDateTxt, @NonNull MaterialTextView returnDateValueTxt, @NonNull MaterialButton saveBtn, @NonNull EvmeToolbar toolbar, @NonNull MaterialTextView tvLabel) {
        this.rootLayout = rootLayout;
        this.pickUpDateTxt = pickUpDateTxt;
        this.pickUpDateValueTxt = pickUpDateValueTxt;
        this.rentalCalendar = rentalCalendar;
        this.returnDateTxt = returnDateTxt;
        this.returnDateValueTxt = returnDateValueTxt;
        this.saveBtn = saveBtn;
        this.toolbar = toolbar;
        this.tvLabel = tvLabel;
    }


    @Override
    @NonNull
    public BaseFrameOverlayPattern getRoot() {
        return rootLayout;
    }

    @NonNull
    public static RentalCalendarBinding bind(@NonNull View rootView) {
        int id;
        // Setting id before every lookup keeps the failing resource in id when the labelled block
        // is left by break.
        missingId: {
            // The container and the arrow image are presence checks only; neither is passed to the
            // constructor.
            id = R.id.containerLayout;
            LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
            if (containerLayout == null) {
                break missingId;
            }

            id = R.id.imgv_arrow;
            ImageView imgvArrow = ViewBindings.findChildViewById(rootView, id);
            if (imgvArrow == null) {
                break missingId;
            }

            // The root cast sits after the first two lookups, so a root of the wrong type throws
            // ClassCastException only when those two children exist.
            BaseFrameOverlayPattern rentalCalendar_ = (BaseFrameOverlayPattern) rootView;

            id = R.id.pick_up_date_txt;
            MaterialTextView pickUpDateTxt = ViewBindings.findChildViewById(rootView, id);
            if (pickUpDateTxt == null) {
                break missingId;
            }

            id = R.id.pick_up_date_value_txt;
            MaterialTextView pickUpDateValueTxt = ViewBindings.findChildViewById(rootView, id);
            if (pickUpDateValueTxt == null) {
                break missingId;
            }

            id = R.id.rentalCalendar;
            RentalHorizontalCalendar rentalCalendar = ViewBindings.findChildViewById(rootView, id);
            if (rentalCalendar == null) {
                break missingId;
            }

            id = R.id.return_date_txt;
            MaterialTextView returnDateTxt = ViewBindings.findChildViewById(rootView, id);
            if (returnDateTxt == null) {
                break missingId;
            }

            id = R.id.return_date_value_txt;
            MaterialTextView returnDateValueTxt = ViewBindings.findChildViewById(rootView, id);
            if (returnDateValueTxt == null) {
                break missingId;
            }

            id = R.id.save_btn;
            MaterialButton saveBtn = ViewBindings.findChildViewById(rootView, id);
            if (saveBtn == null) {
                break missingId;
            }

            // The toolbar's id is toolbarCalendar, but it is stored in the field toolbar.
            id = R.id.toolbarCalendar;
            EvmeToolbar toolbarCalendar = ViewBindings.findChildViewById(rootView, id);
            if (toolbarCalendar == null) {
                break missingId;
            }

            id = R.id.tvLabel;
            MaterialTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            // rentalCalendar_ is the root view and rentalCalendar is the child found by id; the
            // two names differ only by the trailing underscore.
            return new RentalCalendarBinding(rentalCalendar_, pickUpDateTxt,
                    pickUpDateValueTxt, rentalCalendar, returnDateTxt, returnDateValueTxt, saveBtn,
                    toolbarCalendar, tvLabel);
        }
        // For example, a missing save button leaves id at R.id.save_btn, and getResourceName turns
        // it into the name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
