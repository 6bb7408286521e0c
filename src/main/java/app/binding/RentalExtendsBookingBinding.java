/*
 * Binds a screen rooted in a ConstraintLayout to typed fields for its list, its toolbar, its
 * vehicle views, its booking button and its price texts. bind runs twenty lookups, each of which
 * must succeed, then passes the root and nine of the found views to the constructor. Any absent ID
 * stops binding with an exception naming it. Fields are final and set once, so a binding describes
 * one inflated view tree.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteren.android.base.common.customview.EvmeToolbar;
import com.garteren.android.rental.common.customview.VehicleInformation;
import com.garteren.android.rental.common.customview.VehicleInteriorImageCarousel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class RentalExtendsBookingBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton bookNowButton;

  @NonNull
  public final VehicleInteriorImageCarousel carousel;

  @NonNull
  public final MaterialTextView incVatTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EvmeToolbar toolbar;

  @NonNull
  public final MaterialTextView totalPriceTitle;

  @NonNull
  public final VehicleInformation vehicleInfo;

  @NonNull
  public final MaterialTextView totalPeriodText;

  @NonNull
  public final MaterialTextView totalPriceText;

  /**
   * Parameter order differs from field order (the list, toolbar, vehicle info and carousel come
   * before the button), so callers must match it by position; the four MaterialTextView arguments
   * share a type, so swapping them would compile and silently bind the wrong text views.
   */
  public RentalExtendsBookingBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView recyclerView, @NonNull EvmeToolbar toolbar,
      @NonNull VehicleInformation vehicleInfo, @NonNull VehicleInteriorImageCarousel carousel,
      @NonNull MaterialButton bookNowButton, @NonNull MaterialTextView incVatTitle,
      @NonNull MaterialTextView totalPriceTitle, @NonNull MaterialTextView totalPeriodText,
      @NonNull MaterialTextView totalPriceText) {
    this.root = root;
    this.bookNowButton = bookNowButton;
    this.carousel = carousel;
    this.incVatTitle = incVatTitle;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.totalPriceTitle = totalPriceTitle;
    this.vehicleInfo = vehicleInfo;
    this.totalPeriodText = totalPeriodText;
    this.totalPriceText = totalPriceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * The order of lookups decides which ID is reported: with both the toolbar and
   * total_price_value_txt absent, the block breaks at the toolbar, since it is checked earlier.
   */
  @NonNull
  public static RentalExtendsBookingBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.error_banner_btn;
      // The generic result is cast at this assignment, so a view of another class under this ID
      // throws ClassCastException before the null check.
      MaterialTextView errorBannerBtn = ViewBindings.findChildViewById(rootView, id);
      if (errorBannerBtn == null) {
        break missingId;
      }

      // This lookup and several later ones (the containers, the scroll view and the warning views)
      // are mandatory checks: a layout without them cannot be bound, although the constructor
      // receives none of them.
      id = R.id.errorToastContainer;
      LinearLayoutCompat errorToastContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorToastContainer == null) {
        break missingId;
      }

      // Declared as a plain View, so any class under this ID passes; only its absence fails.
      id = R.id.lineShadow2;
      View lineShadow2 = ViewBindings.findChildViewById(rootView, id);
      if (lineShadow2 == null) {
        break missingId;
      }

      id = R.id.rental_extends_booking__book_now_button;
      MaterialButton bookNowButton = ViewBindings.findChildViewById(rootView, id);
      if (bookNowButton == null) {
        break missingId;
      }

      id = R.id.rental_extends_booking__bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.rental_extends_booking__carousel;
      VehicleInteriorImageCarousel carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.rental_extends_booking__error_container;
      LinearLayoutCompat errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.rental_extends_booking__inc_vat_title;
      MaterialTextView incVatTitle = ViewBindings.findChildViewById(rootView, id);
      if (incVatTitle == null) {
        break missingId;
      }

      id = R.id.rental_extends_booking__price_container;
      LinearLayoutCompat priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.rental_extends_booking__price_container1;
      LinearLayoutCompat priceContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer1 == null) {
        break missingId;
      }

      id = R.id.rental_extends_booking__rec;
      RecyclerView rec = ViewBindings.findChildViewById(rootView, id);
      if (rec == null) {
        break missingId;
      }

      id = R.id.rental_extends_booking__scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.rental_extends_booking__toolbar;
      EvmeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.rental_extends_booking__total_price_container2;
      LinearLayoutCompat totalPriceContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceContainer2 == null) {
        break missingId;
      }

      id = R.id.rental_extends_booking__total_price_title;
      MaterialTextView totalPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTitle == null) {
        break missingId;
      }

      id = R.id.rental_extends_booking__vehicle_information;
      VehicleInformation vehicleInfo = ViewBindings.findChildViewById(rootView, id);
      if (vehicleInfo == null) {
        break missingId;
      }

      id = R.id.rental_extends_booking__waring_text;
      MaterialTextView waringText = ViewBindings.findChildViewById(rootView, id);
      if (waringText == null) {
        break missingId;
      }

      id = R.id.rental_extends_booking__warning_banner_button;
      ImageView warningBannerButton = ViewBindings.findChildViewById(rootView, id);
      if (warningBannerButton == null) {
        break missingId;
      }

      id = R.id.total_period_value_text;
      MaterialTextView totalPeriodText = ViewBindings.findChildViewById(rootView, id);
      if (totalPeriodText == null) {
        break missingId;
      }

      id = R.id.total_price_value_txt;
      MaterialTextView totalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceText == null) {
        break missingId;
      }

      // rootView is cast only now, after all twenty lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view error.
      return new RentalExtendsBookingBinding((ConstraintLayout) rootView, rec, toolbar, vehicleInfo,
          carousel, bookNowButton, incVatTitle, totalPriceTitle, totalPeriodText, totalPriceText);
    }
    // id holds the last assigned ID, the one whose lookup returned null; getResourceName gives its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
