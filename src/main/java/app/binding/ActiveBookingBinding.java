/*
 * Holds typed references to the views of one booking-card layout and builds them from a view tree
 * that is already inflated. The static bind looks up each required child by resource id in a fixed
 * order and turns two included sub-layouts into their own bindings. It then hands the views it
 * found to the constructor, which only stores them. Some ids are looked up only to prove they
 * exist and are kept in no field. If a required id is absent, bind stops at the first one and
 * throws a NullPointerException naming it; on success getRoot returns the root that was passed in.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

/**
 * Every field is final and set once by the constructor, so a new inflation needs a new bind call
 * rather than reassigning views.
 */
public final class ActiveBookingBinding implements ViewBinding {
    /**
     * The root the layout was bound from, also returned by getRoot; bind gets it by casting the
     * given view to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgvCarLightOff;

    @NonNull
    public final MaterialTextView talnotorActiveBookingAddressLabelTxt;

    @NonNull
    public final MaterialTextView talnotorActiveBookingAddressTxt;

    @NonNull
    public final MaterialCardView talnotorActiveBookingBtn;

    @NonNull
    public final MaterialTextView talnotorActiveBookingCarBrandTxt;

    @NonNull
    public final ImageView talnotorActiveBookingCarImgLightOn;

    @NonNull
    public final MaterialTextView talnotorActiveBookingCarModelTxt;

    @NonNull
    public final MaterialTextView talnotorActiveBookingLeftLabelTxt;

    @NonNull
    public final MaterialTextView talnotorActiveBookingLeftTxt;

    @NonNull
    public final MaterialButton talnotorActiveBookingPickUpYourEvBtn;

    @NonNull
    public final MaterialTextView talnotorActiveBookingRightLabelTxt;

    @NonNull
    public final MaterialTextView talnotorActiveBookingRightTxt;

    /**
     * Not a view but the binding of an included layout, created by BadgesViewBinding.bind on the
     * include's root view; its child views are reached through this object.
     */
    @NonNull
    public final BadgesViewBinding talnotorActiveBookingStatus;

    /**
     * Same pattern as the status field: a nested binding built from the included view found under
     * the serviceTypeBadges id.
     */
    @NonNull
    public final ServiceTypeBadgeBinding serviceTypeBadges;

