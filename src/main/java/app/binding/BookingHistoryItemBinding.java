/*
 * Wraps an inflated booking history row so callers reach its views through typed fields instead of
 * repeated id lookups. The static bind method walks the row in a fixed order and resolves each
 * required id with ViewBindings.findChildViewById. The two badge layouts are found as plain views
 * and turned into their own bindings through BadgesBinding2.bind and ServiceTypeBadgeBinding.bind.
 * If every lookup succeeds, bind passes the views to the constructor, which only stores them in
 * final fields. If one fails, bind throws with the resource name of the first id that was not
 * found, and no lookup happens after construction.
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
 * View binding for a booking history list item.
 */
public final class BookingHistoryItemBinding implements ViewBinding {
    /**
     * The row's top-level view: the same object bind received, cast to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialTextView addressLabelText;

    @NonNull
    public final MaterialTextView addressText;

    @NonNull
    public final MaterialCardView bookingButton;

    /**
     * Nested binding for the status badge layout, built from the view with the booking status id
     * rather than stored as a raw view.
     */
    @NonNull
    public final BadgesBinding2 bookingStatus;

    @NonNull
    public final ImageView carLightOffImage;

    @NonNull
    public final ImageView carLightOnImage;

    @NonNull
    public final MaterialTextView carBrandText;

    @NonNull
    public final MaterialTextView carModelText;

    @NonNull
    public final MaterialTextView leftLabelText;

    @NonNull
    public final MaterialTextView leftText;

    @NonNull
    public final MaterialButton receiveButton;

    @NonNull
    public final MaterialTextView rightLabelText;

    @NonNull
    public final MaterialTextView rightText;

    /**
     * Nested binding for the service type badges, built the same way as bookingStatus.
     */
    @NonNull
    public final ServiceTypeBadgeBinding serviceTypeBadges;

