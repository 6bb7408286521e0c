/*
 * Holds the views of the tax invoice request form, a layout rooted in a BaseFrameOverlayPattern
 * with input fields, a district field, an info panel and a next button. bind searches below the
 * root for each id in a fixed order and wraps each included input layout in its nested binding. It
 * builds the object only when every lookup succeeds; the first null lookup instead leads to a
 * NullPointerException naming that id. Two containers must exist but are not stored, and rootView
 * and framePattern refer to the same view.
 */
package app.binding;

import android.view.View;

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

public final class TaxInvoiceFormBinding implements ViewBinding {
  @NonNull
  public final BaseFrameOverlayPattern rootView;

  /**
   * Each TaxInvoiceInputBinding field wraps one included input layout, and its inner views are
   * reached through that binding.
   */
  @NonNull
  public final TaxInvoiceInputBinding addressDetails;

  /**
   * Same instance as rootView, cast in bind after the first lookup.
   */
  @NonNull
  public final BaseFrameOverlayPattern framePattern;

  @NonNull
  public final TaxInvoiceInputBinding companyBranch;

  @NonNull
  public final TaxInvoiceInputBinding companyName;

  @NonNull
  public final TaxInvoiceInputBinding companyTaxId;

  @NonNull
  public final TaxInvoiceInputButtonBinding districtButton;

  @NonNull
  public final TaxInvoiceInputBinding email;

  @NonNull
  public final InfoPanelBinding infoPanel;

