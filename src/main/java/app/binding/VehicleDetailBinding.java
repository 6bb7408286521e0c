/*
 * Binds the views of one inflated layout to typed, final fields. The static bind searches a fixed
 * series of ids under the given root and casts each found view to its expected class. It stops at
 * the first id with no match and throws a NullPointerException naming that resource. Several ids
 * are required but only checked. The kept views go to a constructor whose parameter order differs
 * from both the lookup order and the field order, and getRoot returns the root passed to bind.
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

/**
 * Every field is final and set once in the constructor; the class holds no other state.
 */
public final class VehicleDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the local bookNowBtn, found under R.id.book_now_btn; the field and the local have
   * different names.
   */
  @NonNull
  public final MaterialButton bookNowButton;

  @NonNull
  public final LinearLayoutCompat errorBannerContainer;

  @NonNull
  public final MaterialTextView errorBannerTxt;

  @NonNull
  public final LinearLayoutCompat errorToastContainer;

  @NonNull
  public final RecyclerView recycleViewVehicleDetail;

  @NonNull
  public final EvmeToolbar toolbarVehicleDetail;

  @NonNull
  public final MaterialTextView totalPeriodValueTxt;

  @NonNull
  public final MaterialTextView totalPriceValueTxt;

  @NonNull
  public final MaterialTextView tvInclVatTitle;

  @NonNull
  public final MaterialTextView tvTotalPriceTitle;

  /**
   * Cast to VehicleInformation, so the element at R.id.vehicleInformation must be that class or a
   * subclass.
   */
  @NonNull
  public final VehicleInformation vehicleInformation;

  @NonNull
  public final VehicleInteriorImageCarousel vehicleInteriorImageCarousel;

  /**
   * The first constructor parameter, though it is declared near the end of the fields; see the
   * constructor for the ordering rule.
   */
  @NonNull
  public final ImageView warningBannerBtn;

  @NonNull
  public final MaterialTextView warningBannerTxt;

  /**
   * Parameters follow neither field order nor lookup order: warningBannerBtn comes first and
   * rootView fourth. Six MaterialTextView parameters sit together at the end, so reordering them
   * compiles yet assigns the wrong views, and bind's call must change in step with this signature.
   * No argument is null-checked.
   */
  public VehicleDetailBinding(@NonNull ImageView warningBannerBtn,
      @NonNull LinearLayoutCompat errorBannerContainer,
      @NonNull LinearLayoutCompat errorToastContainer,
      @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycleViewVehicleDetail,
      @NonNull EvmeToolbar toolbarVehicleDetail,
      @NonNull VehicleInformation vehicleInformation,
      @NonNull VehicleInteriorImageCarousel vehicleInteriorImageCarousel,
      @NonNull MaterialButton bookNowButton,
      @NonNull MaterialTextView errorBannerTxt,
      @NonNull MaterialTextView totalPeriodValueTxt,
      @NonNull MaterialTextView totalPriceValueTxt,
      @NonNull MaterialTextView tvInclVatTitle,
      @NonNull MaterialTextView tvTotalPriceTitle,
      @NonNull MaterialTextView warningBannerTxt) {
    // Assignments follow field order, not parameter order; each parameter name matches its field,
    // so they map one to one.
    this.rootView = rootView;
    this.bookNowButton = bookNowButton;
    this.errorBannerContainer = errorBannerContainer;
    this.errorBannerTxt = errorBannerTxt;
    this.errorToastContainer = errorToastContainer;
    this.recycleViewVehicleDetail = recycleViewVehicleDetail;
    this.toolbarVehicleDetail = toolbarVehicleDetail;
    this.totalPeriodValueTxt = totalPeriodValueTxt;
    this.totalPriceValueTxt = totalPriceValueTxt;
    this.tvInclVatTitle = tvInclVatTitle;
    this.tvTotalPriceTitle = tvTotalPriceTitle;
    this.vehicleInformation = vehicleInformation;
    this.vehicleInteriorImageCarousel = vehicleInteriorImageCarousel;
    this.warningBannerBtn = warningBannerBtn;
    this.warningBannerTxt = warningBannerTxt;
  }

  /**
   * Returns the stored ConstraintLayout, the same object on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each step sets id before its lookup, so a null result can break out with id naming the missing
   * view, and checks stop at the first miss. For example, with R.id.errorBannerContainer and
   * R.id.warning_banner_txt both absent, the message names errorBannerContainer, the earlier one.
   */
  @NonNull
  public static VehicleDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.book_now_btn;
      MaterialButton bookNowBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (bookNowBtn == null) {
        break missingId;
      }

      id = R.id.errorBannerContainer;
      LinearLayoutCompat errorBannerContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (errorBannerContainer == null) {
        break missingId;
      }

      id = R.id.error_banner_txt;
      MaterialTextView errorBannerTxt = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (errorBannerTxt == null) {
        break missingId;
      }

      id = R.id.errorToastContainer;
      LinearLayoutCompat errorToastContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (errorToastContainer == null) {
        break missingId;
      }

      // This id and the next three are checked only for presence and kept in no field, yet their
      // absence still makes bind throw.
      id = R.id.fixedBottomButtonsContainer;
      LinearLayout fixedBottomButtonsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fixedBottomButtonsContainer == null) {
        break missingId;
      }

      id = R.id.lineShadow2;
      View lineShadow2 = ViewBindings.findChildViewById(rootView, id);
      if (lineShadow2 == null) {
        break missingId;
      }

      id = R.id.priceContainer;
      LinearLayoutCompat priceContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.priceContainer1;
      LinearLayoutCompat priceContainer1 = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (priceContainer1 == null) {
        break missingId;
      }

      id = R.id.recycleViewVehicleDetail;
      RecyclerView recycleViewVehicleDetail = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycleViewVehicleDetail == null) {
        break missingId;
      }

      // This id comes from a different package's R class than the rest; only its integer value is
      // compared, so it must equal the id the layout assigns. The view is checked, cast to
      // NestedScrollView and not kept.
      id = com.appsflyer.R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbarVehicleDetail;
      EvmeToolbar toolbarVehicleDetail = (EvmeToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbarVehicleDetail == null) {
        break missingId;
      }

      id = R.id.total_period_value_txt;
      MaterialTextView totalPeriodValueTxt = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (totalPeriodValueTxt == null) {
        break missingId;
      }

      // Checked for presence only; not passed to the constructor.
      id = R.id.totalPriceContainer2;
      LinearLayoutCompat totalPriceContainer2 = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (totalPriceContainer2 == null) {
        break missingId;
      }

      id = R.id.total_price_value_txt;
      MaterialTextView totalPriceValueTxt = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (totalPriceValueTxt == null) {
        break missingId;
      }

      id = R.id.tvInclVatTitle;
      MaterialTextView tvInclVatTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInclVatTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalPriceTitle;
      MaterialTextView tvTotalPriceTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPriceTitle == null) {
        break missingId;
      }

      id = R.id.vehicleInformation;
      VehicleInformation vehicleInformation = (VehicleInformation) ViewBindings.findChildViewById(rootView, id);
      if (vehicleInformation == null) {
        break missingId;
      }

      id = R.id.vehicleInteriorImageCarousel;
      VehicleInteriorImageCarousel vehicleInteriorImageCarousel = (VehicleInteriorImageCarousel) ViewBindings.findChildViewById(rootView, id);
      if (vehicleInteriorImageCarousel == null) {
        break missingId;
      }

      id = R.id.warning_banner_btn;
      ImageView warningBannerBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (warningBannerBtn == null) {
        break missingId;
      }

      // The last check; after it every required view has been found.
      id = R.id.warning_banner_txt;
      MaterialTextView warningBannerTxt = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (warningBannerTxt == null) {
        break missingId;
      }

      // Reached only when no break fired. Arguments follow the constructor's own order, and the
      // cast of rootView to ConstraintLayout is not covered by the null checks, so a root of
      // another class throws ClassCastException.
      return new VehicleDetailBinding(warningBannerBtn, errorBannerContainer, errorToastContainer,
          (ConstraintLayout) rootView, recycleViewVehicleDetail, toolbarVehicleDetail,
          vehicleInformation, vehicleInteriorImageCarousel, bookNowBtn, errorBannerTxt,
          totalPeriodValueTxt, totalPriceValueTxt, tvInclVatTitle, tvTotalPriceTitle,
          warningBannerTxt);
    }
    // Reached only via break; id holds the first missing id, and getResourceName turns it into the
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
