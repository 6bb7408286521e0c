/*
 * Holds typed references to the views of the vehicle filter condition layout: a toolbar, date and
 * time cards and texts, a service location card and a search button. inflate builds the layout
 * from R.layout.view_vehicle_filter_condition, optionally adds it to a parent, and passes the new
 * root to bind. bind checks every required id in a fixed order and casts each found view to its
 * expected type. It then either passes the views to the constructor or throws for the first id it
 * cannot find. Instances only store the views, and getRoot returns the root ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteren.android.base.common.customview.EvmeToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class VehicleFilterConditionBinding implements ViewBinding {

    @NonNull
    public final MaterialCardView dateTimePlaceholder;

    @NonNull
    public final MaterialCardView dateTimeValue;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Bound from the imageIconHistory id.
     */
    @NonNull
    public final ImageView iconHistory;

    /**
     * Bound from the layout_select_date_time id.
     */
    @NonNull
    public final ConstraintLayout selectDateTimeLayout;

    @NonNull
    public final MaterialTextView pickUpAndReturnDateTitle;

    /**
     * Bound from pick_up_date_txt; the other time and return ids ending in _txt feed their
     * matching Text fields in the same way.
     */
    @NonNull
    public final MaterialTextView pickUpDateText;

    @NonNull
    public final MaterialCardView pickUpTimeButton;

    @NonNull
    public final MaterialTextView pickUpTimeText;

    @NonNull
    public final MaterialTextView returnDateText;

    @NonNull
    public final MaterialCardView returnTimeButton;

    @NonNull
    public final MaterialTextView returnTimeText;

    @NonNull
    public final MaterialButton searchButton;

    @NonNull
    public final MaterialTextView selectDateTitle;

    @NonNull
    public final MaterialCardView serviceLocationButton;

    /**
     * Bound from the toolbarVehicleList id.
     */
    @NonNull
    public final EvmeToolbar vehicleListToolbar;

    @NonNull
    public final MaterialTextView dateTimeTitle;

    @NonNull
    public final MaterialTextView locationTitle;

    @NonNull
    public final MaterialTextView locationValue;

    @NonNull
    public final MaterialTextView pickUpDateTitle;

    @NonNull
    public final MaterialTextView pickUpTimeTitle;

    @NonNull
    public final MaterialTextView returnDateTitle;

    @NonNull
    public final MaterialTextView returnTimeTitle;

    /**
     * Bound from viewBackdrop without a cast, so it may be any View subclass.
     */
    @NonNull
    public final View backdropView;

    /**
     * Stores the given views without checking them. The parameter order differs from the field
     * declaration order, so arguments must follow this signature, as bind does.
     */
    public VehicleFilterConditionBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ImageView iconHistory, @NonNull MaterialCardView dateTimePlaceholder,
            @NonNull MaterialCardView dateTimeValue,
            @NonNull ConstraintLayout selectDateTimeLayout,
            @NonNull MaterialTextView pickUpAndReturnDateTitle,
            @NonNull MaterialTextView pickUpDateText,
            @NonNull MaterialCardView pickUpTimeButton,
            @NonNull MaterialTextView pickUpTimeText,
            @NonNull MaterialTextView returnDateText,
            @NonNull MaterialCardView returnTimeButton, @NonNull MaterialTextView returnTimeText,
            @NonNull MaterialButton searchButton, @NonNull MaterialTextView selectDateTitle,
            @NonNull MaterialCardView serviceLocationButton,
            @NonNull EvmeToolbar vehicleListToolbar, @NonNull MaterialTextView dateTimeTitle,
            @NonNull MaterialTextView locationTitle, @NonNull MaterialTextView locationValue,
            @NonNull MaterialTextView pickUpDateTitle,
            @NonNull MaterialTextView pickUpTimeTitle,
            @NonNull MaterialTextView returnDateTitle,
            @NonNull MaterialTextView returnTimeTitle, @NonNull View backdropView) {
        this.rootLayout = rootLayout;
        this.iconHistory = iconHistory;
        this.dateTimePlaceholder = dateTimePlaceholder;
        this.dateTimeValue = dateTimeValue;
        this.selectDateTimeLayout = selectDateTimeLayout;
        this.pickUpAndReturnDateTitle = pickUpAndReturnDateTitle;
        this.pickUpDateText = pickUpDateText;
        this.pickUpTimeButton = pickUpTimeButton;
        this.pickUpTimeText = pickUpTimeText;
        this.returnDateText = returnDateText;
        this.returnTimeButton = returnTimeButton;
        this.returnTimeText = returnTimeText;
        this.searchButton = searchButton;
        this.selectDateTitle = selectDateTitle;
        this.serviceLocationButton = serviceLocationButton;
        this.vehicleListToolbar = vehicleListToolbar;
        this.dateTimeTitle = dateTimeTitle;
        this.locationTitle = locationTitle;
        this.locationValue = locationValue;
        this.pickUpDateTitle = pickUpDateTitle;
        this.pickUpTimeTitle = pickUpTimeTitle;
        this.returnDateTitle = returnDateTitle;
        this.returnTimeTitle = returnTimeTitle;
        this.backdropView = backdropView;
    }

    /**
     * Returns the root passed to the constructor, which bind takes from the rootView it was given,
     * so it is the same object the caller inflated or supplied.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * parent may be null only when attachToParent is false. It is still passed to inflate so that
     * the new view gets layout params generated by that parent.
     */
    @NonNull
    public static VehicleFilterConditionBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached, because LayoutInflater.inflate with attachToRoot true
        // returns the parent instead of the new view, and bind needs the layout's own root.
        View root = inflater.inflate(R.layout.view_vehicle_filter_condition, parent, false);
        if (attachToParent) {
            // Precondition: parent must be non-null here, since addView is called on it directly.
            parent.addView(root);
        }
        // If any required id is missing, bind throws here, after the view may already have been
        // added to parent.
        return bind(root);
    }

    /**
     * Looks up each id among the views below rootView and succeeds only when all are present. The
     * check order decides the error: if both search_btn and tvLocationTitle are absent, the
     * search_btn lookup comes first and the message names it. A view found under an id but of
     * another type fails its cast with ClassCastException instead.
     */
    @NonNull
    public static VehicleFilterConditionBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        // A break from any null check skips the return and falls through to the throw below, with
        // id still holding the value assigned just before the failed lookup.
        missingId: {
            id = R.id.cardViewFilterCondition;
            MaterialCardView cardViewFilterCondition = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (cardViewFilterCondition == null) {
                break missingId;
            }

            id = R.id.guidelineVehicle;
            Guideline guidelineVehicle = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineVehicle == null) {
                break missingId;
            }

            id = R.id.imageIconHistory;
            ImageView iconHistory = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconHistory == null) {
                break missingId;
            }

            id = R.id.imageViewPin;
            ImageView imageViewPin = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageViewPin == null) {
                break missingId;
            }

            id = R.id.layout_date_time_placeholder;
            MaterialCardView dateTimePlaceholder = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (dateTimePlaceholder == null) {
                break missingId;
            }

            id = R.id.layout_date_time_value;
            MaterialCardView dateTimeValue = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (dateTimeValue == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout. This cast throws ClassCastException
            // otherwise, and it runs only after the six lookups above have succeeded.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.layout_select_date_time;
            ConstraintLayout selectDateTime = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (selectDateTime == null) {
                break missingId;
            }

            id = R.id.pick_up_and_return_date_title;
            MaterialTextView pickUpAndReturnDateTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (pickUpAndReturnDateTitle == null) {
                break missingId;
            }

            id = R.id.pick_up_date_txt;
            MaterialTextView pickUpDateTxt = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (pickUpDateTxt == null) {
                break missingId;
            }

            // The pick-up and return time ids ending in _btn, like service_location_btn, are read
            // as MaterialCardView, so the layout must declare card views under them. Only
            // search_btn is read as a MaterialButton.
            id = R.id.pick_up_time_btn;
            MaterialCardView pickUpTimeBtn = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (pickUpTimeBtn == null) {
                break missingId;
            }

            id = R.id.pick_up_time_txt;
            MaterialTextView pickUpTimeTxt = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (pickUpTimeTxt == null) {
                break missingId;
            }

            id = R.id.return_date_txt;
            MaterialTextView returnDateTxt = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (returnDateTxt == null) {
                break missingId;
            }

            id = R.id.return_time_btn;
            MaterialCardView returnTimeBtn = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (returnTimeBtn == null) {
                break missingId;
            }

            id = R.id.return_time_txt;
            MaterialTextView returnTimeTxt = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (returnTimeTxt == null) {
                break missingId;
            }

            id = R.id.search_btn;
            MaterialButton searchBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (searchBtn == null) {
                break missingId;
            }

            id = R.id.select_date_title;
            MaterialTextView selectDateTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (selectDateTitle == null) {
                break missingId;
            }

            id = R.id.service_location_btn;
            MaterialCardView serviceLocationBtn = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (serviceLocationBtn == null) {
                break missingId;
            }

            // The toolbar must be the EvmeToolbar type; any other view under toolbarVehicleList
            // fails the cast.
            id = R.id.toolbarVehicleList;
            EvmeToolbar vehicleListToolbar = (EvmeToolbar) ViewBindings.findChildViewById(rootView, id);
            if (vehicleListToolbar == null) {
                break missingId;
            }

            id = R.id.tvDateTimeTitle;
            MaterialTextView dateTimeTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (dateTimeTitle == null) {
                break missingId;
            }

            id = R.id.tvLocationTitle;
            MaterialTextView locationTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (locationTitle == null) {
                break missingId;
            }

            id = R.id.tvLocationValue;
            MaterialTextView locationValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (locationValue == null) {
                break missingId;
            }

            id = R.id.tvPickUpDateTitle;
            MaterialTextView pickUpDateTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (pickUpDateTitle == null) {
                break missingId;
            }

            id = R.id.tvPickUpTimeTitle;
            MaterialTextView pickUpTimeTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (pickUpTimeTitle == null) {
                break missingId;
            }

            id = R.id.tvReturnDateTitle;
            MaterialTextView returnDateTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (returnDateTitle == null) {
                break missingId;
            }

            id = R.id.tvReturnTimeTitle;
            MaterialTextView returnTimeTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (returnTimeTitle == null) {
                break missingId;
            }

            id = R.id.viewBackdrop;
            View viewBackdrop = ViewBindings.findChildViewById(rootView, id);
            if (viewBackdrop == null) {
                break missingId;
            }

            // Arguments must match the constructor's parameter order. Swapping two
            // MaterialTextView arguments still compiles but binds the wrong views; for example,
            // exchanging pickUpDateTxt and pickUpTimeTxt would put the time text into the
            // pickUpDateText field.
            return new VehicleFilterConditionBinding((ConstraintLayout) rootView, iconHistory,
                    dateTimePlaceholder, dateTimeValue, selectDateTime, pickUpAndReturnDateTitle,
                    pickUpDateTxt, pickUpTimeBtn, pickUpTimeTxt, returnDateTxt, returnTimeBtn,
                    returnTimeTxt, searchBtn, selectDateTitle, serviceLocationBtn,
                    vehicleListToolbar, dateTimeTitle, locationTitle, locationValue,
                    pickUpDateTitle, pickUpTimeTitle, returnDateTitle, returnTimeTitle,
                    viewBackdrop);
        }
        // Resolves the numeric id left by the failed check to its full resource name, so the
        // message shows which layout entry is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