  /**
   * A direct view found by R.id.requestTaxInvoiceNextBtn, not a nested binding.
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

  @NonNull
  public final EvmeToolbar toolbar;

  /**
   * Stores every argument without checks. The order puts addressDetails ahead of framePattern, and
   * bind passes its arguments in this same order, so the two must change together.
   */
  public TaxInvoiceFormBinding(@NonNull BaseFrameOverlayPattern rootView,
      @NonNull TaxInvoiceInputBinding addressDetails, @NonNull BaseFrameOverlayPattern framePattern,
      @NonNull TaxInvoiceInputBinding companyBranch, @NonNull TaxInvoiceInputBinding companyName,
      @NonNull TaxInvoiceInputBinding companyTaxId, @NonNull TaxInvoiceInputButtonBinding districtButton,
      @NonNull TaxInvoiceInputBinding email, @NonNull InfoPanelBinding infoPanel,
      @NonNull MaterialButton nextButton, @NonNull TaxInvoiceInputBinding personalFirstName,
      @NonNull TaxInvoiceInputBinding personalLastName, @NonNull TaxInvoiceInputBinding personalTaxId,
      @NonNull TaxInvoiceInputBinding phoneNumber, @NonNull NestedScrollView scrollView,
      @NonNull EvmeToolbar toolbar) {
    this.rootView = rootView;
    this.addressDetails = addressDetails;
    this.framePattern = framePattern;
    this.companyBranch = companyBranch;
    this.companyName = companyName;
    this.companyTaxId = companyTaxId;
    this.districtButton = districtButton;
    this.email = email;
    this.infoPanel = infoPanel;
    this.nextButton = nextButton;
    this.personalFirstName = personalFirstName;
    this.personalLastName = personalLastName;
    this.personalTaxId = personalTaxId;
    this.phoneNumber = phoneNumber;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public BaseFrameOverlayPattern getRoot() {
    // Returns the layout root, which is the same instance as framePattern.
    return rootView;
  }

  @NonNull
  public static TaxInvoiceFormBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the code after the block reports exactly the view that was
    // absent.
    int id;
    // A break from anywhere inside skips the return and reaches the error path. The block exits
    // normally only through the return.
    missingId: {
      id = R.id.requestTaxInvoiceAddressDetails;
      View requestTaxInvoiceAddressDetails = ViewBindings.findChildViewById(rootView, id);
      if (requestTaxInvoiceAddressDetails == null) {
        break missingId;
      }
      // The nested bind is called only after its host view was found. Any missing view inside the
      // included layout is reported by TaxInvoiceInputBinding itself.
      TaxInvoiceInputBinding binding_requestTaxInvoiceAddressDetails = TaxInvoiceInputBinding.bind(requestTaxInvoiceAddressDetails);

      // The cast comes after the address lookup, so an absent address view is reported before a
      // wrong root type. A root of another class throws ClassCastException here.
      BaseFrameOverlayPattern framePattern = (BaseFrameOverlayPattern) rootView;

      // The bottom section is only checked for presence. Nothing in the binding keeps a reference
      // to it.
      id = R.id.requestTaxInvoiceBottomSection;
      LinearLayoutCompat requestTaxInvoiceBottomSection = ViewBindings.findChildViewById(rootView, id);
      if (requestTaxInvoiceBottomSection == null) {
        break missingId;
      }

      id = R.id.requestTaxInvoiceCompanyBranch;
      View requestTaxInvoiceCompanyBranch = ViewBindings.findChildViewById(rootView, id);
      if (requestTaxInvoiceCompanyBranch == null) {
        break missingId;
      }
      TaxInvoiceInputBinding binding_requestTaxInvoiceCompanyBranch = TaxInvoiceInputBinding.bind(requestTaxInvoiceCompanyBranch);

      id = R.id.requestTaxInvoiceCompanyName;
      View requestTaxInvoiceCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (requestTaxInvoiceCompanyName == null) {
        break missingId;
      }
      TaxInvoiceInputBinding binding_requestTaxInvoiceCompanyName = TaxInvoiceInputBinding.bind(requestTaxInvoiceCompanyName);

      id = R.id.requestTaxInvoiceCompanyTaxId;
      View requestTaxInvoiceCompanyTaxId = ViewBindings.findChildViewById(rootView, id);
      if (requestTaxInvoiceCompanyTaxId == null) {
        break missingId;
      }
      TaxInvoiceInputBinding binding_requestTaxInvoiceCompanyTaxId = TaxInvoiceInputBinding.bind(requestTaxInvoiceCompanyTaxId);

      // Like the bottom section, the container is required but not stored.
      id = R.id.requestTaxInvoiceContainer;
      ConstraintLayout requestTaxInvoiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (requestTaxInvoiceContainer == null) {
        break missingId;
      }

      id = R.id.requestTaxInvoiceDistrictButton;
      View requestTaxInvoiceDistrictButton = ViewBindings.findChildViewById(rootView, id);
      if (requestTaxInvoiceDistrictButton == null) {
        break missingId;
      }
      // The district field uses its own binding type, so its host layout must match
      // TaxInvoiceInputButtonBinding rather than TaxInvoiceInputBinding.
      TaxInvoiceInputButtonBinding binding_requestTaxInvoiceDistrictButton = TaxInvoiceInputButtonBinding.bind(requestTaxInvoiceDistrictButton);

      id = R.id.requestTaxInvoiceEmail;
      View requestTaxInvoiceEmail = ViewBindings.findChildViewById(rootView, id);
      if (requestTaxInvoiceEmail == null) {
        break missingId;
      }
      TaxInvoiceInputBinding binding_requestTaxInvoiceEmail = TaxInvoiceInputBinding.bind(requestTaxInvoiceEmail);

      // This id uses a snake case resource name, unlike its neighbours, and the result is stored
      // as infoPanel.
      id = R.id.request_tax_invoice_form__info_panel;
      View requestTaxInvoiceFormInfoPanel = ViewBindings.findChildViewById(rootView, id);
      if (requestTaxInvoiceFormInfoPanel == null) {
        break missingId;
      }
      InfoPanelBinding binding_requestTaxInvoiceFormInfoPanel = InfoPanelBinding.bind(requestTaxInvoiceFormInfoPanel);

      // The button must be a MaterialButton. Because the lookup's type comes from the assignment,
      // a view of another class fails with ClassCastException.
      id = R.id.requestTaxInvoiceNextBtn;
      MaterialButton requestTaxInvoiceNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (requestTaxInvoiceNextBtn == null) {
        break missingId;
      }

      id = R.id.requestTaxInvoicePersonalFirstName;
      View requestTaxInvoicePersonalFirstName = ViewBindings.findChildViewById(rootView, id);
      if (requestTaxInvoicePersonalFirstName == null) {
        break missingId;
      }
      TaxInvoiceInputBinding binding_requestTaxInvoicePersonalFirstName = TaxInvoiceInputBinding.bind(requestTaxInvoicePersonalFirstName);

      id = R.id.requestTaxInvoicePersonalLastName;
      View requestTaxInvoicePersonalLastName = ViewBindings.findChildViewById(rootView, id);
      if (requestTaxInvoicePersonalLastName == null) {
        break missingId;
      }
      TaxInvoiceInputBinding binding_requestTaxInvoicePersonalLastName = TaxInvoiceInputBinding.bind(requestTaxInvoicePersonalLastName);

      id = R.id.requestTaxInvoicePersonalTaxId;
      View requestTaxInvoicePersonalTaxId = ViewBindings.findChildViewById(rootView, id);
      if (requestTaxInvoicePersonalTaxId == null) {
        break missingId;
      }
      TaxInvoiceInputBinding binding_requestTaxInvoicePersonalTaxId = TaxInvoiceInputBinding.bind(requestTaxInvoicePersonalTaxId);

      id = R.id.requestTaxInvoicePhoneNumber;
      View requestTaxInvoicePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (requestTaxInvoicePhoneNumber == null) {
        break missingId;
      }
      TaxInvoiceInputBinding binding_requestTaxInvoicePhoneNumber = TaxInvoiceInputBinding.bind(requestTaxInvoicePhoneNumber);

      // The scroll view is kept as a plain NestedScrollView, with no nested binding.
      id = R.id.requestTaxInvoiceScrollview;
      NestedScrollView requestTaxInvoiceScrollview = ViewBindings.findChildViewById(rootView, id);
      if (requestTaxInvoiceScrollview == null) {
        break missingId;
      }

      // The toolbar is the last required view. Once it is found, every earlier lookup has already
      // succeeded.
      id = R.id.toolbarRequestTaxInvoice;
      EvmeToolbar toolbarRequestTaxInvoice = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRequestTaxInvoice == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the lookup order above.
      return new TaxInvoiceFormBinding((BaseFrameOverlayPattern) rootView,
          binding_requestTaxInvoiceAddressDetails, framePattern,
          binding_requestTaxInvoiceCompanyBranch, binding_requestTaxInvoiceCompanyName,
          binding_requestTaxInvoiceCompanyTaxId, binding_requestTaxInvoiceDistrictButton,
          binding_requestTaxInvoiceEmail, binding_requestTaxInvoiceFormInfoPanel,
          requestTaxInvoiceNextBtn, binding_requestTaxInvoicePersonalFirstName,
          binding_requestTaxInvoicePersonalLastName, binding_requestTaxInvoicePersonalTaxId,
          binding_requestTaxInvoicePhoneNumber, requestTaxInvoiceScrollview,
          toolbarRequestTaxInvoice);
    }
    // Reached only after a break. getResourceName gives the package:type/name form of the failing
    // id and throws Resources.NotFoundException for an unknown one.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps null from reaching any @NonNull field of the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
