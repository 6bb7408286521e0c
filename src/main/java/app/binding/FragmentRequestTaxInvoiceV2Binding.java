/*
 * Binds a tax invoice request form whose root is a BaseFrameOverlayPattern. bind walks the
 * required children in a fixed order. Where a child is an included layout, bind finds that child's
 * root view and hands it to the nested binding class's own bind, which resolves the views inside
 * the include. Any absent child stops the walk, and the trailing code throws with that child's
 * resource name. On success the constructor receives the nested bindings, the plain views and the
 * root, which fills both rootView and pattern.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteren.android.base.common.customview.EvmeToolbar;
import com.garteren.android.base.common.customview.layout.BaseFrameOverlayPattern;
import com.google.android.material.button.MaterialButton;
import com.pttplc.EVme.R;

public final class FragmentRequestTaxInvoiceV2Binding implements ViewBinding {
  /**
   * Same object as pattern, because bind passes the cast root for both parameters.
   */
  @NonNull
  public final BaseFrameOverlayPattern rootView;

  @NonNull
  public final TaxInvoiceInputBinding addressDetails;

  /**
   * Always the same instance as rootView, so code may use either to reach the overlay root.
   */
  @NonNull
  public final BaseFrameOverlayPattern pattern;

  @NonNull
  public final TaxInvoiceInputBinding companyBranchName;

  @NonNull
  public final TaxInvoiceInputBinding companyBranchNumber;

  @NonNull
  public final TaxInvoiceInputBinding companyName;

  @NonNull
  public final TaxInvoiceInputBinding companyTaxId;

  /**
   * The district entry is the only input held as a TaxInvoiceInputButtonBinding rather than a
   * TaxInvoiceInputBinding.
   */
  @NonNull
  public final TaxInvoiceInputButtonBinding districtButton;

  @NonNull
  public final TaxInvoiceInputBinding email;

  /**
   * Bound from the include with id request_tax_invoice_form__info_panel_v2.
   */
  @NonNull
  public final InfoPanelBinding infoPanel;

  /**
   * The only action button held directly. It is obtained by a plain cast, so a view of another
   * type at that id fails with ClassCastException.
   */
  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final TaxInvoiceInputBinding personalFirstName;

  @NonNull
  public final TaxInvoiceInputBinding personalLastName;

  @NonNull
  public final TaxInvoiceInputBinding personalTaxId;

  @NonNull
  public final TaxInvoiceInputBinding phoneNumber;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Plain LinearLayout taken from the id of the same name and cast in bind.
   */
  @NonNull
  public final LinearLayout sectionInformation;

  @NonNull
  public final EvmeToolbar toolbar;

  /**
   * Assigns each argument to the field in the same position, with names changing on the way; for
   * example, requestTaxInvoiceScrollview becomes scrollView and emailV2 becomes email. No null
   * checks run here, so callers other than bind must supply every view themselves.
   */
  public FragmentRequestTaxInvoiceV2Binding(@NonNull BaseFrameOverlayPattern rootView,
      @NonNull TaxInvoiceInputBinding requestTaxInvoiceAddressDetailsV2,
      @NonNull BaseFrameOverlayPattern pattern,
      @NonNull TaxInvoiceInputBinding requestTaxInvoiceCompanyBranchNameV2,
      @NonNull TaxInvoiceInputBinding requestTaxInvoiceCompanyBranchNumberV2,
      @NonNull TaxInvoiceInputBinding requestTaxInvoiceCompanyNameV2,
      @NonNull TaxInvoiceInputBinding requestTaxInvoiceCompanyTaxIdV2,
      @NonNull TaxInvoiceInputButtonBinding requestTaxInvoiceDistrictButtonV2,
      @NonNull TaxInvoiceInputBinding emailV2, @NonNull InfoPanelBinding infoPanelV2,
      @NonNull MaterialButton nextButton,
      @NonNull TaxInvoiceInputBinding requestTaxInvoicePersonalFirstNameV2,
      @NonNull TaxInvoiceInputBinding requestTaxInvoicePersonalLastNameV2,
      @NonNull TaxInvoiceInputBinding requestTaxInvoicePersonalTaxIdV2,
      @NonNull TaxInvoiceInputBinding requestTaxInvoicePhoneNumberV2,
      @NonNull NestedScrollView requestTaxInvoiceScrollview,
      @NonNull LinearLayout sectionInformation, @NonNull EvmeToolbar toolbar) {
    this.rootView = rootView;
    this.addressDetails = requestTaxInvoiceAddressDetailsV2;
    this.pattern = pattern;
    this.companyBranchName = requestTaxInvoiceCompanyBranchNameV2;
    this.companyBranchNumber = requestTaxInvoiceCompanyBranchNumberV2;
    this.companyName = requestTaxInvoiceCompanyNameV2;
    this.companyTaxId = requestTaxInvoiceCompanyTaxIdV2;
    this.districtButton = requestTaxInvoiceDistrictButtonV2;
    this.email = emailV2;
    this.infoPanel = infoPanelV2;
    this.nextButton = nextButton;
    this.personalFirstName = requestTaxInvoicePersonalFirstNameV2;
    this.personalLastName = requestTaxInvoicePersonalLastNameV2;
    this.personalTaxId = requestTaxInvoicePersonalTaxIdV2;
    this.phoneNumber = requestTaxInvoicePhoneNumberV2;
    this.scrollView = requestTaxInvoiceScrollview;
    this.sectionInformation = sectionInformation;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public BaseFrameOverlayPattern getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestTaxInvoiceV2Binding bind(@NonNull View rootView) {
    // id is kept outside the labelled block so that it names the failed lookup when a break jumps
    // to the throw.
    int id;
    missingId: {
      id = R.id.requestTaxInvoiceAddressDetailsV2;
      // Included layouts are found as a plain View and handed to the nested binding's bind, which
      // resolves the views inside that include.
      View requestTaxInvoiceAddressDetailsV2 = ViewBindings.findChildViewById(rootView, id);
      if (requestTaxInvoiceAddressDetailsV2 == null) {
        break missingId;
      }
      TaxInvoiceInputBinding binding_requestTaxInvoiceAddressDetailsV2 = TaxInvoiceInputBinding.bind(requestTaxInvoiceAddressDetailsV2);

      // The root is cast before the bottom section lookup, so a root of another type fails with
      // ClassCastException after only the address include was bound.
      BaseFrameOverlayPattern pattern = (BaseFrameOverlayPattern) rootView;

      // The bottom section and the container further down must be present for bind to succeed,
      // though the binding exposes neither of them.
      id = R.id.requestTaxInvoiceBottomSection;
      LinearLayoutCompat requestTaxInvoiceBottomSection = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (requestTaxInvoiceBottomSection == null) {
        break missingId;
      }

      id = R.id.requestTaxInvoiceCompanyBranchNameV2;
      View requestTaxInvoiceCompanyBranchNameV2 = ViewBindings.findChildViewById(rootView, id);
      if (requestTaxInvoiceCompanyBranchNameV2 == null) {
        break missingId;
      }
      TaxInvoiceInputBinding binding_requestTaxInvoiceCompanyBranchNameV2 = TaxInvoiceInputBinding.bind(requestTaxInvoiceCompanyBranchNameV2);

      id = R.id.requestTaxInvoiceCompanyBranchNumberV2;
      View requestTaxInvoiceCompanyBranchNumberV2 = ViewBindings.findChildViewById(rootView, id);
      if (requestTaxInvoiceCompanyBranchNumberV2 == null) {
        break missingId;
      }
      TaxInvoiceInputBinding binding_requestTaxInvoiceCompanyBranchNumberV2 = TaxInvoiceInputBinding.bind(requestTaxInvoiceCompanyBranchNumberV2);

      id = R.id.requestTaxInvoiceCompanyNameV2;
      View requestTaxInvoiceCompanyNameV2 = ViewBindings.findChildViewById(rootView, id);
      if (requestTaxInvoiceCompanyNameV2 == null) {
        break missingId;
      }
      TaxInvoiceInputBinding binding_requestTaxInvoiceCompanyNameV2 = TaxInvoiceInputBinding.bind(requestTaxInvoiceCompanyNameV2);

      id = R.id.requestTaxInvoiceCompanyTaxIdV2;
      View requestTaxInvoiceCompanyTaxIdV2 = ViewBindings.findChildViewById(rootView, id);
      if (requestTaxInvoiceCompanyTaxIdV2 == null) {
        break missingId;
      }
      TaxInvoiceInputBinding binding_requestTaxInvoiceCompanyTaxIdV2 = TaxInvoiceInputBinding.bind(requestTaxInvoiceCompanyTaxIdV2);

      id = R.id.requestTaxInvoiceContainer;
      ConstraintLayout requestTaxInvoiceContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (requestTaxInvoiceContainer == null) {
        break missingId;
      }

      // Unlike the neighbouring inputs, this include is bound with TaxInvoiceInputButtonBinding.
      id = R.id.requestTaxInvoiceDistrictButtonV2;
      View requestTaxInvoiceDistrictButtonV2 = ViewBindings.findChildViewById(rootView, id);
      if (requestTaxInvoiceDistrictButtonV2 == null) {
        break missingId;
      }
      TaxInvoiceInputButtonBinding binding_requestTaxInvoiceDistrictButtonV2 = TaxInvoiceInputButtonBinding.bind(requestTaxInvoiceDistrictButtonV2);

      id = R.id.requestTaxInvoiceEmailV2;
      View requestTaxInvoiceEmailV2 = ViewBindings.findChildViewById(rootView, id);
      if (requestTaxInvoiceEmailV2 == null) {
        break missingId;
      }
      TaxInvoiceInputBinding binding_requestTaxInvoiceEmailV2 = TaxInvoiceInputBinding.bind(requestTaxInvoiceEmailV2);

      // The info panel include is looked up by its underscore-style id and bound with
      // InfoPanelBinding, so the lookup must match that exact id.
      id = R.id.request_tax_invoice_form__info_panel_v2;
      View requestTaxInvoiceFormInfoPanelV2 = ViewBindings.findChildViewById(rootView, id);
      if (requestTaxInvoiceFormInfoPanelV2 == null) {
        break missingId;
      }
      InfoPanelBinding binding_requestTaxInvoiceFormInfoPanelV2 = InfoPanelBinding.bind(requestTaxInvoiceFormInfoPanelV2);

      // The next button is a plain view, cast directly rather than bound through a nested binding.
      id = R.id.requestTaxInvoiceNextBtn;
      MaterialButton requestTaxInvoiceNextBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (requestTaxInvoiceNextBtn == null) {
        break missingId;
      }

      // The personal fields come after the company fields in lookup order, so a layout missing
      // both a company input and a personal input reports the company one.
      id = R.id.requestTaxInvoicePersonalFirstNameV2;
      View requestTaxInvoicePersonalFirstNameV2 = ViewBindings.findChildViewById(rootView, id);
      if (requestTaxInvoicePersonalFirstNameV2 == null) {
        break missingId;
      }
      TaxInvoiceInputBinding binding_requestTaxInvoicePersonalFirstNameV2 = TaxInvoiceInputBinding.bind(requestTaxInvoicePersonalFirstNameV2);

      id = R.id.requestTaxInvoicePersonalLastNameV2;
      View requestTaxInvoicePersonalLastNameV2 = ViewBindings.findChildViewById(rootView, id);
      if (requestTaxInvoicePersonalLastNameV2 == null) {
        break missingId;
      }
      TaxInvoiceInputBinding binding_requestTaxInvoicePersonalLastNameV2 = TaxInvoiceInputBinding.bind(requestTaxInvoicePersonalLastNameV2);

      id = R.id.requestTaxInvoicePersonalTaxIdV2;
      View requestTaxInvoicePersonalTaxIdV2 = ViewBindings.findChildViewById(rootView, id);
      if (requestTaxInvoicePersonalTaxIdV2 == null) {
        break missingId;
      }
      TaxInvoiceInputBinding binding_requestTaxInvoicePersonalTaxIdV2 = TaxInvoiceInputBinding.bind(requestTaxInvoicePersonalTaxIdV2);

      id = R.id.requestTaxInvoicePhoneNumberV2;
      View requestTaxInvoicePhoneNumberV2 = ViewBindings.findChildViewById(rootView, id);
      if (requestTaxInvoicePhoneNumberV2 == null) {
        break missingId;
      }
      TaxInvoiceInputBinding binding_requestTaxInvoicePhoneNumberV2 = TaxInvoiceInputBinding.bind(requestTaxInvoicePhoneNumberV2);

      id = R.id.requestTaxInvoiceScrollview;
      NestedScrollView requestTaxInvoiceScrollview = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (requestTaxInvoiceScrollview == null) {
        break missingId;
      }

      id = R.id.sectionInformation;
      LinearLayout sectionInformation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sectionInformation == null) {
        break missingId;
      }

      // The toolbar's id differs from its field name, so renaming the id in the layout means
      // changing this lookup.
      id = R.id.toolbarRequestTaxInvoiceV2;
      EvmeToolbar toolbar = (EvmeToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // pattern appears twice because it fills both the rootView parameter and the pattern
      // parameter.
      return new FragmentRequestTaxInvoiceV2Binding(pattern, binding_requestTaxInvoiceAddressDetailsV2,
          pattern, binding_requestTaxInvoiceCompanyBranchNameV2,
          binding_requestTaxInvoiceCompanyBranchNumberV2, binding_requestTaxInvoiceCompanyNameV2,
          binding_requestTaxInvoiceCompanyTaxIdV2, binding_requestTaxInvoiceDistrictButtonV2,
          binding_requestTaxInvoiceEmailV2, binding_requestTaxInvoiceFormInfoPanelV2,
          requestTaxInvoiceNextBtn, binding_requestTaxInvoicePersonalFirstNameV2,
          binding_requestTaxInvoicePersonalLastNameV2, binding_requestTaxInvoicePersonalTaxIdV2,
          binding_requestTaxInvoicePhoneNumberV2, requestTaxInvoiceScrollview, sectionInformation,
          toolbar);
    }
    // Only a break reaches here. For example, if every include was found but the scroll view was
    // not, id equals R.id.requestTaxInvoiceScrollview and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
