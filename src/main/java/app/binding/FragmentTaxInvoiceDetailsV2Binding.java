/*
 * Holds the views of the tax invoice details screen, a layout whose root is a
 * BaseFrameOverlayPattern. bind looks up each required child by id and wraps every included field
 * layout in its own TaxInvoiceFieldBinding or InfoPanelBinding. It then passes the results to the
 * constructor, which only stores them. The first lookup that returns null leaves the labelled
 * block, and the id it was seeking becomes the resource name in a NullPointerException. rootView
 * and framePattern end up as the same object, and getRoot returns it.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteren.android.base.common.customview.EvmeToolbar;
import com.garteren.android.base.common.customview.layout.BaseFrameOverlayPattern;
import com.pttplc.EVme.R;

public final class FragmentTaxInvoiceDetailsV2Binding implements ViewBinding {
  /**
   * This is the root of the inflated layout. bind passes the same view here and again as
   * framePattern.
   */
  @NonNull
  public final BaseFrameOverlayPattern rootView;

  /**
   * Same instance as rootView, because bind casts the root once and passes it twice.
   */
  @NonNull
  public final BaseFrameOverlayPattern framePattern;

  /**
   * Each TaxInvoiceFieldBinding field wraps one included layout found by id in bind. That field's
   * own inner views are reached through it, not through this class.
   */
  @NonNull
  public final TaxInvoiceFieldBinding addressDetails;

  @NonNull
  public final TaxInvoiceFieldBinding companyBranchName;

  @NonNull
  public final TaxInvoiceFieldBinding companyBranchNumber;

  @NonNull
  public final TaxInvoiceFieldBinding companyName;

  @NonNull
  public final TaxInvoiceFieldBinding companyTaxId;

  @NonNull
  public final TaxInvoiceFieldBinding email;

  /**
   * Wraps the included panel found under R.id.taxInvoiceDetailsInfoV2.
   */
  @NonNull
  public final InfoPanelBinding infoPanel;

  @NonNull
  public final TaxInvoiceFieldBinding personalFirstName;

  @NonNull
  public final TaxInvoiceFieldBinding personalLastName;

  @NonNull
  public final TaxInvoiceFieldBinding personalTaxId;

  @NonNull
  public final TaxInvoiceFieldBinding phoneNumber;

  /**
   * A plain view, not a nested binding. bind only checks that it exists.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TaxInvoiceFieldBinding taxType;

  @NonNull
  public final EvmeToolbar toolbar;

  /**
   * Stores each argument as given, without checks. The parameter order differs from bind's lookup
   * order: scrollView comes before taxType here, so a new field must be placed in the same
   * position in both this signature and the call in bind.
   */
  public FragmentTaxInvoiceDetailsV2Binding(@NonNull BaseFrameOverlayPattern rootView,
      @NonNull BaseFrameOverlayPattern framePattern,
      @NonNull TaxInvoiceFieldBinding addressDetails,
      @NonNull TaxInvoiceFieldBinding companyBranchName,
      @NonNull TaxInvoiceFieldBinding companyBranchNumber,
      @NonNull TaxInvoiceFieldBinding companyName, @NonNull TaxInvoiceFieldBinding companyTaxId,
      @NonNull TaxInvoiceFieldBinding email, @NonNull InfoPanelBinding infoPanel,
      @NonNull TaxInvoiceFieldBinding personalFirstName,
      @NonNull TaxInvoiceFieldBinding personalLastName,
      @NonNull TaxInvoiceFieldBinding personalTaxId, @NonNull TaxInvoiceFieldBinding phoneNumber,
      @NonNull NestedScrollView scrollView, @NonNull TaxInvoiceFieldBinding taxType,
      @NonNull EvmeToolbar toolbar) {
    this.rootView = rootView;
    this.framePattern = framePattern;
    this.addressDetails = addressDetails;
    this.companyBranchName = companyBranchName;
    this.companyBranchNumber = companyBranchNumber;
    this.companyName = companyName;
    this.companyTaxId = companyTaxId;
    this.email = email;
    this.infoPanel = infoPanel;
    this.personalFirstName = personalFirstName;
    this.personalLastName = personalLastName;
    this.personalTaxId = personalTaxId;
    this.phoneNumber = phoneNumber;
    this.scrollView = scrollView;
    this.taxType = taxType;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public BaseFrameOverlayPattern getRoot() {
    return rootView;
  }

  /**
   * Searches beneath rootView with ViewBindings.findChildViewById, so the root itself is never
   * matched by id. It either returns a complete binding or throws, and it never returns null.
   */
  @NonNull
  public static FragmentTaxInvoiceDetailsV2Binding bind(@NonNull View rootView) {
    // The root is cast before any lookup. A root of another type therefore throws
    // ClassCastException instead of the missing-view exception.
    BaseFrameOverlayPattern framePattern = (BaseFrameOverlayPattern) rootView;
    // Always holds the id of the lookup in progress, which is the id the code after the block
    // reports when a lookup fails.
    int id;
    // Each break skips the return and falls to the error code below. Reaching the return means
    // every required view was found.
    missingId: {
      id = R.id.taxInvoiceDetailsAddressDetailsV2;
      View taxInvoiceDetailsAddressDetailsV2 = ViewBindings.findChildViewById(rootView, id);
      if (taxInvoiceDetailsAddressDetailsV2 == null) {
        break missingId;
      }
      // A nested bind runs only once its host view is known, and it can throw on its own for a
      // view missing inside the included layout.
      TaxInvoiceFieldBinding binding_taxInvoiceDetailsAddressDetailsV2 = TaxInvoiceFieldBinding.bind(taxInvoiceDetailsAddressDetailsV2);

      id = R.id.taxInvoiceDetailsCompanyBranchNameV2;
      View taxInvoiceDetailsCompanyBranchNameV2 = ViewBindings.findChildViewById(rootView, id);
      if (taxInvoiceDetailsCompanyBranchNameV2 == null) {
        break missingId;
      }
      TaxInvoiceFieldBinding binding_taxInvoiceDetailsCompanyBranchNameV2 = TaxInvoiceFieldBinding.bind(taxInvoiceDetailsCompanyBranchNameV2);

      id = R.id.taxInvoiceDetailsCompanyBranchNumberV2;
      View taxInvoiceDetailsCompanyBranchNumberV2 = ViewBindings.findChildViewById(rootView, id);
      if (taxInvoiceDetailsCompanyBranchNumberV2 == null) {
        break missingId;
      }
      TaxInvoiceFieldBinding binding_taxInvoiceDetailsCompanyBranchNumberV2 = TaxInvoiceFieldBinding.bind(taxInvoiceDetailsCompanyBranchNumberV2);

      id = R.id.taxInvoiceDetailsCompanyNameV2;
      View taxInvoiceDetailsCompanyNameV2 = ViewBindings.findChildViewById(rootView, id);
      if (taxInvoiceDetailsCompanyNameV2 == null) {
        break missingId;
      }
      TaxInvoiceFieldBinding binding_taxInvoiceDetailsCompanyNameV2 = TaxInvoiceFieldBinding.bind(taxInvoiceDetailsCompanyNameV2);

      id = R.id.taxInvoiceDetailsCompanyTaxIdV2;
      View taxInvoiceDetailsCompanyTaxIdV2 = ViewBindings.findChildViewById(rootView, id);
      if (taxInvoiceDetailsCompanyTaxIdV2 == null) {
        break missingId;
      }
      TaxInvoiceFieldBinding binding_taxInvoiceDetailsCompanyTaxIdV2 = TaxInvoiceFieldBinding.bind(taxInvoiceDetailsCompanyTaxIdV2);

      id = R.id.taxInvoiceDetailsEmailV2;
      View taxInvoiceDetailsEmailV2 = ViewBindings.findChildViewById(rootView, id);
      if (taxInvoiceDetailsEmailV2 == null) {
        break missingId;
      }
      TaxInvoiceFieldBinding binding_taxInvoiceDetailsEmailV2 = TaxInvoiceFieldBinding.bind(taxInvoiceDetailsEmailV2);

      id = R.id.taxInvoiceDetailsInfoV2;
      View taxInvoiceDetailsInfoV2 = ViewBindings.findChildViewById(rootView, id);
      if (taxInvoiceDetailsInfoV2 == null) {
        break missingId;
      }
      InfoPanelBinding binding_taxInvoiceDetailsInfoV2 = InfoPanelBinding.bind(taxInvoiceDetailsInfoV2);

      id = R.id.taxInvoiceDetailsPersonalFirstNameV2;
      View taxInvoiceDetailsPersonalFirstNameV2 = ViewBindings.findChildViewById(rootView, id);
      if (taxInvoiceDetailsPersonalFirstNameV2 == null) {
        break missingId;
      }
      TaxInvoiceFieldBinding binding_taxInvoiceDetailsPersonalFirstNameV2 = TaxInvoiceFieldBinding.bind(taxInvoiceDetailsPersonalFirstNameV2);

      id = R.id.taxInvoiceDetailsPersonalLastNameV2;
      View taxInvoiceDetailsPersonalLastNameV2 = ViewBindings.findChildViewById(rootView, id);
      if (taxInvoiceDetailsPersonalLastNameV2 == null) {
        break missingId;
      }
      TaxInvoiceFieldBinding binding_taxInvoiceDetailsPersonalLastNameV2 = TaxInvoiceFieldBinding.bind(taxInvoiceDetailsPersonalLastNameV2);

      id = R.id.taxInvoiceDetailsPersonalTaxIdV2;
      View taxInvoiceDetailsPersonalTaxIdV2 = ViewBindings.findChildViewById(rootView, id);
      if (taxInvoiceDetailsPersonalTaxIdV2 == null) {
        break missingId;
      }
      TaxInvoiceFieldBinding binding_taxInvoiceDetailsPersonalTaxIdV2 = TaxInvoiceFieldBinding.bind(taxInvoiceDetailsPersonalTaxIdV2);

      id = R.id.taxInvoiceDetailsPhoneNumberV2;
      View taxInvoiceDetailsPhoneNumberV2 = ViewBindings.findChildViewById(rootView, id);
      if (taxInvoiceDetailsPhoneNumberV2 == null) {
        break missingId;
      }
      TaxInvoiceFieldBinding binding_taxInvoiceDetailsPhoneNumberV2 = TaxInvoiceFieldBinding.bind(taxInvoiceDetailsPhoneNumberV2);

      // The scroll view and the toolbar are typed by the variable they are assigned to, so a view
      // of another class under these ids fails with ClassCastException at the assignment.
      id = R.id.taxInvoiceDetailsScrollviewV2;
      NestedScrollView taxInvoiceDetailsScrollviewV2 = ViewBindings.findChildViewById(rootView, id);
      if (taxInvoiceDetailsScrollviewV2 == null) {
        break missingId;
      }

      // The type field is looked up after the scroll view, matching the constructor's order at
      // this point, and is stored as taxType.
      id = R.id.taxInvoiceDetailsTypeV2;
      View taxInvoiceDetailsTypeV2 = ViewBindings.findChildViewById(rootView, id);
      if (taxInvoiceDetailsTypeV2 == null) {
        break missingId;
      }
      TaxInvoiceFieldBinding binding_taxInvoiceDetailsTypeV2 = TaxInvoiceFieldBinding.bind(taxInvoiceDetailsTypeV2);

      id = R.id.toolbarTaxInvoiceDetailsV2;
      EvmeToolbar toolbarTaxInvoiceDetailsV2 = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTaxInvoiceDetailsV2 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the order of the lookups above.
      return new FragmentTaxInvoiceDetailsV2Binding((BaseFrameOverlayPattern) rootView, framePattern,
          binding_taxInvoiceDetailsAddressDetailsV2,
          binding_taxInvoiceDetailsCompanyBranchNameV2,
          binding_taxInvoiceDetailsCompanyBranchNumberV2,
          binding_taxInvoiceDetailsCompanyNameV2,
          binding_taxInvoiceDetailsCompanyTaxIdV2, binding_taxInvoiceDetailsEmailV2,
          binding_taxInvoiceDetailsInfoV2, binding_taxInvoiceDetailsPersonalFirstNameV2,
          binding_taxInvoiceDetailsPersonalLastNameV2,
          binding_taxInvoiceDetailsPersonalTaxIdV2, binding_taxInvoiceDetailsPhoneNumberV2,
          taxInvoiceDetailsScrollviewV2, binding_taxInvoiceDetailsTypeV2,
          toolbarTaxInvoiceDetailsV2);
    }
    // Reached only through a break. getResourceName turns the failing id into its
    // package:type/name form and throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a mismatch between the layout and this binding when bind runs, instead of leaving
    // null in a @NonNull field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
