/*
 * Ties the views of a car booking detail screen to typed final fields, so callers reach them
 * without repeated lookups. The static bind method walks a fixed list of IDs beneath a given root.
 * It stops at the first absent ID and throws a NullPointerException naming it. It hands five
 * included sub-layouts to their own binding classes. It then passes the found views, in order, to
 * the constructor. Because every field is final, a binding stays tied to the one view hierarchy it
 * was built from.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteren.android.base.common.customview.EvmeToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

/**
 * Field names do not always match layout IDs: toolbar comes from bookintDetailToolbar, and
 * extendNowButton from the ..._extend_now_btn ID. When tracing a view, follow the lookup in bind
 * rather than the field name.
 */
public final class CarBookingDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final EvmeToolbar toolbar;

  @NonNull
  public final ConstraintLayout cancellationPolicyDetailContainer;

  @NonNull
  public final View completedBookingDottedLine;

  /**
   * Not a view but a nested binding over an included slot layout, whose children its own bind
   * resolved; secondaryBookingSlot holds a second instance of the same binding class built over a
   * different include.
   */
  @NonNull
  public final CarBookingDetailBinding2 firstBookingSlot;

  /**
   * Nested CompletedBookingBinding built from the historyBookingSlots include, so its inner views
   * are reached through this object rather than through fields here.
   */
  @NonNull
  public final CompletedBookingBinding historyBookingSlots;

  @NonNull
  public final ImageView carLightOff;

  @NonNull
  public final ImageView carLightOn;

  @NonNull
  public final ImageView colorImage;

  @NonNull
  public final ConstraintLayout insurancePolicyDetailContainer;

  @NonNull
  public final ConstraintLayout layoutConfirmButton;

  @NonNull
  public final MaterialTextView addressDetailsTitle;

  @NonNull
  public final MaterialTextView bookingDetailsTitle;

  @NonNull
  public final MaterialTextView brandName;

  @NonNull
  public final MaterialTextView cancellationPolicyTitle;

  @NonNull
  public final MaterialButton extendNowButton;

  @NonNull
  public final MaterialTextView insurancePolicyTitle;

  @NonNull
  public final MaterialTextView modelColorText;

  @NonNull
  public final MaterialTextView nameText;

  @NonNull
  public final MaterialButton pickupButton;

  @NonNull
  public final MaterialTextView rentalPolicyTitle;

  @NonNull
  public final MaterialTextView vehicleInspectionTitle;

  /**
   * pickupAddress and returnAddress are two separate instances of AddressTimeBinding, so any
   * change to that binding class affects both address blocks alike.
   */
  @NonNull
  public final AddressTimeBinding pickupAddress;

  @NonNull
  public final ConstraintLayout rentalPolicyDetailContainer;

  @NonNull
  public final AddressTimeBinding returnAddress;

  @NonNull
  public final CarBookingDetailBinding2 secondaryBookingSlot;

  @NonNull
  public final ConstraintLayout vehicleInspectionContainer;

  @NonNull
  public final ConstraintLayout vehicleInspectionDetailContainer;

  public CarBookingDetailBinding(@NonNull ConstraintLayout root, @NonNull EvmeToolbar toolbar,
      @NonNull ConstraintLayout cancellationPolicyDetailContainer,
      @NonNull View completedBookingDottedLine, @NonNull CarBookingDetailBinding2 firstBookingSlot,
      @NonNull CompletedBookingBinding historyBookingSlots, @NonNull ImageView carLightOff,
      @NonNull ImageView carLightOn, @NonNull ImageView colorImage,
      @NonNull ConstraintLayout insurancePolicyDetailContainer,
      @NonNull ConstraintLayout layoutConfirmButton, @NonNull MaterialTextView addressDetailsTitle,
      @NonNull MaterialTextView bookingDetailsTitle, @NonNull MaterialTextView brandName,
      @NonNull MaterialTextView cancellationPolicyTitle, @NonNull MaterialButton extendNowButton,
      @NonNull MaterialTextView insurancePolicyTitle, @NonNull MaterialTextView modelColorText,
      @NonNull MaterialTextView nameText, @NonNull MaterialButton pickupButton,
      @NonNull MaterialTextView rentalPolicyTitle, @NonNull MaterialTextView vehicleInspectionTitle,
      @NonNull AddressTimeBinding pickupAddress,
      @NonNull ConstraintLayout rentalPolicyDetailContainer,
      @NonNull AddressTimeBinding returnAddress,
      @NonNull CarBookingDetailBinding2 secondaryBookingSlot,
      @NonNull ConstraintLayout vehicleInspectionContainer,
      @NonNull ConstraintLayout vehicleInspectionDetailContainer) {
    this.root = root;
    this.toolbar = toolbar;
    this.cancellationPolicyDetailContainer = cancellationPolicyDetailContainer;
    this.completedBookingDottedLine = completedBookingDottedLine;
    this.firstBookingSlot = firstBookingSlot;
    this.historyBookingSlots = historyBookingSlots;
    this.carLightOff = carLightOff;
    this.carLightOn = carLightOn;
    this.colorImage = colorImage;
    this.insurancePolicyDetailContainer = insurancePolicyDetailContainer;
    this.layoutConfirmButton = layoutConfirmButton;
    this.addressDetailsTitle = addressDetailsTitle;
    this.bookingDetailsTitle = bookingDetailsTitle;
    this.brandName = brandName;
    this.cancellationPolicyTitle = cancellationPolicyTitle;
    this.extendNowButton = extendNowButton;
    this.insurancePolicyTitle = insurancePolicyTitle;
    this.modelColorText = modelColorText;
    this.nameText = nameText;
    this.pickupButton = pickupButton;
    this.rentalPolicyTitle = rentalPolicyTitle;
    this.vehicleInspectionTitle = vehicleInspectionTitle;
    this.pickupAddress = pickupAddress;
    this.rentalPolicyDetailContainer = rentalPolicyDetailContainer;
    this.returnAddress = returnAddress;
    this.secondaryBookingSlot = secondaryBookingSlot;
    this.vehicleInspectionContainer = vehicleInspectionContainer;
    this.vehicleInspectionDetailContainer = vehicleInspectionDetailContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to the constructor; bind obtains it by casting the view it was
    // given, so this is the same object the caller bound.
    return root;
  }

  /**
   * Builds a binding from an already inflated hierarchy. Each required ID is looked up in a fixed
   * order, and the first null result aborts the whole bind. Nested includes are bound the moment
   * they are found. Nothing is returned partially built: the result is either a complete binding
   * or an exception.
   */
  @NonNull
  public static CarBookingDetailBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, assigned before each search. When a lookup fails and
    // control leaves the block, the code after it still knows which view was missing.
    int id;
    // Every null check breaks to the end of this labelled block. Only the return at its bottom
    // leaves normally, so reaching the lines after the block means some required view was absent.
    missingId: {
      id = R.id.bookintDetailToolbar;
      // findChildViewById searches the views below rootView and returns null when none carries the
      // ID, which is what each following null check relies on.
      EvmeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.calendarBG;
      // Looked up only to confirm it exists: this local is not handed to the constructor, yet its
      // absence still aborts the bind. The same holds for the other locals that the final
      // constructor call leaves out, such as the section layouts, separator lines and policy
      // icons.
      ImageView calendarBg = ViewBindings.findChildViewById(rootView, id);
      if (calendarBg == null) {
        break missingId;
      }

      id = R.id.cancellation_policy_detail_container;
      ConstraintLayout cancellationPolicyDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (cancellationPolicyDetailContainer == null) {
        break missingId;
      }

      id = R.id.car_booking_detail_address_detail;
      LinearLayoutCompat carBookingDetailAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (carBookingDetailAddressDetail == null) {
        break missingId;
      }

      id = R.id.clBookingDetailSection;
      LinearLayoutCompat clBookingDetailSection = ViewBindings.findChildViewById(rootView, id);
      if (clBookingDetailSection == null) {
        break missingId;
      }

      id = R.id.clImageSection;
      ConstraintLayout clImageSection = ViewBindings.findChildViewById(rootView, id);
      if (clImageSection == null) {
        break missingId;
      }

      id = R.id.colorLayout;
      LinearLayoutCompat colorLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorLayout == null) {
        break missingId;
      }

      id = R.id.completed_booking_dotted_line;
      View completedBookingDottedLine = ViewBindings.findChildViewById(rootView, id);
      if (completedBookingDottedLine == null) {
        break missingId;
      }

      id = R.id.firstBookingSlot;
      // The include is first found as a plain View, because its binding class, not this one, knows
      // its inner structure.
      View firstBookingSlot = ViewBindings.findChildViewById(rootView, id);
      if (firstBookingSlot == null) {
        break missingId;
      }
      // CarBookingDetailBinding2.bind runs right here, in line with the other lookups, so it
      // executes before any of the later IDs below are checked.
      CarBookingDetailBinding2 binding_firstBookingSlot = CarBookingDetailBinding2.bind(firstBookingSlot);

      id = R.id.frameCalendarIcon;
      FrameLayout frameCalendarIcon = ViewBindings.findChildViewById(rootView, id);
      if (frameCalendarIcon == null) {
        break missingId;
      }

      id = R.id.historyBookingSlots;
      View historyBookingSlots = ViewBindings.findChildViewById(rootView, id);
      if (historyBookingSlots == null) {
        break missingId;
      }
      // CompletedBookingBinding.bind turns the found include into the nested object stored as
      // historyBookingSlots.
      CompletedBookingBinding binding_historyBookingSlots = CompletedBookingBinding.bind(historyBookingSlots);

      id = R.id.ic_address_details;
      ImageView icAddressDetails = ViewBindings.findChildViewById(rootView, id);
      if (icAddressDetails == null) {
        break missingId;
      }

      id = R.id.icCalendar;
      ImageView icCalendar = ViewBindings.findChildViewById(rootView, id);
      if (icCalendar == null) {
        break missingId;
      }

      id = R.id.imgvCarLightOff;
      ImageView carLightOff = ViewBindings.findChildViewById(rootView, id);
      if (carLightOff == null) {
        break missingId;
      }

      id = R.id.imgvCarLightOn;
      ImageView carLightOn = ViewBindings.findChildViewById(rootView, id);
      if (carLightOn == null) {
        break missingId;
      }

      id = R.id.imgvColor;
      ImageView colorImage = ViewBindings.findChildViewById(rootView, id);
      if (colorImage == null) {
        break missingId;
      }

      id = R.id.imgvOverlay;
      ImageView imgvOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imgvOverlay == null) {
        break missingId;
      }

      id = R.id.insurance_policy_detail_container;
      ConstraintLayout insurancePolicyDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (insurancePolicyDetailContainer == null) {
        break missingId;
      }

      id = R.id.layoutConfirmButton;
      ConstraintLayout layoutConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfirmButton == null) {
        break missingId;
      }

      id = com.appsflyer.R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = com.appsflyer.R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line_cancellation_policy;
      View lineCancellationPolicy = ViewBindings.findChildViewById(rootView, id);
      if (lineCancellationPolicy == null) {
        break missingId;
      }

      id = R.id.line_insurance_policy;
      View lineInsurancePolicy = ViewBindings.findChildViewById(rootView, id);
      if (lineInsurancePolicy == null) {
        break missingId;
      }

      id = R.id.line_rental_policy;
      View lineRentalPolicy = ViewBindings.findChildViewById(rootView, id);
      if (lineRentalPolicy == null) {
        break missingId;
      }

      id = R.id.line_vehicle_inspection;
      View lineVehicleInspection = ViewBindings.findChildViewById(rootView, id);
      if (lineVehicleInspection == null) {
        break missingId;
      }

      id = R.id.talnotor_car_booking_detail__address_details_title_txt;
      MaterialTextView addressDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressDetailsTitle == null) {
        break missingId;
      }

      id = R.id.talnotor_car_booking_detail__booking_details_title_txt;
      MaterialTextView bookingDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetailsTitle == null) {
        break missingId;
      }

      id = R.id.talnotor_car_booking_detail__brand_name_txt;
      MaterialTextView brandName = ViewBindings.findChildViewById(rootView, id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.talnotor_car_booking_detail__cancellation_policy_btn;
      ImageView cancellationPolicyBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancellationPolicyBtn == null) {
        break missingId;
      }

      id = R.id.talnotor_car_booking_detail__cancellation_policy_title_txt;
      MaterialTextView cancellationPolicyTitle = ViewBindings.findChildViewById(rootView, id);
      if (cancellationPolicyTitle == null) {
        break missingId;
      }

      id = R.id.talnotor_car_booking_detail__car_img;
      FrameLayout talnotorCarBookingDetailCarImg = ViewBindings.findChildViewById(rootView, id);
      if (talnotorCarBookingDetailCarImg == null) {
        break missingId;
      }

      id = R.id.talnotor_car_booking_detail__extend_now_btn;
      // Kept in the local extendNowBtn but stored in the extendNowButton field: the position of
      // the constructor argument, not the name, decides which field receives it.
      MaterialButton extendNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (extendNowBtn == null) {
        break missingId;
      }

      id = R.id.talnotor_car_booking_detail__insurance_policy_btn;
      ImageView insurancePolicyBtn = ViewBindings.findChildViewById(rootView, id);
      if (insurancePolicyBtn == null) {
        break missingId;
      }

      id = R.id.talnotor_car_booking_detail__insurance_policy_title_txt;
      MaterialTextView insurancePolicyTitle = ViewBindings.findChildViewById(rootView, id);
      if (insurancePolicyTitle == null) {
        break missingId;
      }

      id = R.id.talnotor_car_booking_detail__modelcolors_color_txt;
      MaterialTextView modelColorText = ViewBindings.findChildViewById(rootView, id);
      if (modelColorText == null) {
        break missingId;
      }

      id = R.id.talnotor_car_booking_detail__name_txt;
      MaterialTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.talnotor_car_booking_detail__pickup_btn;
      MaterialButton pickupButton = ViewBindings.findChildViewById(rootView, id);
      if (pickupButton == null) {
        break missingId;
      }

      id = R.id.talnotor_car_booking_detail__rental_policy_btn;
      ImageView rentalPolicyBtn = ViewBindings.findChildViewById(rootView, id);
      if (rentalPolicyBtn == null) {
        break missingId;
      }

      id = R.id.talnotor_car_booking_detail__rental_policy_title_txt;
      MaterialTextView rentalPolicyTitle = ViewBindings.findChildViewById(rootView, id);
      if (rentalPolicyTitle == null) {
        break missingId;
      }

      id = R.id.talnotor_car_booking_detail__vehicle_inspection_btn;
      ImageView vehicleInspectionBtn = ViewBindings.findChildViewById(rootView, id);
      if (vehicleInspectionBtn == null) {
        break missingId;
      }

      id = R.id.talnotor_car_booking_detail__vehicle_inspection_title_txt;
      MaterialTextView vehicleInspectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (vehicleInspectionTitle == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pick_up_info_container;
      LinearLayoutCompat pickUpInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (pickUpInfoContainer == null) {
        break missingId;
      }

      id = R.id.pickup_address;
      View pickupAddress = ViewBindings.findChildViewById(rootView, id);
      if (pickupAddress == null) {
        break missingId;
      }
      // Each address include gets its own AddressTimeBinding instance; the return address below is
      // bound the same way from its own view.
      AddressTimeBinding binding_pickupAddress = AddressTimeBinding.bind(pickupAddress);

      id = R.id.policy_container;
      ConstraintLayout policyContainer = ViewBindings.findChildViewById(rootView, id);
      if (policyContainer == null) {
        break missingId;
      }

      id = R.id.rental_policy_detail_container;
      ConstraintLayout rentalPolicyDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (rentalPolicyDetailContainer == null) {
        break missingId;
      }

      id = R.id.return_address;
      View returnAddress = ViewBindings.findChildViewById(rootView, id);
      if (returnAddress == null) {
        break missingId;
      }
      AddressTimeBinding binding_returnAddress = AddressTimeBinding.bind(returnAddress);

      id = R.id.rowContainer;
      LinearLayoutCompat rowContainer = ViewBindings.findChildViewById(rootView, id);
      if (rowContainer == null) {
        break missingId;
      }

      id = R.id.secondaryBookingSlot;
      View secondaryBookingSlot = ViewBindings.findChildViewById(rootView, id);
      if (secondaryBookingSlot == null) {
        break missingId;
      }
      // The second slot include is bound with the same class as firstBookingSlot, yielding an
      // independent instance over a different view.
      CarBookingDetailBinding2 binding_secondaryBookingSlot = CarBookingDetailBinding2.bind(secondaryBookingSlot);

      id = R.id.sepLine1;
      View sepLine1 = ViewBindings.findChildViewById(rootView, id);
      if (sepLine1 == null) {
        break missingId;
      }

      id = R.id.sepLine2;
      View sepLine2 = ViewBindings.findChildViewById(rootView, id);
      if (sepLine2 == null) {
        break missingId;
      }

      id = R.id.sepLine3;
      View sepLine3 = ViewBindings.findChildViewById(rootView, id);
      if (sepLine3 == null) {
        break missingId;
      }

      id = R.id.sepLine4;
      View sepLine4 = ViewBindings.findChildViewById(rootView, id);
      if (sepLine4 == null) {
        break missingId;
      }

      id = R.id.vehicle_inspection_container;
      ConstraintLayout vehicleInspectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (vehicleInspectionContainer == null) {
        break missingId;
      }

      id = R.id.vehicle_inspection_detail_container;
      ConstraintLayout vehicleInspectionDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (vehicleInspectionDetailContainer == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast to ConstraintLayout here, so a
      // root of another type fails with ClassCastException only after all children were found.
      // Arguments are positional: swapping two of the same type, such as two MaterialTextViews,
      // still compiles but wires the wrong views.
      return new CarBookingDetailBinding((ConstraintLayout) rootView, toolbar,
          cancellationPolicyDetailContainer, completedBookingDottedLine, binding_firstBookingSlot,
          binding_historyBookingSlots, carLightOff, carLightOn, colorImage,
          insurancePolicyDetailContainer, layoutConfirmButton, addressDetailsTitle,
          bookingDetailsTitle, brandName, cancellationPolicyTitle, extendNowBtn,
          insurancePolicyTitle, modelColorText, nameText, pickupButton, rentalPolicyTitle,
          vehicleInspectionTitle, binding_pickupAddress, rentalPolicyDetailContainer,
          binding_returnAddress, binding_secondaryBookingSlot, vehicleInspectionContainer,
          vehicleInspectionDetailContainer);
    }
    // Turns the numeric ID of the first missing view into its full resource name, in
    // package:type/entry form. For example, if the toolbar is found but calendarBG is not, id
    // still holds R.id.calendarBG, so the message ends in :id/calendarBG. getResourceName throws
    // Resources.NotFoundException for an ID unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller receives no partial binding; a layout lacking any required view always ends in
    // this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
