/*
 * Collects the text views of a car features panel under a LinearLayoutCompat root: a details text
 * plus title and value texts for range, seats and top speed. bind checks twelve child ids in a
 * fixed order, keeps seven of them along with the root, and throws a NullPointerException naming
 * the first id it cannot find. The separator, the main features container and the range, seat and
 * speed containers are required but not stored, so removing any of them from the layout makes bind
 * fail even though no field refers to them.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class CarFeaturesBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    /**
     * Typed as MaterialTextView even though its id ends in btn, so only text view APIs are
     * available through this field.
     */
    @NonNull
    public final MaterialTextView carBookingDetail_featureDetailsBtn;

    @NonNull
    public final MaterialTextView carBookingDetail_rangeTitleTxt;

    @NonNull
    public final MaterialTextView carBookingDetail_rangeTxt;

    @NonNull
    public final MaterialTextView carBookingDetail_seatsTitleTxt;

    @NonNull
    public final MaterialTextView carBookingDetail_seatsTxt;

    @NonNull
    public final MaterialTextView carBookingDetail_topSpeedTitleTxt;

    @NonNull
    public final MaterialTextView carBookingDetail_topSpeedTxt;

    /**
     * The details text comes first, then a title and value pair for range, then seats, then top
     * speed. bind passes its arguments in this same order, and since all seven parameters share
     * one type, a misordered call would still compile.
     */
    public CarFeaturesBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull MaterialTextView carBookingDetailFeatureDetailsBtn,
            @NonNull MaterialTextView carBookingDetailRangeTitleTxt,
            @NonNull MaterialTextView carBookingDetailRangeTxt,
            @NonNull MaterialTextView carBookingDetailSeatsTitleTxt,
            @NonNull MaterialTextView carBookingDetailSeatsTxt,
            @NonNull MaterialTextView carBookingDetailTopSpeedTitleTxt,
            @NonNull MaterialTextView carBookingDetailTopSpeedTxt) {
        this.rootView = rootView;
        this.carBookingDetail_featureDetailsBtn = carBookingDetailFeatureDetailsBtn;
        this.carBookingDetail_rangeTitleTxt = carBookingDetailRangeTitleTxt;
        this.carBookingDetail_rangeTxt = carBookingDetailRangeTxt;
        this.carBookingDetail_seatsTitleTxt = carBookingDetailSeatsTitleTxt;
        this.carBookingDetail_seatsTxt = carBookingDetailSeatsTxt;
        this.carBookingDetail_topSpeedTitleTxt = carBookingDetailTopSpeedTitleTxt;
        this.carBookingDetail_topSpeedTxt = carBookingDetailTopSpeedTxt;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static CarFeaturesBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // The root is cast before any lookup. A root that is not a LinearLayoutCompat
            // therefore throws ClassCastException at once, before any child id is checked.
            LinearLayoutCompat carBookingDetail_featureDetailsLayout = (LinearLayoutCompat) rootView;
            id = R.id.car_booking_detail__feature_details_btn;
            MaterialTextView carBookingDetail_featureDetailsBtn = ViewBindings.findChildViewById(rootView, id);
            if (carBookingDetail_featureDetailsBtn == null) {
                break missingId;
            }

            id = R.id.car_booking_detail__range_title_txt;
            MaterialTextView carBookingDetail_rangeTitleTxt = ViewBindings.findChildViewById(rootView, id);
            if (carBookingDetail_rangeTitleTxt == null) {
                break missingId;
            }

            id = R.id.car_booking_detail__range_txt;
            MaterialTextView carBookingDetail_rangeTxt = ViewBindings.findChildViewById(rootView, id);
            if (carBookingDetail_rangeTxt == null) {
                break missingId;
            }

            id = R.id.car_booking_detail__seats_title_txt;
            MaterialTextView carBookingDetail_seatsTitleTxt = ViewBindings.findChildViewById(rootView, id);
            if (carBookingDetail_seatsTitleTxt == null) {
                break missingId;
            }

            id = R.id.car_booking_detail__seats_txt;
            MaterialTextView carBookingDetail_seatsTxt = ViewBindings.findChildViewById(rootView, id);
            if (carBookingDetail_seatsTxt == null) {
                break missingId;
            }

            id = R.id.car_booking_detail__topSpeed_title_txt;
            MaterialTextView carBookingDetail_topSpeedTitleTxt = ViewBindings.findChildViewById(rootView, id);
            if (carBookingDetail_topSpeedTitleTxt == null) {
                break missingId;
            }

            id = R.id.car_booking_detail__topSpeed_txt;
            MaterialTextView carBookingDetail_topSpeedTxt = ViewBindings.findChildViewById(rootView, id);
            if (carBookingDetail_topSpeedTxt == null) {
                break missingId;
            }

            // From this lookup on, views are checked for presence only. None of the five views
            // found below reaches the constructor.
            id = R.id.selbeTiaSeparator;
            View selbeTiaSeparator = ViewBindings.findChildViewById(rootView, id);
            if (selbeTiaSeparator == null) {
                break missingId;
            }

            id = R.id.carMainFeaturesContainer;
            LinearLayoutCompat carMainFeaturesContainer = ViewBindings.findChildViewById(rootView, id);
            if (carMainFeaturesContainer == null) {
                break missingId;
            }

            id = R.id.carRangeContainer;
            LinearLayoutCompat carRangeContainer = ViewBindings.findChildViewById(rootView, id);
            if (carRangeContainer == null) {
                break missingId;
            }

            id = R.id.carSeatContainer;
            LinearLayoutCompat carSeatContainer = ViewBindings.findChildViewById(rootView, id);
            if (carSeatContainer == null) {
                break missingId;
            }

            id = R.id.carSpeedContainer;
            LinearLayoutCompat carSpeedContainer = ViewBindings.findChildViewById(rootView, id);
            if (carSpeedContainer == null) {
                break missingId;
            }

            // Only the root and the seven text views are passed on; the five views checked above
            // are dropped here.
            return new CarFeaturesBinding(carBookingDetail_featureDetailsLayout, carBookingDetail_featureDetailsBtn,
                    carBookingDetail_rangeTitleTxt, carBookingDetail_rangeTxt, carBookingDetail_seatsTitleTxt,
                    carBookingDetail_seatsTxt, carBookingDetail_topSpeedTitleTxt, carBookingDetail_topSpeedTxt);
        }
        // The id still holds the value set just before the failed lookup, so the message names
        // that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