    /**
     * Stores the views exactly as passed and makes no null checks, so callers other than bind must
     * honour the NonNull annotations themselves. Ten parameters are MaterialTextView or ImageView,
     * so swapping two of them in a call still compiles but puts a view in the wrong field; bind's
     * argument list must follow this parameter order.
     */
    public BookingHistoryItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgvCarLightOff, @NonNull MaterialTextView talnotorHistoryBookingAddressLabelTxt,
            @NonNull MaterialTextView talnotorHistoryBookingAddressTxt,
            @NonNull MaterialCardView talnotorHistoryBookingBtn,
            @NonNull MaterialTextView talnotorHistoryBookingCarBrandTxt,
            @NonNull ImageView talnotorHistoryBookingCarImgLightOn,
            @NonNull MaterialTextView talnotorHistoryBookingCarModelTxt,
            @NonNull MaterialTextView talnotorHistoryBookingLeftLabelTxt,
            @NonNull MaterialTextView talnotorHistoryBookingLeftTxt,
            @NonNull MaterialTextView talnotorHistoryBookingRightLabelTxt,
            @NonNull MaterialTextView talnotorHistoryBookingRightTxt,
            @NonNull BadgesBinding2 talnotorHistoryBookingStatus,
            @NonNull MaterialButton receiveBtn, @NonNull ServiceTypeBadgeBinding serviceTypeBadges) {
        // Parameter names follow the layout ids while the fields use shorter names, so this
        // mapping is the only place that ties each found view to its field; for example,
        // imgvCarLightOff becomes carLightOffImage.
        this.root = rootView;
        this.addressLabelText = talnotorHistoryBookingAddressLabelTxt;
        this.addressText = talnotorHistoryBookingAddressTxt;
        this.bookingButton = talnotorHistoryBookingBtn;
        this.bookingStatus = talnotorHistoryBookingStatus;
        this.carLightOffImage = imgvCarLightOff;
        this.carLightOnImage = talnotorHistoryBookingCarImgLightOn;
        this.carBrandText = talnotorHistoryBookingCarBrandTxt;
        this.carModelText = talnotorHistoryBookingCarModelTxt;
        this.leftLabelText = talnotorHistoryBookingLeftLabelTxt;
        this.leftText = talnotorHistoryBookingLeftTxt;
        this.receiveButton = receiveBtn;
        this.rightLabelText = talnotorHistoryBookingRightLabelTxt;
        this.rightText = talnotorHistoryBookingRightTxt;
        this.serviceTypeBadges = serviceTypeBadges;
    }

    /**
     * Returns the view that bind received, so code that only knows the ViewBinding interface still
     * reaches the row's top view.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * rootView must be the row's top view, because each lookup searches only below it and the
     * final cast needs a ConstraintLayout. Ids are checked one at a time, and the first null
     * result stops the search, so when several views are missing only the earliest in this order
     * is reported.
     */
    @NonNull
    public static BookingHistoryItemBinding bind(@NonNull View rootView) {
        // Each step records the id it looks up, so a missing view can be reported by name.
        int id;
        // Breaking out of this labeled block skips the return and lands on the throw below, with
        // id still holding the value whose lookup failed.
        missingId: {
            // The layout must contain every id checked in this block, including imgvPickUpDate,
            // imgvPickUpTime, layoutBtn, the car image frame, view2 and view4; removing any of
            // them from the layout makes bind throw.
            id = R.id.imgvCarLightOff;
            ImageView imgvCarLightOff = ViewBindings.findChildViewById(rootView, id);
            if (imgvCarLightOff == null) {
                break missingId;
            }

            id = R.id.imgvPickUpDate;
            ImageView imgvPickUpDate = ViewBindings.findChildViewById(rootView, id);
            if (imgvPickUpDate == null) {
                break missingId;
            }

            id = R.id.imgvPickUpTime;
            ImageView imgvPickUpTime = ViewBindings.findChildViewById(rootView, id);
            if (imgvPickUpTime == null) {
                break missingId;
            }

            id = R.id.layoutBtn;
            LinearLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
            if (layoutBtn == null) {
                break missingId;
            }

            id = R.id.talnotor__history_booking_address_label_txt;
            MaterialTextView talnotorHistoryBookingAddressLabelTxt = ViewBindings.findChildViewById(rootView, id);
            if (talnotorHistoryBookingAddressLabelTxt == null) {
                break missingId;
            }

            id = R.id.talnotor__history_booking_address_txt;
            MaterialTextView talnotorHistoryBookingAddressTxt = ViewBindings.findChildViewById(rootView, id);
            if (talnotorHistoryBookingAddressTxt == null) {
                break missingId;
            }

            id = R.id.talnotor__history_booking_btn;
            MaterialCardView talnotorHistoryBookingBtn = ViewBindings.findChildViewById(rootView, id);
            if (talnotorHistoryBookingBtn == null) {
                break missingId;
            }

            id = R.id.talnotor__history_booking_car_brand_txt;
            MaterialTextView talnotorHistoryBookingCarBrandTxt = ViewBindings.findChildViewById(rootView, id);
            if (talnotorHistoryBookingCarBrandTxt == null) {
                break missingId;
            }

            id = R.id.talnotor__history_booking_car_img;
            FrameLayout talnotorHistoryBookingCarImg = ViewBindings.findChildViewById(rootView, id);
            if (talnotorHistoryBookingCarImg == null) {
                break missingId;
            }

            id = R.id.talnotor__history_booking_car_img_light_on;
            ImageView talnotorHistoryBookingCarImgLightOn = ViewBindings.findChildViewById(rootView, id);
            if (talnotorHistoryBookingCarImgLightOn == null) {
                break missingId;
            }

            id = R.id.talnotor__history_booking_car_model_txt;
            MaterialTextView talnotorHistoryBookingCarModelTxt = ViewBindings.findChildViewById(rootView, id);
            if (talnotorHistoryBookingCarModelTxt == null) {
                break missingId;
            }

            id = R.id.talnotor__history_booking_left_label_txt;
            MaterialTextView talnotorHistoryBookingLeftLabelTxt = ViewBindings.findChildViewById(rootView, id);
            if (talnotorHistoryBookingLeftLabelTxt == null) {
                break missingId;
            }

            id = R.id.talnotor__history_booking_left_txt;
            MaterialTextView talnotorHistoryBookingLeftTxt = ViewBindings.findChildViewById(rootView, id);
            if (talnotorHistoryBookingLeftTxt == null) {
                break missingId;
            }

            id = R.id.talnotor__history_booking_right_label_txt;
            MaterialTextView talnotorHistoryBookingRightLabelTxt = ViewBindings.findChildViewById(rootView, id);
            if (talnotorHistoryBookingRightLabelTxt == null) {
                break missingId;
            }

            id = R.id.talnotor__history_booking_right_txt;
            MaterialTextView talnotorHistoryBookingRightTxt = ViewBindings.findChildViewById(rootView, id);
            if (talnotorHistoryBookingRightTxt == null) {
                break missingId;
            }

            // Looked up as a plain View because its content belongs to a nested layout; the nested
            // binding is built only after this null check passes.
            id = R.id.talnotor__history_booking_status;
            View talnotorHistoryBookingStatus = ViewBindings.findChildViewById(rootView, id);
            if (talnotorHistoryBookingStatus == null) {
                break missingId;
            }
            // Builds the nested binding from the view just found; the constructor stores this
            // object, not the raw view.
            final BadgesBinding2 talnotorHistoryBookingStatusBinding = BadgesBinding2.bind(talnotorHistoryBookingStatus);

            id = R.id.receiveBtn;
            MaterialButton receiveBtn = ViewBindings.findChildViewById(rootView, id);
            if (receiveBtn == null) {
                break missingId;
            }

            id = R.id.serviceTypeBadges;
            View serviceTypeBadges = ViewBindings.findChildViewById(rootView, id);
            if (serviceTypeBadges == null) {
                break missingId;
            }
            final ServiceTypeBadgeBinding serviceTypeBadgesBinding = ServiceTypeBadgeBinding.bind(serviceTypeBadges);

            // view2 and view4 are checked last, so the thrown message names one of them only when
            // every earlier id was found.
            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.view4;
            View view4 = ViewBindings.findChildViewById(rootView, id);
            if (view4 == null) {
                break missingId;
            }

            // Casts the root for the typed field; the arguments follow the constructor's parameter
            // order, not the field order, and several neighbouring arguments share a type.
            return new BookingHistoryItemBinding((ConstraintLayout) rootView, imgvCarLightOff,
                    talnotorHistoryBookingAddressLabelTxt, talnotorHistoryBookingAddressTxt,
                    talnotorHistoryBookingBtn, talnotorHistoryBookingCarBrandTxt,
                    talnotorHistoryBookingCarImgLightOn, talnotorHistoryBookingCarModelTxt,
                    talnotorHistoryBookingLeftLabelTxt, talnotorHistoryBookingLeftTxt,
                    talnotorHistoryBookingRightLabelTxt, talnotorHistoryBookingRightTxt,
                    talnotorHistoryBookingStatusBinding, receiveBtn, serviceTypeBadgesBinding);
        }
        // Turns the failed id into its full resource name, in the form package:id/entry, so the
        // message says which view is absent; for example, a missing receive button leaves id at
        // R.id.receiveBtn, and that id's name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so a call to bind either yields a binding with every
        // field set or ends in an exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
