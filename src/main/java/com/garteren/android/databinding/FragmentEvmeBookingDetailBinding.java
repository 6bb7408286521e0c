/*
 * Binds the booking-detail screen. Plain widgets map straight to fields, while eight included
 * sub-layouts are found as plain Views and wrapped by their own binding classes. inflate inflates
 * detached, attaches on request, then calls bind. bind walks twenty ids in a fixed order, wraps
 * each included root as soon as it is found, and throws naming the first id that yields nothing.
 * Paired sections reuse one binding class each, so the pick-up and return blocks have the same
 * field types and differ only in the id they were found under.
 */
package com.garteren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import app.binding.CarBookingDetailBinding2;
import app.binding.CompletedBookingBinding;
import com.garteren.android.base.common.customview.EvmeToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

/**
 * View binding of fragment_evme_booking_detail: the car-rental booking detail: the car, the booking slots (current, extension, completed ones), the pick-up and return address and time blocks, the vehicle inspection and policy links and the extend / pick-up buttons.
 */
public final class FragmentEvmeBookingDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EvmeToolbar toolbar;

  @NonNull
  public final ImageView imgCar;

  @NonNull
  public final MaterialTextView tvBrandName;

  @NonNull
  public final MaterialTextView tvModelName;

  /**
   * Wraps the view found under firstBookingSlot. secondaryBookingSlot uses the same binding class,
   * so both expose identical fields and only the lookup id decides which slot is which.
   */
  @NonNull
  public final CarBookingDetailBinding2 firstBookingSlot;

  @NonNull
  public final CarBookingDetailBinding2 secondaryBookingSlot;

  /**
   * This is found under id historyBookingSlots, not under an id named after the field, and is
   * wrapped by CompletedBookingBinding.
   */
  @NonNull
  public final CompletedBookingBinding layoutDetail;

  /**
   * Typed only as View, so any widget under evme_booking_detail_collapsed_indicator is accepted
   * without a cast; bind checks only that it is present.
   */
  @NonNull
  public final View collapsedIndicator;

  @NonNull
  public final MaterialTextView tvInfo;

  /**
   * A nested binding for the included date block; its children are reached through this object
   * rather than through fields of this class.
   */
  @NonNull
  public final LayoutBookingDetailDateBinding bookingDetailDate;

  /**
   * containerPickup and containerReturn share LayoutBookingDetailAddressBinding; they come from
   * evme_booking_detail_pickup and evme_booking_detail_return respectively.
   */
  @NonNull
  public final LayoutBookingDetailAddressBinding containerPickup;

  @NonNull
  public final LayoutBookingDetailAddressBinding containerReturn;

  /**
   * layoutPickUpAddress and layoutReturnAddress both use LayoutSelfPickUpAddressBinding; they are
   * found under evme_booking_detail_self_pick_up and evme_booking_detail_self_return.
   */
  @NonNull
  public final LayoutSelfPickUpAddressBinding layoutPickUpAddress;

  @NonNull
  public final LayoutSelfPickUpAddressBinding layoutReturnAddress;

  @NonNull
  public final MaterialTextView tvVehicleInspectionTitle;

  @NonNull
  public final MaterialTextView tvRentalPolicy;

  @NonNull
  public final MaterialTextView tvInsurancePolicy;

  @NonNull
  public final MaterialTextView tvCancellationPolicy;

  @NonNull
  public final MaterialButton extendButton;

  /**
   * Found under evme_booking_detail_pickup_btn, which is a different id from
   * evme_booking_detail_pickup used for containerPickup.
   */
  @NonNull
  public final MaterialButton pickupButton;

  /**
   * This takes twenty-one arguments, seven of them MaterialTextView and several pairs of the same
   * nested binding type. The compiler cannot catch a swapped pair, so bind must pass them in
   * exactly this order.
   */
  private FragmentEvmeBookingDetailBinding(@NonNull LinearLayout rootView, @NonNull EvmeToolbar toolbar, @NonNull ImageView imgCar, @NonNull MaterialTextView tvBrandName, @NonNull MaterialTextView tvModelName, @NonNull CarBookingDetailBinding2 firstBookingSlot, @NonNull CarBookingDetailBinding2 secondaryBookingSlot, @NonNull CompletedBookingBinding layoutDetail, @NonNull View collapsedIndicator, @NonNull MaterialTextView tvInfo, @NonNull LayoutBookingDetailDateBinding bookingDetailDate, @NonNull LayoutBookingDetailAddressBinding containerPickup, @NonNull LayoutBookingDetailAddressBinding containerReturn, @NonNull LayoutSelfPickUpAddressBinding layoutPickUpAddress, @NonNull LayoutSelfPickUpAddressBinding layoutReturnAddress, @NonNull MaterialTextView tvVehicleInspectionTitle, @NonNull MaterialTextView tvRentalPolicy, @NonNull MaterialTextView tvInsurancePolicy, @NonNull MaterialTextView tvCancellationPolicy, @NonNull MaterialButton extendButton, @NonNull MaterialButton pickupButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.imgCar = imgCar;
    this.tvBrandName = tvBrandName;
    this.tvModelName = tvModelName;
    this.firstBookingSlot = firstBookingSlot;
    this.secondaryBookingSlot = secondaryBookingSlot;
    this.layoutDetail = layoutDetail;
    this.collapsedIndicator = collapsedIndicator;
    this.tvInfo = tvInfo;
    this.bookingDetailDate = bookingDetailDate;
    this.containerPickup = containerPickup;
    this.containerReturn = containerReturn;
    this.layoutPickUpAddress = layoutPickUpAddress;
    this.layoutReturnAddress = layoutReturnAddress;
    this.tvVehicleInspectionTitle = tvVehicleInspectionTitle;
    this.tvRentalPolicy = tvRentalPolicy;
    this.tvInsurancePolicy = tvInsurancePolicy;
    this.tvCancellationPolicy = tvCancellationPolicy;
    this.extendButton = extendButton;
    this.pickupButton = pickupButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvmeBookingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; the optional addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_evme_booking_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvmeBookingDetailBinding bind(@NonNull View rootView) {
    int id;
    // The first miss breaks out while id is still set to it, so the message reports that single
    // view. For example, if the secondary slot is missing, firstBookingSlot has already been
    // wrapped and the error names secondaryBookingSlot.
    missingId: {
      id = R.id.evme_booking_detail_toolbar;
      EvmeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.evme_booking_detail_car_img;
      ImageView imgCar = ViewBindings.findChildViewById(rootView, id);
      if (imgCar == null) {
        break missingId;
      }
      id = R.id.evme_booking_detail_brand_name_txt;
      MaterialTextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }
      id = R.id.evme_booking_detail_model_name_txt;
      MaterialTextView tvModelName = ViewBindings.findChildViewById(rootView, id);
      if (tvModelName == null) {
        break missingId;
      }
      id = R.id.firstBookingSlot;
      // Each included layout is fetched as a plain View by the include's id. The null check comes
      // before the nested bind, so that bind never receives null.
      View firstBookingSlotView = ViewBindings.findChildViewById(rootView, id);
      if (firstBookingSlotView == null) {
        break missingId;
      }
      // The nested bind runs right after its root is found and before the next id is looked up, so
      // the wrapped bindings are built in the same order as the lookups.
      CarBookingDetailBinding2 firstBookingSlot = CarBookingDetailBinding2.bind(firstBookingSlotView);
      id = R.id.secondaryBookingSlot;
      View secondaryBookingSlotView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryBookingSlotView == null) {
        break missingId;
      }
      CarBookingDetailBinding2 secondaryBookingSlot = CarBookingDetailBinding2.bind(secondaryBookingSlotView);
      id = R.id.historyBookingSlots;
      View layoutDetailView = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailView == null) {
        break missingId;
      }
      CompletedBookingBinding layoutDetail = CompletedBookingBinding.bind(layoutDetailView);
      id = R.id.evme_booking_detail_collapsed_indicator;
      View collapsedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (collapsedIndicator == null) {
        break missingId;
      }
      id = R.id.evme_booking_detail_info_txt;
      MaterialTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }
      id = R.id.evme_booking_detail_date;
      View bookingDetailDateView = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetailDateView == null) {
        break missingId;
      }
      LayoutBookingDetailDateBinding bookingDetailDate = LayoutBookingDetailDateBinding.bind(bookingDetailDateView);
      id = R.id.evme_booking_detail_pickup;
      View containerPickupView = ViewBindings.findChildViewById(rootView, id);
      if (containerPickupView == null) {
        break missingId;
      }
      LayoutBookingDetailAddressBinding containerPickup = LayoutBookingDetailAddressBinding.bind(containerPickupView);
      id = R.id.evme_booking_detail_return;
      View containerReturnView = ViewBindings.findChildViewById(rootView, id);
      if (containerReturnView == null) {
        break missingId;
      }
      LayoutBookingDetailAddressBinding containerReturn = LayoutBookingDetailAddressBinding.bind(containerReturnView);
      // Self pick-up and self return share one binding type, so exchanging these two ids would
      // bind the return block into the pick-up field without any error.
      id = R.id.evme_booking_detail_self_pick_up;
      View layoutPickUpAddressView = ViewBindings.findChildViewById(rootView, id);
      if (layoutPickUpAddressView == null) {
        break missingId;
      }
      LayoutSelfPickUpAddressBinding layoutPickUpAddress = LayoutSelfPickUpAddressBinding.bind(layoutPickUpAddressView);
      id = R.id.evme_booking_detail_self_return;
      View layoutReturnAddressView = ViewBindings.findChildViewById(rootView, id);
      if (layoutReturnAddressView == null) {
        break missingId;
      }
      LayoutSelfPickUpAddressBinding layoutReturnAddress = LayoutSelfPickUpAddressBinding.bind(layoutReturnAddressView);
      id = R.id.evme_booking_detail_vehicle_inspection_txt;
      MaterialTextView tvVehicleInspectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleInspectionTitle == null) {
        break missingId;
      }
      id = R.id.evme_booking_detail_rental_policy_txt;
      MaterialTextView tvRentalPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvRentalPolicy == null) {
        break missingId;
      }
      id = R.id.evme_booking_detail_insurance_policy_txt;
      MaterialTextView tvInsurancePolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvInsurancePolicy == null) {
        break missingId;
      }
      id = R.id.evme_booking_detail_cancellation_policy_txt;
      MaterialTextView tvCancellationPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellationPolicy == null) {
        break missingId;
      }
      id = R.id.evme_booking_detail_extend_btn;
      MaterialButton extendButton = ViewBindings.findChildViewById(rootView, id);
      if (extendButton == null) {
        break missingId;
      }
      id = R.id.evme_booking_detail_pickup_btn;
      MaterialButton pickupButton = ViewBindings.findChildViewById(rootView, id);
      if (pickupButton == null) {
        break missingId;
      }
      // The cast to LinearLayout runs only after all twenty lookups succeed. A different root type
      // then fails with ClassCastException instead of the missing-view message.
      return new FragmentEvmeBookingDetailBinding((LinearLayout) rootView, toolbar, imgCar, tvBrandName, tvModelName, firstBookingSlot, secondaryBookingSlot, layoutDetail, collapsedIndicator, tvInfo, bookingDetailDate, containerPickup, containerReturn, layoutPickUpAddress, layoutReturnAddress, tvVehicleInspectionTitle, tvRentalPolicy, tvInsurancePolicy, tvCancellationPolicy, extendButton, pickupButton);
    }
    // Resolves the last attempted id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
