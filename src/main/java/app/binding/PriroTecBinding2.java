/*
 * Holds typed references to the views of a screen whose root is a BaseFrameOverlayPattern: a
 * toolbar, a scroll view, a request button, and a set of rows each wrapped in its own
 * InfoRowBinding, plus one InfoPanelBinding. bind finds every required child by id in a fixed
 * order, wraps each row view as soon as it is found, and passes everything to the constructor. If
 * a required view is missing, bind throws instead of returning a partial binding, and the message
 * names the resource that could not be found.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import com.garteren.android.base.common.customview.EvmeToolbar;
import com.garteren.android.base.common.customview.layout.BaseFrameOverlayPattern;
import com.google.android.material.button.MaterialButton;
import com.pttplc.EVme.R;

/**
 * Every field is final and assigned once by the constructor, so a binding keeps the views found
 * when bind ran.
 */
public final class PriroTecBinding2 implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final BaseFrameOverlayPattern root;

  @NonNull
  public final MaterialButton requestButton;

  @NonNull
  public final InfoRowBinding addressDetails;

  @NonNull
  public final BaseFrameOverlayPattern overlayRoot;

  @NonNull
  public final InfoRowBinding branchNameSection;

  @NonNull
  public final InfoRowBinding branchNumberSection;

  @NonNull
  public final InfoRowBinding companyNameSection;

  @NonNull
  public final InfoRowBinding companyTaxIdSection;

  @NonNull
  public final InfoRowBinding emailSection;

  @NonNull
  public final InfoPanelBinding infoSection;

  @NonNull
  public final InfoRowBinding firstNameSection;

  @NonNull
  public final InfoRowBinding lastNameSection;

  @NonNull
  public final InfoRowBinding personalTaxIdSection;

  @NonNull
  public final InfoRowBinding phoneNumberSection;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final InfoRowBinding typeSection;

  @NonNull
  public final EvmeToolbar toolbar;

  public PriroTecBinding2(@NonNull BaseFrameOverlayPattern root,
      @NonNull MaterialButton requestButton, @NonNull InfoRowBinding addressDetails,
      @NonNull BaseFrameOverlayPattern overlayRoot, @NonNull InfoRowBinding branchNameSection,
      @NonNull InfoRowBinding branchNumberSection, @NonNull InfoRowBinding companyNameSection,
      @NonNull InfoRowBinding companyTaxIdSection, @NonNull InfoRowBinding emailSection,
      @NonNull InfoPanelBinding infoSection, @NonNull InfoRowBinding firstNameSection,
      @NonNull InfoRowBinding lastNameSection, @NonNull InfoRowBinding personalTaxIdSection,
      @NonNull InfoRowBinding phoneNumberSection, @NonNull NestedScrollView scrollView,
      @NonNull InfoRowBinding typeSection, @NonNull EvmeToolbar toolbar) {
    this.root = root;
    this.requestButton = requestButton;
    this.addressDetails = addressDetails;
    this.overlayRoot = overlayRoot;
    this.branchNameSection = branchNameSection;
    this.branchNumberSection = branchNumberSection;
    this.companyNameSection = companyNameSection;
    this.companyTaxIdSection = companyTaxIdSection;
    this.emailSection = emailSection;
    this.infoSection = infoSection;
    this.firstNameSection = firstNameSection;
    this.lastNameSection = lastNameSection;
    this.personalTaxIdSection = personalTaxIdSection;
    this.phoneNumberSection = phoneNumberSection;
    this.scrollView = scrollView;
    this.typeSection = typeSection;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public BaseFrameOverlayPattern getRoot() {
    // Returns the same view as overlayRoot, because bind passes rootView for both.
    return root;
  }

  @NonNull
  public static PriroTecBinding2 bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup leave with break while id still holds the resource
    // id that failed; only a complete set of views reaches the return inside it.
    missingId: {
      id = R.id.requestBtn;
      // findChildViewById returns null when nothing under rootView has the id, and every null
      // check in this block relies on that.
      MaterialButton requestButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (requestButton == null) {
        break missingId;
      }

      id = R.id.priroTecAddressDetailsV2;
      View priroTecAddressDetailsV2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (priroTecAddressDetailsV2 == null) {
        break missingId;
      }
      // Each row view is wrapped in its own InfoRowBinding right after it is found, and every
      // later row follows the same pattern.
      InfoRowBinding addressDetails = InfoRowBinding.bind(priroTecAddressDetailsV2);

      // This is a cast rather than a lookup: if rootView is not a BaseFrameOverlayPattern, this
      // line throws ClassCastException before any later id is checked.
      BaseFrameOverlayPattern overlayRoot = (BaseFrameOverlayPattern) rootView;

      id = R.id.priroTecBottomSection;
      // Required like every other lookup: if this section is absent, bind fails and the message
      // names its id.
      LinearLayoutCompat priroTecBottomSection = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (priroTecBottomSection == null) {
        break missingId;
      }

      id = R.id.priroTecCompanyBranchNameV2;
      View priroTecCompanyBranchNameV2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (priroTecCompanyBranchNameV2 == null) {
        break missingId;
      }
      InfoRowBinding branchNameSection = InfoRowBinding.bind(priroTecCompanyBranchNameV2);

      id = R.id.priroTecCompanyBranchNumberV2;
      View priroTecCompanyBranchNumberV2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (priroTecCompanyBranchNumberV2 == null) {
        break missingId;
      }
      InfoRowBinding branchNumberSection = InfoRowBinding.bind(priroTecCompanyBranchNumberV2);

      id = R.id.priroTecCompanyNameV2;
      View priroTecCompanyNameV2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (priroTecCompanyNameV2 == null) {
        break missingId;
      }
      InfoRowBinding companyNameSection = InfoRowBinding.bind(priroTecCompanyNameV2);

      id = R.id.priroTecCompanyTaxIdV2;
      View priroTecCompanyTaxIdV2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (priroTecCompanyTaxIdV2 == null) {
        break missingId;
      }
      InfoRowBinding companyTaxIdSection = InfoRowBinding.bind(priroTecCompanyTaxIdV2);

      id = R.id.priroTecEmailV2;
      View priroTecEmailV2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (priroTecEmailV2 == null) {
        break missingId;
      }
      InfoRowBinding emailSection = InfoRowBinding.bind(priroTecEmailV2);

      id = R.id.priroTecInfoV2;
      View priroTecInfoV2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (priroTecInfoV2 == null) {
        break missingId;
      }
      // This row uses InfoPanelBinding rather than InfoRowBinding, so its layout must match
      // that type's own required ids.
      InfoPanelBinding infoSection = InfoPanelBinding.bind(priroTecInfoV2);

      id = R.id.priroTecPersonalFirstNameV2;
      View priroTecPersonalFirstNameV2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (priroTecPersonalFirstNameV2 == null) {
        break missingId;
      }
      InfoRowBinding firstNameSection = InfoRowBinding.bind(priroTecPersonalFirstNameV2);

      id = R.id.priroTecPersonalLastNameV2;
      View priroTecPersonalLastNameV2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (priroTecPersonalLastNameV2 == null) {
        break missingId;
      }
      InfoRowBinding lastNameSection = InfoRowBinding.bind(priroTecPersonalLastNameV2);

      id = R.id.priroTecPersonalTaxIdV2;
      View priroTecPersonalTaxIdV2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (priroTecPersonalTaxIdV2 == null) {
        break missingId;
      }
      InfoRowBinding personalTaxIdSection = InfoRowBinding.bind(priroTecPersonalTaxIdV2);

      id = R.id.priroTecPhoneNumberV2;
      View priroTecPhoneNumberV2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (priroTecPhoneNumberV2 == null) {
        break missingId;
      }
      InfoRowBinding phoneNumberSection = InfoRowBinding.bind(priroTecPhoneNumberV2);

      id = R.id.priroTecScrollview;
      // The lookup is generic, so a view with this id but of another class fails with
      // ClassCastException at this assignment, not through the missing-id path.
      NestedScrollView scrollView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.priroTecTypeV2;
      View priroTecTypeV2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (priroTecTypeV2 == null) {
        break missingId;
      }
      InfoRowBinding typeSection = InfoRowBinding.bind(priroTecTypeV2);

      id = R.id.toolbarPriroTecV2;
      EvmeToolbar toolbar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The first two arguments are the same rootView, cast once here and once earlier as
      // overlayRoot, so root and overlayRoot always refer to one view.
      return new PriroTecBinding2((BaseFrameOverlayPattern) rootView, requestButton,
          addressDetails, overlayRoot, branchNameSection, branchNumberSection, companyNameSection,
          companyTaxIdSection, emailSection, infoSection, firstNameSection, lastNameSection,
          personalTaxIdSection, phoneNumberSection, scrollView, typeSection, toolbar);
    }
    // This point is reached only through break, so id holds the first failed lookup in the order
    // above; getResourceName turns it into a readable name for the message. Example: if every view
    // except the toolbar is present, the block breaks at the last lookup and the message names
    // toolbarPriroTecV2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
