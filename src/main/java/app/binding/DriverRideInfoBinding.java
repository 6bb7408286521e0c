/*
 * Collects the captioned rows of a ride summary as typed fields over a ConstraintLayout root:
 * distance, driver name and photo, pick-up and drop-off locations, note, plate number and time.
 * The static bind looks up 24 child ids in a fixed order. It stops at the first absent id and
 * throws a NullPointerException naming it; otherwise it casts the root and returns a new instance.
 * Six of the views it finds (three dashes, the distance container, the pick-up layout and the dot
 * text) must be present but are not stored, which leaves 18 view fields plus the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

/**
 * View binding for the driver, route and vehicle details of a ride.
 */
public final class DriverRideInfoBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout only after every child lookup has succeeded.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView distanceText;

  @NonNull
  public final MaterialTextView distanceValueText;

  @NonNull
  public final MaterialTextView driverNameText;

  @NonNull
  public final MaterialTextView driverNameValueText;

  /**
   * A ConstraintLayout Group draws nothing itself. Changing its visibility applies to every view
   * it references, so this one field can show or hide the driver views together.
   */
  @NonNull
  public final Group driverViewGroup;

  @NonNull
  public final MaterialTextView dropOffLocationText;

  @NonNull
  public final MaterialTextView dropOffLocationValueText;

  @NonNull
  public final ShapeableImageView driverImage;

  @NonNull
  public final MaterialTextView noteText;

  @NonNull
  public final MaterialTextView noteValueText;

  /**
   * Filled from the id pick_up_location_address_remark_value_txt. Here field names and id names
   * differ, so search by id when editing the layout.
   */
  @NonNull
  public final MaterialTextView pickUpAddressRemarkValueText;

  @NonNull
  public final MaterialTextView pickUpAddressValueText;

  @NonNull
  public final MaterialTextView pickUpLocationText;

  @NonNull
  public final MaterialTextView pickUpLocationValueText;

  @NonNull
  public final MaterialTextView plateNumberText;

  @NonNull
  public final MaterialTextView plateNumberValueText;

  @NonNull
  public final MaterialTextView timeText;

  @NonNull
  public final MaterialTextView timeValueText;

  /**
   * Takes the root followed by the 18 views in field order and only assigns them. Keep this list
   * in step with the call at the end of bind: most parameters are MaterialTextView, so swapping
   * two of them would still compile.
   */
  public DriverRideInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView distanceText, @NonNull MaterialTextView distanceValueText,
      @NonNull MaterialTextView driverNameText, @NonNull MaterialTextView driverNameValueText,
      @NonNull Group driverViewGroup, @NonNull MaterialTextView dropOffLocationText,
      @NonNull MaterialTextView dropOffLocationValueText, @NonNull ShapeableImageView driverImage,
      @NonNull MaterialTextView noteText, @NonNull MaterialTextView noteValueText,
      @NonNull MaterialTextView pickUpAddressRemarkValueText,
      @NonNull MaterialTextView pickUpAddressValueText,
      @NonNull MaterialTextView pickUpLocationText,
      @NonNull MaterialTextView pickUpLocationValueText,
      @NonNull MaterialTextView plateNumberText,
      @NonNull MaterialTextView plateNumberValueText, @NonNull MaterialTextView timeText,
      @NonNull MaterialTextView timeValueText) {
    this.rootView = rootView;
    this.distanceText = distanceText;
    this.distanceValueText = distanceValueText;
    this.driverNameText = driverNameText;
    this.driverNameValueText = driverNameValueText;
    this.driverViewGroup = driverViewGroup;
    this.dropOffLocationText = dropOffLocationText;
    this.dropOffLocationValueText = dropOffLocationValueText;
    this.driverImage = driverImage;
    this.noteText = noteText;
    this.noteValueText = noteValueText;
    this.pickUpAddressRemarkValueText = pickUpAddressRemarkValueText;
    this.pickUpAddressValueText = pickUpAddressValueText;
    this.pickUpLocationText = pickUpLocationText;
    this.pickUpLocationValueText = pickUpLocationValueText;
    this.plateNumberText = plateNumberText;
    this.plateNumberValueText = plateNumberValueText;
    this.timeText = timeText;
    this.timeValueText = timeValueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a fully populated binding or throws; it never returns null. For example, if
   * note_value_txt is absent, the lookups through note_txt succeed and the message names the
   * note_value_txt id.
   */
  @NonNull
  public static DriverRideInfoBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that the failure message names the missing view.
    int id;
    // Breaking out of this label skips the return and lands on the error path, with id still
    // holding the lookup that failed.
    missingId: {
      // Checked but not kept: the layout must contain this dash view, or bind throws.
      id = R.id.destinationLineDash;
      View destinationLineDash = ViewBindings.findChildViewById(rootView, id);
      if (destinationLineDash == null) {
        break missingId;
      }

      // The distance container follows the same rule: it is required, but it is not stored.
      id = R.id.distanceContainer;
      ConstraintLayout distanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (distanceContainer == null) {
        break missingId;
      }

      id = R.id.distance_txt;
      MaterialTextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.distance_value_txt;
      MaterialTextView distanceValueText = ViewBindings.findChildViewById(rootView, id);
      if (distanceValueText == null) {
        break missingId;
      }

      id = R.id.driverLineDash;
      View driverLineDash = ViewBindings.findChildViewById(rootView, id);
      if (driverLineDash == null) {
        break missingId;
      }

      id = R.id.driver_name_txt;
      MaterialTextView driverNameText = ViewBindings.findChildViewById(rootView, id);
      if (driverNameText == null) {
        break missingId;
      }

      id = R.id.driver_name_value_txt;
      MaterialTextView driverNameValueText = ViewBindings.findChildViewById(rootView, id);
      if (driverNameValueText == null) {
        break missingId;
      }

      id = R.id.driverViewGroup;
      Group driverViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (driverViewGroup == null) {
        break missingId;
      }

      id = R.id.drop_off_location_txt;
      MaterialTextView dropOffLocationText = ViewBindings.findChildViewById(rootView, id);
      if (dropOffLocationText == null) {
        break missingId;
      }

      id = R.id.drop_off_location_value_txt;
      MaterialTextView dropOffLocationValueText = ViewBindings.findChildViewById(rootView, id);
      if (dropOffLocationValueText == null) {
        break missingId;
      }

      id = R.id.imageViewDriver;
      ShapeableImageView driverImage = ViewBindings.findChildViewById(rootView, id);
      if (driverImage == null) {
        break missingId;
      }

      id = R.id.layout_pick_up_location;
      LinearLayout layoutPickUpLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutPickUpLocation == null) {
        break missingId;
      }

      id = R.id.note_txt;
      MaterialTextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.note_value_txt;
      MaterialTextView noteValueText = ViewBindings.findChildViewById(rootView, id);
      if (noteValueText == null) {
        break missingId;
      }

      // The two pick-up address locals are named after their ids. They are passed on as
      // pickUpAddressRemarkValueText and pickUpAddressValueText.
      id = R.id.pick_up_location_address_remark_value_txt;
      MaterialTextView pickUpLocationAddressRemarkValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (pickUpLocationAddressRemarkValueTxt == null) {
        break missingId;
      }

      id = R.id.pick_up_location_address_value_txt;
      MaterialTextView pickUpLocationAddressValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (pickUpLocationAddressValueTxt == null) {
        break missingId;
      }

      id = R.id.pick_up_location_txt;
      MaterialTextView pickUpLocationText = ViewBindings.findChildViewById(rootView, id);
      if (pickUpLocationText == null) {
        break missingId;
      }

      id = R.id.pick_up_location_value_txt;
      MaterialTextView pickUpLocationValueText = ViewBindings.findChildViewById(rootView, id);
      if (pickUpLocationValueText == null) {
        break missingId;
      }

      id = R.id.pickupLineDash;
      View pickupLineDash = ViewBindings.findChildViewById(rootView, id);
      if (pickupLineDash == null) {
        break missingId;
      }

      id = R.id.plate_number_txt;
      MaterialTextView plateNumberText = ViewBindings.findChildViewById(rootView, id);
      if (plateNumberText == null) {
        break missingId;
      }

      id = R.id.plate_number_value_txt;
      MaterialTextView plateNumberValueText = ViewBindings.findChildViewById(rootView, id);
      if (plateNumberValueText == null) {
        break missingId;
      }

      // The dot text, like the dash lines, serves only as a presence check.
      id = R.id.textViewDot;
      MaterialTextView textViewDot = ViewBindings.findChildViewById(rootView, id);
      if (textViewDot == null) {
        break missingId;
      }

      id = R.id.time_txt;
      MaterialTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.time_value_txt;
      MaterialTextView timeValueText = ViewBindings.findChildViewById(rootView, id);
      if (timeValueText == null) {
        break missingId;
      }

      // The root is cast here, after all 24 lookups, so a root that is not a ConstraintLayout
      // surfaces as ClassCastException only when every child was found.
      return new DriverRideInfoBinding((ConstraintLayout) rootView, distanceText, distanceValueText,
          driverNameText, driverNameValueText, driverViewGroup, dropOffLocationText,
          dropOffLocationValueText, driverImage, noteText, noteValueText,
          pickUpLocationAddressRemarkValueTxt, pickUpLocationAddressValueTxt, pickUpLocationText,
          pickUpLocationValueText, plateNumberText, plateNumberValueText, timeText, timeValueText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its package:id/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
