/*
 * Binds the views of one inflated layout to typed, final fields. The static bind walks a fixed
 * list of ids under the given root and casts each found view to its expected class. At the first
 * id with no match it leaves the labeled block and throws a NullPointerException naming that id's
 * resource. Three found views are not stored directly: each is passed to the bind method of a
 * nested binding, and that binding becomes the field. Only when every lookup succeeds does bind
 * call the constructor, which copies its arguments into fields; getRoot returns the root it was
 * given.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.garteren.android.base.common.customview.EvmeToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

/**
 * Immutable after construction: every field is final and set once by the constructor, and the
 * class holds no other state.
 */
public final class SubscriptionConfirmBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; getRoot hands out this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under R.id.btnPayment by the first lookup in bind, so a layout missing it reports this
   * id even if other ids are missing too.
   */
  @NonNull
  public final ConstraintLayout btnPayment;

  @NonNull
  public final ConstraintLayout btnVoucher;

  /**
   * Not a view but a nested binding built by EvmeClubDiscountBinding.bind from the view found
   * under R.id.discount_detail; reach the inner views through its own fields.
   */
  @NonNull
  public final EvmeClubDiscountBinding discountDetail;

  @NonNull
  public final LinearLayoutCompat errorToast;

  /**
   * Cast to EpoxyRecyclerView in bind, so the element at R.id.evme_club_confirm_item_panel must be
   * that class or a subclass, or bind fails with ClassCastException instead of the missing-view
   * exception.
   */
  @NonNull
  public final EpoxyRecyclerView evmeClubConfirmItemPanel;

  @NonNull
  public final MaterialTextView evmeClubConfirmSubscriptionAddOnPackageTitleTxt;

  /**
   * The only MaterialButton field; bind casts the view at
   * R.id.evme_club_confirm_subscription__conf_sub_btn to that type.
   */
  @NonNull
  public final MaterialButton evmeClubConfirmSubscriptionConfSubBtn;

  @NonNull
  public final MaterialTextView evmeClubConfirmSubscriptionErrorBanner;

  @NonNull
  public final MaterialTextView evmeClubConfirmSubscriptionMainPackageTitleTxt;

  @NonNull
  public final MaterialTextView evmeClubConfirmSubscriptionPaymentDetailsTitleTxt;

  @NonNull
  public final MaterialTextView evmeClubConfirmSubscriptionPaymentMethodTitleTxt;

  @NonNull
  public final MaterialTextView evmeClubConfirmSubscriptionPaymentMethodTxt;

  @NonNull
  public final MaterialTextView evmeClubConfirmSubscriptionSubscriptionTitleTxt;

  /**
   * Cast to MaterialCheckBox; its checked state lives on the view itself, and the binding keeps no
   * copy of it.
   */
  @NonNull
  public final MaterialCheckBox evmeClubConfirmSubscriptionTermsConditionsCheckbox;

  @NonNull
  public final MaterialTextView evmeClubConfirmSubscriptionTotalPriceTitleTxt;

  @NonNull
  public final MaterialTextView evmeClubConfirmSubscriptionTotalPriceTxt;

  @NonNull
  public final MaterialTextView evmeClubConfirmSubscriptionVat;

  @NonNull
  public final MaterialTextView evmeClubConfirmSubscriptionVoucherTitleTxt;

  @NonNull
  public final MaterialTextView evmeClubConfirmSubscriptionVoucherTxt;

  @NonNull
  public final MaterialTextView evmeClubConfirmSubscriptionWarningMessageEndDateMoreThan;

  @NonNull
  public final ImageView icCloseToast;

  @NonNull
  public final LinearLayout llSummaryAddOnPackageSection;

  @NonNull
  public final LinearLayout llSummaryMainPackageSection;

  /**
   * Nested ConfirmPackageBinding built from the view at R.id.mainPackageSummaryDetail right after
   * that view is found, before later ids are checked.
   */
  @NonNull
  public final ConfirmPackageBinding mainPackageSummaryDetail;

  /**
   * Nested binding from ClubConfirmSubscriptionBinding.bind on the view at R.id.priceDetail; like
   * the other nested fields it holds a binding, not the View itself.
   */
  @NonNull
  public final ClubConfirmSubscriptionBinding priceDetail;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final MaterialTextView toastText;

  /**
   * Cast to EvmeToolbar in bind; any other class at R.id.toolbarSubscriptionConfirmPage fails with
   * ClassCastException.
   */
  @NonNull
  public final EvmeToolbar toolbarSubscriptionConfirmPage;

  /**
   * The last id checked in bind, so its absence is reported only after every earlier lookup has
   * succeeded.
   */
  @NonNull
  public final MaterialTextView tvSubscriptionTotalPriceCurrency;

  public SubscriptionConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnPayment, @NonNull ConstraintLayout btnVoucher,
      @NonNull EvmeClubDiscountBinding discountDetail, @NonNull LinearLayoutCompat errorToast,
      @NonNull EpoxyRecyclerView evmeClubConfirmItemPanel,
      @NonNull MaterialTextView evmeClubConfirmSubscriptionAddOnPackageTitleTxt,
      @NonNull MaterialButton evmeClubConfirmSubscriptionConfSubBtn,
      @NonNull MaterialTextView evmeClubConfirmSubscriptionErrorBanner,
      @NonNull MaterialTextView evmeClubConfirmSubscriptionMainPackageTitleTxt,
      @NonNull MaterialTextView evmeClubConfirmSubscriptionPaymentDetailsTitleTxt,
      @NonNull MaterialTextView evmeClubConfirmSubscriptionPaymentMethodTitleTxt,
      @NonNull MaterialTextView evmeClubConfirmSubscriptionPaymentMethodTxt,
      @NonNull MaterialTextView evmeClubConfirmSubscriptionSubscriptionTitleTxt,
      @NonNull MaterialCheckBox evmeClubConfirmSubscriptionTermsConditionsCheckbox,
      @NonNull MaterialTextView evmeClubConfirmSubscriptionTotalPriceTitleTxt,
      @NonNull MaterialTextView evmeClubConfirmSubscriptionTotalPriceTxt,
      @NonNull MaterialTextView evmeClubConfirmSubscriptionVat,
      @NonNull MaterialTextView evmeClubConfirmSubscriptionVoucherTitleTxt,
      @NonNull MaterialTextView evmeClubConfirmSubscriptionVoucherTxt,
      @NonNull MaterialTextView evmeClubConfirmSubscriptionWarningMessageEndDateMoreThan,
      @NonNull ImageView icCloseToast, @NonNull LinearLayout llSummaryAddOnPackageSection,
      @NonNull LinearLayout llSummaryMainPackageSection,
      @NonNull ConfirmPackageBinding mainPackageSummaryDetail,
      @NonNull ClubConfirmSubscriptionBinding priceDetail, @NonNull NestedScrollView scrollLayout,
      @NonNull MaterialTextView toastText, @NonNull EvmeToolbar toolbarSubscriptionConfirmPage,
      @NonNull MaterialTextView tvSubscriptionTotalPriceCurrency) {
    this.rootView = rootView;
    this.btnPayment = btnPayment;
    this.btnVoucher = btnVoucher;
    this.discountDetail = discountDetail;
    this.errorToast = errorToast;
    this.evmeClubConfirmItemPanel = evmeClubConfirmItemPanel;
    this.evmeClubConfirmSubscriptionAddOnPackageTitleTxt = evmeClubConfirmSubscriptionAddOnPackageTitleTxt;
    this.evmeClubConfirmSubscriptionConfSubBtn = evmeClubConfirmSubscriptionConfSubBtn;
    this.evmeClubConfirmSubscriptionErrorBanner = evmeClubConfirmSubscriptionErrorBanner;
    this.evmeClubConfirmSubscriptionMainPackageTitleTxt = evmeClubConfirmSubscriptionMainPackageTitleTxt;
    this.evmeClubConfirmSubscriptionPaymentDetailsTitleTxt = evmeClubConfirmSubscriptionPaymentDetailsTitleTxt;
    this.evmeClubConfirmSubscriptionPaymentMethodTitleTxt = evmeClubConfirmSubscriptionPaymentMethodTitleTxt;
    this.evmeClubConfirmSubscriptionPaymentMethodTxt = evmeClubConfirmSubscriptionPaymentMethodTxt;
    this.evmeClubConfirmSubscriptionSubscriptionTitleTxt = evmeClubConfirmSubscriptionSubscriptionTitleTxt;
    this.evmeClubConfirmSubscriptionTermsConditionsCheckbox = evmeClubConfirmSubscriptionTermsConditionsCheckbox;
    this.evmeClubConfirmSubscriptionTotalPriceTitleTxt = evmeClubConfirmSubscriptionTotalPriceTitleTxt;
    this.evmeClubConfirmSubscriptionTotalPriceTxt = evmeClubConfirmSubscriptionTotalPriceTxt;
    this.evmeClubConfirmSubscriptionVat = evmeClubConfirmSubscriptionVat;
    this.evmeClubConfirmSubscriptionVoucherTitleTxt = evmeClubConfirmSubscriptionVoucherTitleTxt;
    this.evmeClubConfirmSubscriptionVoucherTxt = evmeClubConfirmSubscriptionVoucherTxt;
    this.evmeClubConfirmSubscriptionWarningMessageEndDateMoreThan = evmeClubConfirmSubscriptionWarningMessageEndDateMoreThan;
    this.icCloseToast = icCloseToast;
    this.llSummaryAddOnPackageSection = llSummaryAddOnPackageSection;
    this.llSummaryMainPackageSection = llSummaryMainPackageSection;
    this.mainPackageSummaryDetail = mainPackageSummaryDetail;
    this.priceDetail = priceDetail;
    this.scrollLayout = scrollLayout;
    this.toastText = toastText;
    this.toolbarSubscriptionConfirmPage = toolbarSubscriptionConfirmPage;
    this.tvSubscriptionTotalPriceCurrency = tvSubscriptionTotalPriceCurrency;
  }

  /**
   * Implements ViewBinding.getRoot with the stored ConstraintLayout, returning the same object on
   * every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up every required view under rootView with ViewBindings.findChildViewById, in a fixed
   * order. Each step first stores the id it is about to search, so when a lookup returns null the
   * break leaves the labeled block with id naming exactly that view. Checks stop at the first
   * miss; for example, if R.id.btnVoucher and R.id.toastText are both absent, only btnVoucher is
   * reported. A view of the wrong class fails its cast with ClassCastException instead.
   */
  @NonNull
  public static SubscriptionConfirmBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can still read the last id tried.
    int id;
    // The labeled block is the single failure exit: every null result breaks out to the shared
    // throw below, while the success path returns from inside.
    missingId: {
      id = R.id.btnPayment;
      ConstraintLayout btnPayment = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnPayment == null) {
        break missingId;
      }

      id = R.id.btnVoucher;
      ConstraintLayout btnVoucher = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnVoucher == null) {
        break missingId;
      }

      // This and the next three cl ids are tested only for presence and kept in no field, yet
      // removing any of them from the layout still makes bind throw.
      id = R.id.clConfirmSection;
      ConstraintLayout clConfirmSection = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clConfirmSection == null) {
        break missingId;
      }

      // Cast to LinearLayout, unlike the neighbouring ids, so the element at R.id.clDetailSection
      // must be a LinearLayout or a subclass.
      id = R.id.clDetailSection;
      LinearLayout clDetailSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clDetailSection == null) {
        break missingId;
      }

      id = R.id.clPaymentSection;
      ConstraintLayout clPaymentSection = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPaymentSection == null) {
        break missingId;
      }

      id = R.id.clPriceSection;
      ConstraintLayout clPriceSection = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPriceSection == null) {
        break missingId;
      }

      // Found as a plain View because it is handed straight to a nested binding below.
      id = R.id.discount_detail;
      View discountDetail = ViewBindings.findChildViewById(rootView, id);
      if (discountDetail == null) {
        break missingId;
      }
      // The nested bind runs immediately, before the remaining ids are checked; its result, not
      // the raw view, goes to the constructor.
      EvmeClubDiscountBinding binding_discountDetail = EvmeClubDiscountBinding.bind(discountDetail);

      // This and the next two dot ids are checked for presence only; none is kept.
      id = R.id.dot_line1;
      View dotLine1 = ViewBindings.findChildViewById(rootView, id);
      if (dotLine1 == null) {
        break missingId;
      }

      id = R.id.dot_line2;
      View dotLine2 = ViewBindings.findChildViewById(rootView, id);
      if (dotLine2 == null) {
        break missingId;
      }

      id = R.id.dot_voucher;
      View dotVoucher = ViewBindings.findChildViewById(rootView, id);
      if (dotVoucher == null) {
        break missingId;
      }

      // Cast to the AppCompat LinearLayoutCompat, not android.widget.LinearLayout, so the layout
      // must use that class or a subclass.
      id = R.id.errorToast;
      LinearLayoutCompat errorToast = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (errorToast == null) {
        break missingId;
      }

      id = R.id.evme_club_confirm_item_panel;
      EpoxyRecyclerView evmeClubConfirmItemPanel = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (evmeClubConfirmItemPanel == null) {
        break missingId;
      }

      id = R.id.evme_club_confirm_subscription__add_on_package_title_txt;
      MaterialTextView evmeClubConfirmSubscriptionAddOnPackageTitleTxt = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (evmeClubConfirmSubscriptionAddOnPackageTitleTxt == null) {
        break missingId;
      }

      id = R.id.evme_club_confirm_subscription__conf_sub_btn;
      MaterialButton evmeClubConfirmSubscriptionConfSubBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (evmeClubConfirmSubscriptionConfSubBtn == null) {
        break missingId;
      }

      id = R.id.evme_club_confirm_subscription__error_banner;
      MaterialTextView evmeClubConfirmSubscriptionErrorBanner = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (evmeClubConfirmSubscriptionErrorBanner == null) {
        break missingId;
      }

      id = R.id.evme_club_confirm_subscription__main_package_title_txt;
      MaterialTextView evmeClubConfirmSubscriptionMainPackageTitleTxt = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (evmeClubConfirmSubscriptionMainPackageTitleTxt == null) {
        break missingId;
      }

      id = R.id.evme_club_confirm_subscription__payment_details_title_txt;
      MaterialTextView evmeClubConfirmSubscriptionPaymentDetailsTitleTxt = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (evmeClubConfirmSubscriptionPaymentDetailsTitleTxt == null) {
        break missingId;
      }

      // This ImageView is required by bind yet not stored; afterwards it can be reached only by a
      // new lookup.
      id = R.id.evme_club_confirm_subscription__payment_method_btn;
      ImageView evmeClubConfirmSubscriptionPaymentMethodBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (evmeClubConfirmSubscriptionPaymentMethodBtn == null) {
        break missingId;
      }

      id = R.id.evme_club_confirm_subscription__payment_method_title_txt;
      MaterialTextView evmeClubConfirmSubscriptionPaymentMethodTitleTxt = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (evmeClubConfirmSubscriptionPaymentMethodTitleTxt == null) {
        break missingId;
      }

      id = R.id.evme_club_confirm_subscription__payment_method_txt;
      MaterialTextView evmeClubConfirmSubscriptionPaymentMethodTxt = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (evmeClubConfirmSubscriptionPaymentMethodTxt == null) {
        break missingId;
      }

      id = R.id.evme_club_confirm_subscription__subscription_title_txt;
      MaterialTextView evmeClubConfirmSubscriptionSubscriptionTitleTxt = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (evmeClubConfirmSubscriptionSubscriptionTitleTxt == null) {
        break missingId;
      }

      id = R.id.evme_club_confirm_subscription__terms_conditions_checkbox;
      MaterialCheckBox evmeClubConfirmSubscriptionTermsConditionsCheckbox = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (evmeClubConfirmSubscriptionTermsConditionsCheckbox == null) {
        break missingId;
      }

      id = R.id.evme_club_confirm_subscription__total_price_title_txt;
      MaterialTextView evmeClubConfirmSubscriptionTotalPriceTitleTxt = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (evmeClubConfirmSubscriptionTotalPriceTitleTxt == null) {
        break missingId;
      }

      id = R.id.evme_club_confirm_subscription__total_price_txt;
      MaterialTextView evmeClubConfirmSubscriptionTotalPriceTxt = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (evmeClubConfirmSubscriptionTotalPriceTxt == null) {
        break missingId;
      }

      id = R.id.evme_club_confirm_subscription__vat;
      MaterialTextView evmeClubConfirmSubscriptionVat = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (evmeClubConfirmSubscriptionVat == null) {
        break missingId;
      }

      // Handled like the payment method image: checked for presence, then dropped.
      id = R.id.evme_club_confirm_subscription__voucher_btn;
      ImageView evmeClubConfirmSubscriptionVoucherBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (evmeClubConfirmSubscriptionVoucherBtn == null) {
        break missingId;
      }

      id = R.id.evme_club_confirm_subscription__voucher_title_txt;
      MaterialTextView evmeClubConfirmSubscriptionVoucherTitleTxt = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (evmeClubConfirmSubscriptionVoucherTitleTxt == null) {
        break missingId;
      }

      id = R.id.evme_club_confirm_subscription__voucher_txt;
      MaterialTextView evmeClubConfirmSubscriptionVoucherTxt = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (evmeClubConfirmSubscriptionVoucherTxt == null) {
        break missingId;
      }

      id = R.id.evme_club_confirm_subscription__warning_message_end_date_more_than;
      MaterialTextView evmeClubConfirmSubscriptionWarningMessageEndDateMoreThan = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (evmeClubConfirmSubscriptionWarningMessageEndDateMoreThan == null) {
        break missingId;
      }

      id = R.id.ic_close_toast;
      ImageView icCloseToast = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icCloseToast == null) {
        break missingId;
      }

      // Checked only; this LinearLayout is not kept.
      id = R.id.llPaymentHeader;
      LinearLayout llPaymentHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPaymentHeader == null) {
        break missingId;
      }

      id = R.id.llSummaryAddOnPackageSection;
      LinearLayout llSummaryAddOnPackageSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSummaryAddOnPackageSection == null) {
        break missingId;
      }

      id = R.id.llSummaryMainPackageSection;
      LinearLayout llSummaryMainPackageSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSummaryMainPackageSection == null) {
        break missingId;
      }

      // Checked only for presence; the next lookup, at R.id.mainPackageSummaryDetail, feeds a
      // nested binding.
      id = R.id.mainPackageSepLine;
      View mainPackageSepLine = ViewBindings.findChildViewById(rootView, id);
      if (mainPackageSepLine == null) {
        break missingId;
      }

      id = R.id.mainPackageSummaryDetail;
      View mainPackageSummaryDetail = ViewBindings.findChildViewById(rootView, id);
      if (mainPackageSummaryDetail == null) {
        break missingId;
      }
      // Second nested binding, built from the raw view found just above.
      ConfirmPackageBinding binding_mainPackageSummaryDetail = ConfirmPackageBinding.bind(mainPackageSummaryDetail);

      // Checked for presence only, like mainPackageSepLine.
      id = R.id.paymentSepLine;
      View paymentSepLine = ViewBindings.findChildViewById(rootView, id);
      if (paymentSepLine == null) {
        break missingId;
      }

      id = R.id.priceDetail;
      View priceDetail = ViewBindings.findChildViewById(rootView, id);
      if (priceDetail == null) {
        break missingId;
      }
      // Third nested binding; the local priceDetail stays a View, and the constructor receives
      // binding_priceDetail.
      ClubConfirmSubscriptionBinding binding_priceDetail = ClubConfirmSubscriptionBinding.bind(priceDetail);

      // Stored as NestedScrollView, so a plain ScrollView at this id would fail the cast.
      id = R.id.scrollLayout;
      NestedScrollView scrollLayout = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.toastText;
      MaterialTextView toastText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (toastText == null) {
        break missingId;
      }

      id = R.id.toolbarSubscriptionConfirmPage;
      EvmeToolbar toolbarSubscriptionConfirmPage = (EvmeToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubscriptionConfirmPage == null) {
        break missingId;
      }

      // The final required view; reaching the return below means every lookup in the block found a
      // view.
      id = R.id.tvSubscriptionTotalPriceCurrency;
      MaterialTextView tvSubscriptionTotalPriceCurrency = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionTotalPriceCurrency == null) {
        break missingId;
      }

      // Reached only when no break fired. The cast of rootView to ConstraintLayout is not guarded
      // by the null checks, so a root of another class throws ClassCastException here. Arguments
      // must stay in the constructor's parameter order.
      return new SubscriptionConfirmBinding((ConstraintLayout) rootView, btnPayment, btnVoucher,
          binding_discountDetail, errorToast, evmeClubConfirmItemPanel,
          evmeClubConfirmSubscriptionAddOnPackageTitleTxt, evmeClubConfirmSubscriptionConfSubBtn,
          evmeClubConfirmSubscriptionErrorBanner, evmeClubConfirmSubscriptionMainPackageTitleTxt,
          evmeClubConfirmSubscriptionPaymentDetailsTitleTxt,
          evmeClubConfirmSubscriptionPaymentMethodTitleTxt, evmeClubConfirmSubscriptionPaymentMethodTxt,
          evmeClubConfirmSubscriptionSubscriptionTitleTxt, evmeClubConfirmSubscriptionTermsConditionsCheckbox,
          evmeClubConfirmSubscriptionTotalPriceTitleTxt, evmeClubConfirmSubscriptionTotalPriceTxt,
          evmeClubConfirmSubscriptionVat, evmeClubConfirmSubscriptionVoucherTitleTxt,
          evmeClubConfirmSubscriptionVoucherTxt,
          evmeClubConfirmSubscriptionWarningMessageEndDateMoreThan, icCloseToast,
          llSummaryAddOnPackageSection, llSummaryMainPackageSection, binding_mainPackageSummaryDetail,
          binding_priceDetail, scrollLayout, toastText, toolbarSubscriptionConfirmPage,
          tvSubscriptionTotalPriceCurrency);
    }
    // Reached only through a break, with id holding the first missing view's id; getResourceName
    // turns it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying that name; nothing is returned, and
    // no partly built binding exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