    public ActiveBookingBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgvCarLightOff,
            @NonNull MaterialTextView talnotorActiveBookingAddressLabelTxt,
            @NonNull MaterialTextView talnotorActiveBookingAddressTxt,
            @NonNull MaterialCardView talnotorActiveBookingBtn,
            @NonNull MaterialTextView talnotorActiveBookingCarBrandTxt,
            @NonNull ImageView talnotorActiveBookingCarImgLightOn,
            @NonNull MaterialTextView talnotorActiveBookingCarModelTxt,
            @NonNull MaterialTextView talnotorActiveBookingLeftLabelTxt,
            @NonNull MaterialTextView talnotorActiveBookingLeftTxt,
            @NonNull MaterialButton talnotorActiveBookingPickUpYourEvBtn,
            @NonNull MaterialTextView talnotorActiveBookingRightLabelTxt,
            @NonNull MaterialTextView talnotorActiveBookingRightTxt,
            @NonNull BadgesViewBinding talnotorActiveBookingStatus,
            @NonNull ServiceTypeBadgeBinding serviceTypeBadges) {
        this.rootView = rootView;
        this.imgvCarLightOff = imgvCarLightOff;
        this.talnotorActiveBookingAddressLabelTxt = talnotorActiveBookingAddressLabelTxt;
        this.talnotorActiveBookingAddressTxt = talnotorActiveBookingAddressTxt;
        this.talnotorActiveBookingBtn = talnotorActiveBookingBtn;
        this.talnotorActiveBookingCarBrandTxt = talnotorActiveBookingCarBrandTxt;
        this.talnotorActiveBookingCarImgLightOn = talnotorActiveBookingCarImgLightOn;
        this.talnotorActiveBookingCarModelTxt = talnotorActiveBookingCarModelTxt;
        this.talnotorActiveBookingLeftLabelTxt = talnotorActiveBookingLeftLabelTxt;
        this.talnotorActiveBookingLeftTxt = talnotorActiveBookingLeftTxt;
        this.talnotorActiveBookingPickUpYourEvBtn = talnotorActiveBookingPickUpYourEvBtn;
        this.talnotorActiveBookingRightLabelTxt = talnotorActiveBookingRightLabelTxt;
        this.talnotorActiveBookingRightTxt = talnotorActiveBookingRightTxt;
        this.talnotorActiveBookingStatus = talnotorActiveBookingStatus;
        this.serviceTypeBadges = serviceTypeBadges;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Expects rootView to be the root of this layout, already inflated; the cast further down
     * throws ClassCastException if it is not a ConstraintLayout.
     */
    @NonNull
    public static ActiveBookingBinding bind(@NonNull View rootView) {
        // CHECKSTYLE:OFF
        int id;
        // Each lookup writes its id into id before searching, so a break out of this labelled
        // block leaves id naming the first missing view; control cannot fall out of the block
        // normally because its last statement returns.
        missingId: {
            id = R.id.imgvCarLightOff;
            // findChildViewById searches the views under rootView; a null result means the
            // inflated tree has no view with this id.
            ImageView imgvCarLightOff = ViewBindings.findChildViewById(rootView, id);
            if (imgvCarLightOff == null) {
                break missingId;
            }

            // Required but not stored: imgvPickUpDate, imgvPickUpTime and layoutBtn must be
            // present for bind to succeed, yet no field keeps them.
            id = R.id.imgvPickUpDate;
            ImageView imgPickUpDate = ViewBindings.findChildViewById(rootView, id);
            if (imgPickUpDate == null) {
                break missingId;
            }

            id = R.id.imgvPickUpTime;
            ImageView imgPickUpTime = ViewBindings.findChildViewById(rootView, id);
            if (imgPickUpTime == null) {
                break missingId;
            }

            id = R.id.layoutBtn;
            LinearLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
            if (layoutBtn == null) {
                break missingId;
            }

            // No lookup here, because the root view itself is the container; a root of another
            // type throws ClassCastException at this cast instead of taking the missing-view path.
            ConstraintLayout bookingContainer = (ConstraintLayout) rootView;

            id = R.id.talnotor__active_booking_address_label_txt;
            MaterialTextView talnotorActiveBookingAddressLabelTxt = ViewBindings.findChildViewById(rootView, id);
            if (talnotorActiveBookingAddressLabelTxt == null) {
                break missingId;
            }

            id = R.id.talnotor__active_booking_address_txt;
            MaterialTextView talnotorActiveBookingAddressTxt = ViewBindings.findChildViewById(rootView, id);
            if (talnotorActiveBookingAddressTxt == null) {
                break missingId;
            }

            id = R.id.talnotor__active_booking_btn;
            MaterialCardView talnotorActiveBookingBtn = ViewBindings.findChildViewById(rootView, id);
            if (talnotorActiveBookingBtn == null) {
                break missingId;
            }

            id = R.id.talnotor__active_booking_car_brand_txt;
            MaterialTextView talnotorActiveBookingCarBrandTxt = ViewBindings.findChildViewById(rootView, id);
            if (talnotorActiveBookingCarBrandTxt == null) {
                break missingId;
            }

            // Another presence-only check: the FrameLayout is found and then dropped, while the
            // light-on image below is kept.
            id = R.id.talnotor__active_booking_car_img;
            FrameLayout talnotorActiveBookingCarImg = ViewBindings.findChildViewById(rootView, id);
            if (talnotorActiveBookingCarImg == null) {
                break missingId;
            }

            id = R.id.talnotor__active_booking_car_img_light_on;
            ImageView talnotorActiveBookingCarImgLightOn = ViewBindings.findChildViewById(rootView, id);
            if (talnotorActiveBookingCarImgLightOn == null) {
                break missingId;
            }

            id = R.id.talnotor__active_booking_car_model_txt;
            MaterialTextView talnotorActiveBookingCarModelTxt = ViewBindings.findChildViewById(rootView, id);
            if (talnotorActiveBookingCarModelTxt == null) {
                break missingId;
            }

            id = R.id.talnotor__active_booking_left_label_txt;
            MaterialTextView talnotorActiveBookingLeftLabelTxt = ViewBindings.findChildViewById(rootView, id);
            if (talnotorActiveBookingLeftLabelTxt == null) {
                break missingId;
            }

            id = R.id.talnotor__active_booking_left_txt;
            MaterialTextView talnotorActiveBookingLeftTxt = ViewBindings.findChildViewById(rootView, id);
            if (talnotorActiveBookingLeftTxt == null) {
                break missingId;
            }

            id = R.id.talnotor__active_booking_pick_up_your_ev_btn;
            MaterialButton talnotorActiveBookingPickUpYourEvBtn = ViewBindings.findChildViewById(rootView, id);
            if (talnotorActiveBookingPickUpYourEvBtn == null) {
                break missingId;
            }

            id = R.id.talnotor__active_booking_right_label_txt;
            MaterialTextView talnotorActiveBookingRightLabelTxt = ViewBindings.findChildViewById(rootView, id);
            if (talnotorActiveBookingRightLabelTxt == null) {
                break missingId;
            }

            id = R.id.talnotor__active_booking_right_txt;
            MaterialTextView talnotorActiveBookingRightTxt = ViewBindings.findChildViewById(rootView, id);
            if (talnotorActiveBookingRightTxt == null) {
                break missingId;
            }

            // For an included layout the id names the include's root; it is found as a plain View
            // and then wrapped by its own binding class.
            id = R.id.talnotor__active_booking_status;
            View talnotorActiveBookingStatus = ViewBindings.findChildViewById(rootView, id);
            if (talnotorActiveBookingStatus == null) {
                break missingId;
            }
            // The nested binding is built at once, before the remaining ids in this block are
            // checked.
            BadgesViewBinding binding_talnotorActiveBookingStatus = BadgesViewBinding.bind(talnotorActiveBookingStatus);

            id = R.id.serviceTypeBadges;
            View serviceTypeBadges = ViewBindings.findChildViewById(rootView, id);
            if (serviceTypeBadges == null) {
                break missingId;
            }
            ServiceTypeBadgeBinding binding_serviceTypeBadges = ServiceTypeBadgeBinding.bind(serviceTypeBadges);

            // view2 and view4 are checked only for presence; the lookup result is not kept.
            id = R.id.view2;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.view4;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            // Several arguments share the MaterialTextView type, so swapping two of them would
            // still compile and put text into the wrong view; keep each argument in the position
            // of its matching constructor parameter.
            return new ActiveBookingBinding(bookingContainer, imgvCarLightOff,
                    talnotorActiveBookingAddressLabelTxt, talnotorActiveBookingAddressTxt,
                    talnotorActiveBookingBtn, talnotorActiveBookingCarBrandTxt,
                    talnotorActiveBookingCarImgLightOn, talnotorActiveBookingCarModelTxt,
                    talnotorActiveBookingLeftLabelTxt, talnotorActiveBookingLeftTxt,
                    talnotorActiveBookingPickUpYourEvBtn, talnotorActiveBookingRightLabelTxt,
                    talnotorActiveBookingRightTxt, binding_talnotorActiveBookingStatus, binding_serviceTypeBadges);
        }
        // Reached only through a break, with id holding the first missing view's id; for example,
        // if only view2 is absent, getResourceName returns its full name ending in id/view2, and
        // that name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        // CHECKSTYLE:ON
    }
}
