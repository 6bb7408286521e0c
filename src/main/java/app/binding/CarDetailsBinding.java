/*
 * Gives typed, null-checked access to the views of the car details screen layout. inflate builds
 * the fragment_car_details hierarchy and hands its root to bind. bind looks up each required id
 * beneath that root, casts the result to its expected widget type and wraps included sub-layouts
 * in their own binding classes. It then passes everything to the constructor, which only stores
 * references. If any lookup returns null, bind stops at that id and throws a NullPointerException
 * naming the resource; all fields are public final and assigned once, so a binding object never
 * changes which views it points at.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.chahinem.pageindicator.PageIndicator;
import com.garteren.android.base.common.customview.epoxy.carousel.OneColumnHorizontalCarousel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class CarDetailsBinding implements ViewBinding {
  /**
   * Top of the bound hierarchy: the exact View given to bind, cast to FrameLayout, and the value
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final MaterialTextView addressDetailsTxt;

  @NonNull
  public final MaterialTextView btnLearnMore;

  @NonNull
  public final LinearLayoutCompat addressDetailSubContainer;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final MaterialButton bookNowBtn;

  @NonNull
  public final MaterialTextView brandNameTxt;

  /**
   * Typed as MaterialCardView: bind casts the view with id car_booking_detail__filter_date_txt to
   * that class, so text methods are not available on this field.
   */
  @NonNull
  public final MaterialCardView filterDateTxt;

  @NonNull
  public final MaterialTextView inclVatTxt;

  @NonNull
  public final OneColumnHorizontalCarousel interiorImageCell;

  @NonNull
  public final MaterialTextView interiorImageIndexTxt;

  @NonNull
  public final EpoxyRecyclerView modelColorsCell;

  @NonNull
  public final MaterialTextView modelColorsLabelTxt;

  @NonNull
  public final MaterialTextView nameTxt;

  @NonNull
  public final MaterialTextView packagePricesDurationDayTxt;

  @NonNull
  public final MaterialTextView packagePricesTotalTxt;

  /**
   * Bound from id car_booking_detail__return_car_checkbox_txt and cast to MaterialCheckBox, so its
   * value is a checked state rather than text.
   */
  @NonNull
  public final MaterialCheckBox returnCarCheckBox;

  @NonNull
  public final MaterialTextView superchargeInfoTxt;

  @NonNull
  public final MaterialTextView totalTitleTxt;

  @NonNull
  public final LinearLayoutCompat verifiedBannerButton;

  /**
   * Holds the binding built by VerifiedBadgeBinding.bind over the view found at
   * carBookingDetailVerifiedBannerLayout, not that View itself.
   */
  @NonNull
  public final VerifiedBadgeBinding verifiedBannerLayout;

  /**
   * Holds the binding built by CarFeaturesBinding.bind over the view found at car_feature_details.
   */
  @NonNull
  public final CarFeaturesBinding selbeTiaDetails;

  /**
   * Bound from id containerServiceType; the two tab containers below come from
   * containerTabDeliverByEvme and containerTabSelfPickup.
   */
  @NonNull
  public final LinearLayout serviceTypeContainer;

  @NonNull
  public final LinearLayout deliverByEvmeTabContainer;

  @NonNull
  public final LinearLayout selfPickupTabContainer;

  @NonNull
  public final View dottedLineUnderCheckbox;

  @NonNull
  public final LinearLayoutCompat errorToast;

  @NonNull
  public final MaterialTextView filterText;

  @NonNull
  public final ImageView closeToastIcon;

  @NonNull
  public final PageIndicator interiorIndicator;

  @NonNull
  public final View lineAboveCheckbox;

  /**
   * pickupAddress and returnAddress are two separate AddressTimeBinding instances over different
   * subtrees (pickup_address and return_address), so the same member of each refers to a different
   * view.
   */
  @NonNull
  public final AddressTimeBinding pickupAddress;

  @NonNull
  public final AddressTimeBinding returnAddress;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout sectionToolbarFilter;

  @NonNull
  public final View sectionToolbarFilterShadow;

  @NonNull
  public final ConstraintLayout teslaBannerContainer;

  /**
   * Bound from id textEnsure; like deliverByEvmeText (tvDeliverByEvme), selfPickupText
   * (tvSelfPickup) and serviceTypeTitleText (tvTitleServiceType), its field name differs from its
   * id, so search the layout by id.
   */
  @NonNull
  public final MaterialTextView ensureText;

  @NonNull
  public final MaterialTextView toastText;

  @NonNull
  public final MaterialTextView totalRegularPriceWhenDiscountText;

  @NonNull
  public final MaterialTextView deliverByEvmeText;

  @NonNull
  public final MaterialTextView selfPickupText;

  @NonNull
  public final MaterialTextView serviceTypeTitleText;

  public CarDetailsBinding(@NonNull FrameLayout root, @NonNull MaterialTextView addressDetailsTxt,
      @NonNull MaterialTextView btnLearnMore,
      @NonNull LinearLayoutCompat addressDetailSubContainer, @NonNull ImageView backBtn,
      @NonNull MaterialButton bookNowBtn, @NonNull MaterialTextView brandNameTxt,
      @NonNull MaterialCardView filterDateTxt, @NonNull MaterialTextView inclVatTxt,
      @NonNull OneColumnHorizontalCarousel interiorImageCell,
      @NonNull MaterialTextView interiorImageIndexTxt, @NonNull EpoxyRecyclerView modelColorsCell,
      @NonNull MaterialTextView modelColorsLabelTxt, @NonNull MaterialTextView nameTxt,
      @NonNull MaterialTextView packagePricesDurationDayTxt,
      @NonNull MaterialTextView packagePricesTotalTxt, @NonNull MaterialCheckBox returnCarCheckBox,
      @NonNull MaterialTextView superchargeInfoTxt, @NonNull MaterialTextView totalTitleTxt,
      @NonNull LinearLayoutCompat verifiedBannerButton,
      @NonNull VerifiedBadgeBinding verifiedBannerLayout, @NonNull CarFeaturesBinding selbeTiaDetails,
      @NonNull LinearLayout serviceTypeContainer, @NonNull LinearLayout deliverByEvmeTabContainer,
      @NonNull LinearLayout selfPickupTabContainer, @NonNull View dottedLineUnderCheckbox,
      @NonNull LinearLayoutCompat errorToast, @NonNull MaterialTextView filterText,
      @NonNull ImageView closeToastIcon, @NonNull PageIndicator interiorIndicator,
      @NonNull View lineAboveCheckbox, @NonNull AddressTimeBinding pickupAddress,
      @NonNull AddressTimeBinding returnAddress, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout sectionToolbarFilter, @NonNull View sectionToolbarFilterShadow,
      @NonNull ConstraintLayout teslaBannerContainer, @NonNull MaterialTextView ensureText,
      @NonNull MaterialTextView toastText,
      @NonNull MaterialTextView totalRegularPriceWhenDiscountText,
      @NonNull MaterialTextView deliverByEvmeText, @NonNull MaterialTextView selfPickupText,
      @NonNull MaterialTextView serviceTypeTitleText) {
    this.root = root;
    this.addressDetailsTxt = addressDetailsTxt;
    this.btnLearnMore = btnLearnMore;
    this.addressDetailSubContainer = addressDetailSubContainer;
    this.backBtn = backBtn;
    this.bookNowBtn = bookNowBtn;
    this.brandNameTxt = brandNameTxt;
    this.filterDateTxt = filterDateTxt;
    this.inclVatTxt = inclVatTxt;
    this.interiorImageCell = interiorImageCell;
    this.interiorImageIndexTxt = interiorImageIndexTxt;
    this.modelColorsCell = modelColorsCell;
    this.modelColorsLabelTxt = modelColorsLabelTxt;
    this.nameTxt = nameTxt;
    this.packagePricesDurationDayTxt = packagePricesDurationDayTxt;
    this.packagePricesTotalTxt = packagePricesTotalTxt;
    this.returnCarCheckBox = returnCarCheckBox;
    this.superchargeInfoTxt = superchargeInfoTxt;
    this.totalTitleTxt = totalTitleTxt;
    this.verifiedBannerButton = verifiedBannerButton;
    this.verifiedBannerLayout = verifiedBannerLayout;
    this.selbeTiaDetails = selbeTiaDetails;
    this.serviceTypeContainer = serviceTypeContainer;
    this.deliverByEvmeTabContainer = deliverByEvmeTabContainer;
    this.selfPickupTabContainer = selfPickupTabContainer;
    this.dottedLineUnderCheckbox = dottedLineUnderCheckbox;
    this.errorToast = errorToast;
    this.filterText = filterText;
    this.closeToastIcon = closeToastIcon;
    this.interiorIndicator = interiorIndicator;
    this.lineAboveCheckbox = lineAboveCheckbox;
    this.pickupAddress = pickupAddress;
    this.returnAddress = returnAddress;
    this.scrollView = scrollView;
    this.sectionToolbarFilter = sectionToolbarFilter;
    this.sectionToolbarFilterShadow = sectionToolbarFilterShadow;
    this.teslaBannerContainer = teslaBannerContainer;
    this.ensureText = ensureText;
    this.toastText = toastText;
    this.totalRegularPriceWhenDiscountText = totalRegularPriceWhenDiscountText;
    this.deliverByEvmeText = deliverByEvmeText;
    this.selfPickupText = selfPickupText;
    this.serviceTypeTitleText = serviceTypeTitleText;
  }

  /**
   * Satisfies ViewBinding with a covariant FrameLayout return, so callers get the concrete root
   * type without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * Inflates the layout and binds it in one call. parent may be null only when attachToParent is
   * false, because attaching calls parent.addView.
   */
  @NonNull
  public static CarDetailsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with the attach flag false lets the inflater build LayoutParams from parent
    // while returning the layout's own root; inflate with true would return parent instead, and
    // bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_car_details, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps the layout root as the value handed to bind;
      // addView places it after parent's existing children.
      parent.addView(root);
    }
    // Every id check happens in bind, so inflate fails the same way bind does when the layout
    // lacks a view; if attachToParent was true, the root is already inside parent by then.
    return bind(root);
  }

  /**
   * Resolves every required view under rootView in a fixed order; the first id that is missing
   * ends the search and is the one reported. rootView must be a FrameLayout, otherwise the final
   * cast throws ClassCastException.
   */
  @NonNull
  public static CarDetailsBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; it is declared outside the labeled block so the code
    // after the block can still read which id failed.
    int id;
    // Labeled block used as a forward jump: every failed lookup does break missingId, skipping the
    // constructor call and landing on the error path. A successful pass returns from inside the
    // block, so the lines after it run only on failure.
    missingId: {
      // Each step assigns id before searching, so when a break happens id is exactly the id that
      // returned null. For example, if address_details_txt is present but btnLearnMore is absent,
      // id equals R.id.btnLearnMore at the break and the message names that resource.
      id = R.id.address_details_txt;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when nothing matches; the cast throws ClassCastException if a view with
      // this id has a different class.
      MaterialTextView addressDetailsTxt = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (addressDetailsTxt == null) {
        break missingId;
      }

      id = R.id.btnLearnMore;
      MaterialTextView btnLearnMore = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnLearnMore == null) {
        break missingId;
      }

      id = R.id.car_booking_detail_address_detail;
      LinearLayoutCompat carBookingDetailAddressDetail = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (carBookingDetailAddressDetail == null) {
        break missingId;
      }

      id = R.id.car_booking_detail_address_detail_sub_container;
      LinearLayoutCompat addressDetailSubContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (addressDetailSubContainer == null) {
        break missingId;
      }

      id = R.id.car_booking_detail__back_btn;
      ImageView backBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.car_booking_detail__book_now_btn;
      MaterialButton bookNowBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (bookNowBtn == null) {
        break missingId;
      }

      id = R.id.car_booking_detail__brand_name_txt;
      MaterialTextView brandNameTxt = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (brandNameTxt == null) {
        break missingId;
      }

      id = R.id.car_booking_detail__cover_des_txt;
      LinearLayoutCompat carBookingDetailCoverDesTxt = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (carBookingDetailCoverDesTxt == null) {
        break missingId;
      }

      id = R.id.car_booking_detail__cover_img;
      LinearLayoutCompat carBookingDetailCoverImg = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (carBookingDetailCoverImg == null) {
        break missingId;
      }

      id = R.id.car_booking_detail__filter_date_txt;
      MaterialCardView filterDateTxt = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (filterDateTxt == null) {
        break missingId;
      }

      id = R.id.car_booking_detail__incl_VAT_txt;
      MaterialTextView inclVatTxt = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (inclVatTxt == null) {
        break missingId;
      }

      id = R.id.car_booking_detail__interiorimage_cell;
      OneColumnHorizontalCarousel interiorImageCell = (OneColumnHorizontalCarousel) ViewBindings.findChildViewById(rootView, id);
      if (interiorImageCell == null) {
        break missingId;
      }

      id = R.id.car_booking_detail__interiorimage_index_txt;
      MaterialTextView interiorImageIndexTxt = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (interiorImageIndexTxt == null) {
        break missingId;
      }

      id = R.id.car_booking_detail__modelcolors_cell;
      EpoxyRecyclerView modelColorsCell = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (modelColorsCell == null) {
        break missingId;
      }

      id = R.id.car_booking_detail__modelcolors_label_txt;
      MaterialTextView modelColorsLabelTxt = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (modelColorsLabelTxt == null) {
        break missingId;
      }

      id = R.id.car_booking_detail__name_txt;
      MaterialTextView nameTxt = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTxt == null) {
        break missingId;
      }

      id = R.id.car_booking_detail__package_prices_duration_day_txt;
      MaterialTextView packagePricesDurationDayTxt = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (packagePricesDurationDayTxt == null) {
        break missingId;
      }

      id = R.id.car_booking_detail__package_prices_total_txt;
      MaterialTextView packagePricesTotalTxt = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (packagePricesTotalTxt == null) {
        break missingId;
      }

      id = R.id.car_booking_detail__return_car_checkbox_txt;
      MaterialCheckBox returnCarCheckBox = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (returnCarCheckBox == null) {
        break missingId;
      }

      id = R.id.car_booking_detail__supercharge_information_icon_image_view;
      AppCompatImageView carBookingDetailSuperchargeInformationIconImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (carBookingDetailSuperchargeInformationIconImageView == null) {
        break missingId;
      }

      id = R.id.car_booking_detail__supercharge_information_txt;
      MaterialTextView superchargeInfoTxt = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (superchargeInfoTxt == null) {
        break missingId;
      }

      id = R.id.car_booking_detail__total_title_txt;
      MaterialTextView totalTitleTxt = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (totalTitleTxt == null) {
        break missingId;
      }

      id = R.id.car_booking_detail__verified_banner_btn;
      LinearLayoutCompat verifiedBannerButton = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (verifiedBannerButton == null) {
        break missingId;
      }

      id = R.id.carBookingDetailVerifiedBannerLayout;
      View carBookingDetailVerifiedBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (carBookingDetailVerifiedBannerLayout == null) {
        break missingId;
      }
      // The included view is wrapped by VerifiedBadgeBinding.bind only after the null check above,
      // and the constructor is given that binding rather than the View.
      VerifiedBadgeBinding verifiedBannerLayout = VerifiedBadgeBinding.bind(carBookingDetailVerifiedBannerLayout);

      id = R.id.carDetailsContainer;
      LinearLayoutCompat carDetailsContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (carDetailsContainer == null) {
        break missingId;
      }

      // Fetched as a plain View because it is the root of an included layout; it is wrapped in
      // CarFeaturesBinding just below.
      id = R.id.car_feature_details;
      View selbeTiaDetails = ViewBindings.findChildViewById(rootView, id);
      if (selbeTiaDetails == null) {
        break missingId;
      }
      // The local name carries a Binding suffix because selbeTiaDetails already names the raw
      // View within this scope. The constructor is given the binding, not the View.
      CarFeaturesBinding selbeTiaDetailsBinding = CarFeaturesBinding.bind(selbeTiaDetails);

      id = R.id.clCheckoutSection;
      LinearLayout clCheckoutSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clCheckoutSection == null) {
        break missingId;
      }

      id = R.id.containerServiceType;
      LinearLayout serviceTypeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeContainer == null) {
        break missingId;
      }

      id = R.id.containerTabDeliverByEvme;
      LinearLayout deliverByEvmeTabContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (deliverByEvmeTabContainer == null) {
        break missingId;
      }

      id = R.id.containerTabSelfPickup;
      LinearLayout selfPickupTabContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (selfPickupTabContainer == null) {
        break missingId;
      }

      id = R.id.coverLogo;
      ImageView coverLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (coverLogo == null) {
        break missingId;
      }

      id = R.id.dotted_line_under_checkbox;
      View dottedLineUnderCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (dottedLineUnderCheckbox == null) {
        break missingId;
      }

      id = R.id.errorToast;
      LinearLayoutCompat errorToast = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (errorToast == null) {
        break missingId;
      }

      id = R.id.evmeLogo;
      ImageView evmeLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (evmeLogo == null) {
        break missingId;
      }

      id = R.id.filterText;
      MaterialTextView filterText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      id = R.id.ic_address_details;
      ImageView icAddressDetails = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icAddressDetails == null) {
        break missingId;
      }

      id = R.id.ic_close_toast;
      ImageView closeToastIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeToastIcon == null) {
        break missingId;
      }

      id = R.id.indicatorInterior;
      PageIndicator interiorIndicator = (PageIndicator) ViewBindings.findChildViewById(rootView, id);
      if (interiorIndicator == null) {
        break missingId;
      }

      id = com.appsflyer.R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_above_checkbox;
      View lineAboveCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (lineAboveCheckbox == null) {
        break missingId;
      }

      id = R.id.pick_up_info_container;
      LinearLayoutCompat pickUpInfoContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (pickUpInfoContainer == null) {
        break missingId;
      }

      id = R.id.pickup_address;
      View pickupAddress = ViewBindings.findChildViewById(rootView, id);
      if (pickupAddress == null) {
        break missingId;
      }
      // Same pattern as the verified badge: AddressTimeBinding wraps the pickup_address subtree,
      // and the return_address lookup below builds a second, independent instance of the same
      // class.
      AddressTimeBinding pickupAddressBinding = AddressTimeBinding.bind(pickupAddress);

      id = R.id.price_container1;
      LinearLayoutCompat priceContainer1 = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (priceContainer1 == null) {
        break missingId;
      }

      id = R.id.price_container2;
      LinearLayoutCompat priceContainer2 = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (priceContainer2 == null) {
        break missingId;
      }

      id = R.id.return_address;
      View returnAddress = ViewBindings.findChildViewById(rootView, id);
      if (returnAddress == null) {
        break missingId;
      }
      // Second AddressTimeBinding, over return_address; the constructor keeps it in a field
      // separate from the pickup one.
      AddressTimeBinding returnAddressBinding = AddressTimeBinding.bind(returnAddress);

      id = com.appsflyer.R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.section_toolbar_filter;
      LinearLayout sectionToolbarFilter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sectionToolbarFilter == null) {
        break missingId;
      }

      id = R.id.section_toolbar_filter_shadow;
      View sectionToolbarFilterShadow = ViewBindings.findChildViewById(rootView, id);
      if (sectionToolbarFilterShadow == null) {
        break missingId;
      }

      id = R.id.teslaBannerContainer;
      ConstraintLayout teslaBannerContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (teslaBannerContainer == null) {
        break missingId;
      }

      id = R.id.textEnsure;
      MaterialTextView textEnsure = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textEnsure == null) {
        break missingId;
      }

      id = R.id.toastText;
      MaterialTextView toastText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (toastText == null) {
        break missingId;
      }

      id = R.id.totalPriceContainer;
      LinearLayoutCompat totalPriceContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (totalPriceContainer == null) {
        break missingId;
      }

      id = R.id.totalRegularPriceWhenDiscountText;
      MaterialTextView totalRegularPriceWhenDiscountText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (totalRegularPriceWhenDiscountText == null) {
        break missingId;
      }

      id = R.id.tvDeliverByEvme;
      MaterialTextView tvDeliverByEvme = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverByEvme == null) {
        break missingId;
      }

      id = R.id.tvSelfPickup;
      MaterialTextView tvSelfPickup = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelfPickup == null) {
        break missingId;
      }

      id = R.id.tvTitleServiceType;
      MaterialTextView tvTitleServiceType = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleServiceType == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. rootView is cast to FrameLayout here, so a
      // hierarchy with another root class fails with ClassCastException rather than the missing-id
      // error. Locals named after their ids are handed to fields with other names, and the three
      // wrapped layouts are passed as bindings.
      return new CarDetailsBinding((FrameLayout) rootView, addressDetailsTxt, btnLearnMore,
          addressDetailSubContainer, backBtn, bookNowBtn, brandNameTxt, filterDateTxt, inclVatTxt,
          interiorImageCell, interiorImageIndexTxt, modelColorsCell, modelColorsLabelTxt, nameTxt,
          packagePricesDurationDayTxt, packagePricesTotalTxt, returnCarCheckBox, superchargeInfoTxt,
          totalTitleTxt, verifiedBannerButton, verifiedBannerLayout, selbeTiaDetailsBinding,
          serviceTypeContainer, deliverByEvmeTabContainer, selfPickupTabContainer, dottedLineUnderCheckbox,
          errorToast, filterText, closeToastIcon, interiorIndicator, lineAboveCheckbox,
          pickupAddressBinding, returnAddressBinding, scrollView, sectionToolbarFilter,
          sectionToolbarFilterShadow, teslaBannerContainer, textEnsure, toastText,
          totalRegularPriceWhenDiscountText, tvDeliverByEvme, tvSelfPickup, tvTitleServiceType);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, with package, type and entry, so the message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
