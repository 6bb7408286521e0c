/*
 * Binds a layout of pickup documents to typed fields: a header, a subtitle, required and optional
 * group headers, a collapse control with a toggle icon, and an icon and text per document. The
 * static bind method walks 25 child IDs in a fixed order under the given root, stops at the first
 * one it cannot find and throws with that ID's resource name. Otherwise it passes the 19 views it
 * keeps, plus the root, to the constructor. Six lookups are presence checks only, and getRoot
 * hands back the same root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

/**
 * Instances hold only final references fixed at construction; bind is the only shown place that
 * builds one, and it passes no null view.
 */
public final class PrepareToPickupDocumentsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group is not a parent view: it applies visibility and elevation to the
   * views it references by ID in the layout, so hiding it hides those siblings without moving them
   * in the hierarchy.
   */
  @NonNull
  public final Group contentGroup;

  /**
   * Typed as ConstraintLayout rather than a button class; bind assigns the lookup result to this
   * type, so the view with this ID must be a ConstraintLayout or subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout evmePrepareToPickupCollapseDocumentBtn;

  @NonNull
  public final MaterialTextView evmePrepareToPickupDocHeaderText;

  /**
   * Icon fields pair with the text fields of the same suffix further down:
   * InternationalDriverLicense, Passport, UserDriverLicens, Visa and WorkPermit; only Visa and
   * WorkPermit also carry a Detail text.
   */
  @NonNull
  public final ImageView evmePrepareToPickupDocIconInternationalDriverLicense;

  @NonNull
  public final ImageView evmePrepareToPickupDocIconPassport;

  /**
   * Unlike the other icon fields, this one has no text field with the same suffix.
   */
  @NonNull
  public final ImageView evmePrepareToPickupDocIconToggle;

  @NonNull
  public final ImageView evmePrepareToPickupDocIconUserDriverLicens;

  @NonNull
  public final ImageView evmePrepareToPickupDocIconVisa;

  @NonNull
  public final ImageView evmePrepareToPickupDocIconWorkPermit;

  @NonNull
  public final MaterialTextView evmePrepareToPickupDocRequiredDocumentHeaderText;

  @NonNull
  public final MaterialTextView evmePrepareToPickupDocSubTitle;

  @NonNull
  public final MaterialTextView evmePrepareToPickupDocTextInternationalDriverLicense;

  @NonNull
  public final MaterialTextView evmePrepareToPickupDocTextOptionalHeaderText;

  @NonNull
  public final MaterialTextView evmePrepareToPickupDocTextPassport;

  @NonNull
  public final MaterialTextView evmePrepareToPickupDocTextUserDriverLicens;

  @NonNull
  public final MaterialTextView evmePrepareToPickupDocTextVisa;

  @NonNull
  public final MaterialTextView evmePrepareToPickupDocTextVisaDetail;

  @NonNull
  public final MaterialTextView evmePrepareToPickupDocTextWorkPermit;

  @NonNull
  public final MaterialTextView evmePrepareToPickupDocTextWorkPermitDetail;

  /**
   * All parameters are positional and many share a type, so swapping two MaterialTextView or
   * ImageView arguments still compiles but wires the wrong view to a field; the call in bind lists
   * them in field order.
   */
  public PrepareToPickupDocumentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group contentGroup, @NonNull ConstraintLayout evmePrepareToPickupCollapseDocumentBtn,
      @NonNull MaterialTextView evmePrepareToPickupDocHeaderText,
      @NonNull ImageView evmePrepareToPickupDocIconInternationalDriverLicense,
      @NonNull ImageView evmePrepareToPickupDocIconPassport,
      @NonNull ImageView evmePrepareToPickupDocIconToggle,
      @NonNull ImageView evmePrepareToPickupDocIconUserDriverLicens,
      @NonNull ImageView evmePrepareToPickupDocIconVisa,
      @NonNull ImageView evmePrepareToPickupDocIconWorkPermit,
      @NonNull MaterialTextView evmePrepareToPickupDocRequiredDocumentHeaderText,
      @NonNull MaterialTextView evmePrepareToPickupDocSubTitle,
      @NonNull MaterialTextView evmePrepareToPickupDocTextInternationalDriverLicense,
      @NonNull MaterialTextView evmePrepareToPickupDocTextOptionalHeaderText,
      @NonNull MaterialTextView evmePrepareToPickupDocTextPassport,
      @NonNull MaterialTextView evmePrepareToPickupDocTextUserDriverLicens,
      @NonNull MaterialTextView evmePrepareToPickupDocTextVisa,
      @NonNull MaterialTextView evmePrepareToPickupDocTextVisaDetail,
      @NonNull MaterialTextView evmePrepareToPickupDocTextWorkPermit,
      @NonNull MaterialTextView evmePrepareToPickupDocTextWorkPermitDetail) {
    // Fields are assigned straight from the parameters with no checks; the @NonNull annotations do
    // not by themselves reject a null at runtime.
    this.rootView = rootView;
    this.contentGroup = contentGroup;
    this.evmePrepareToPickupCollapseDocumentBtn = evmePrepareToPickupCollapseDocumentBtn;
    this.evmePrepareToPickupDocHeaderText = evmePrepareToPickupDocHeaderText;
    this.evmePrepareToPickupDocIconInternationalDriverLicense = evmePrepareToPickupDocIconInternationalDriverLicense;
    this.evmePrepareToPickupDocIconPassport = evmePrepareToPickupDocIconPassport;
    this.evmePrepareToPickupDocIconToggle = evmePrepareToPickupDocIconToggle;
    this.evmePrepareToPickupDocIconUserDriverLicens = evmePrepareToPickupDocIconUserDriverLicens;
    this.evmePrepareToPickupDocIconVisa = evmePrepareToPickupDocIconVisa;
    this.evmePrepareToPickupDocIconWorkPermit = evmePrepareToPickupDocIconWorkPermit;
    this.evmePrepareToPickupDocRequiredDocumentHeaderText = evmePrepareToPickupDocRequiredDocumentHeaderText;
    this.evmePrepareToPickupDocSubTitle = evmePrepareToPickupDocSubTitle;
    this.evmePrepareToPickupDocTextInternationalDriverLicense = evmePrepareToPickupDocTextInternationalDriverLicense;
    this.evmePrepareToPickupDocTextOptionalHeaderText = evmePrepareToPickupDocTextOptionalHeaderText;
    this.evmePrepareToPickupDocTextPassport = evmePrepareToPickupDocTextPassport;
    this.evmePrepareToPickupDocTextUserDriverLicens = evmePrepareToPickupDocTextUserDriverLicens;
    this.evmePrepareToPickupDocTextVisa = evmePrepareToPickupDocTextVisa;
    this.evmePrepareToPickupDocTextVisaDetail = evmePrepareToPickupDocTextVisaDetail;
    this.evmePrepareToPickupDocTextWorkPermit = evmePrepareToPickupDocTextWorkPermit;
    this.evmePrepareToPickupDocTextWorkPermitDetail = evmePrepareToPickupDocTextWorkPermitDetail;
  }

  /**
   * Returns the rootView field itself, so getRoot() and rootView always refer to the same
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each of the 25 lookups follows one pattern: store the ID, search under rootView with
   * ViewBindings.findChildViewById, and break out on null. The generic lookup is cast to the
   * declared local type, so a view found under the right ID but of another class throws
   * ClassCastException instead of being reported as missing.
   */
  @NonNull
  public static PrepareToPickupDocumentsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return, leaving id set to the ID that failed so
    // the code after the block can name it.
    missingId: {
      id = R.id.contentGroup;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.evme_prepare_to_pickup__collapse_document_btn;
      ConstraintLayout evmePrepareToPickupCollapseDocumentBtn = ViewBindings.findChildViewById(rootView, id);
      if (evmePrepareToPickupCollapseDocumentBtn == null) {
        break missingId;
      }

      // Looked up only to require its presence; it is neither stored nor passed on, so no field
      // exposes this divider, yet a layout lacking it makes bind throw.
      id = R.id.evme_prepare_to_pickup__doc_divider_line;
      View evmePrepareToPickupDocDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (evmePrepareToPickupDocDividerLine == null) {
        break missingId;
      }

      // Lookup order decides which ID is reported when several are missing, so reordering these
      // blocks changes the error message but not whether bind succeeds.
      id = R.id.evme_prepare_to_pickup__doc_header_text;
      MaterialTextView evmePrepareToPickupDocHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (evmePrepareToPickupDocHeaderText == null) {
        break missingId;
      }

      id = R.id.evme_prepare_to_pickup__doc_icon_international_driver_license;
      ImageView evmePrepareToPickupDocIconInternationalDriverLicense = ViewBindings.findChildViewById(rootView, id);
      if (evmePrepareToPickupDocIconInternationalDriverLicense == null) {
        break missingId;
      }

      id = R.id.evme_prepare_to_pickup__doc_icon_passport;
      ImageView evmePrepareToPickupDocIconPassport = ViewBindings.findChildViewById(rootView, id);
      if (evmePrepareToPickupDocIconPassport == null) {
        break missingId;
      }

      id = R.id.evme_prepare_to_pickup__doc_icon_toggle;
      ImageView evmePrepareToPickupDocIconToggle = ViewBindings.findChildViewById(rootView, id);
      if (evmePrepareToPickupDocIconToggle == null) {
        break missingId;
      }

      id = R.id.evme_prepare_to_pickup__doc_icon_user_driver_licens;
      ImageView evmePrepareToPickupDocIconUserDriverLicens = ViewBindings.findChildViewById(rootView, id);
      if (evmePrepareToPickupDocIconUserDriverLicens == null) {
        break missingId;
      }

      id = R.id.evme_prepare_to_pickup__doc_icon_visa;
      ImageView evmePrepareToPickupDocIconVisa = ViewBindings.findChildViewById(rootView, id);
      if (evmePrepareToPickupDocIconVisa == null) {
        break missingId;
      }

      id = R.id.evme_prepare_to_pickup__doc_icon_work_permit;
      ImageView evmePrepareToPickupDocIconWorkPermit = ViewBindings.findChildViewById(rootView, id);
      if (evmePrepareToPickupDocIconWorkPermit == null) {
        break missingId;
      }

      id = R.id.evme_prepare_to_pickup__doc_required_document_header_text;
      MaterialTextView evmePrepareToPickupDocRequiredDocumentHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (evmePrepareToPickupDocRequiredDocumentHeaderText == null) {
        break missingId;
      }

      id = R.id.evme_prepare_to_pickup__doc_sub_title;
      MaterialTextView evmePrepareToPickupDocSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (evmePrepareToPickupDocSubTitle == null) {
        break missingId;
      }

      id = R.id.evme_prepare_to_pickup__doc_text_international_driver_license;
      MaterialTextView evmePrepareToPickupDocTextInternationalDriverLicense = ViewBindings.findChildViewById(rootView, id);
      if (evmePrepareToPickupDocTextInternationalDriverLicense == null) {
        break missingId;
      }

      id = R.id.evme_prepare_to_pickup__doc_text_optional_header_text;
      MaterialTextView evmePrepareToPickupDocTextOptionalHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (evmePrepareToPickupDocTextOptionalHeaderText == null) {
        break missingId;
      }

      id = R.id.evme_prepare_to_pickup__doc_text_passport;
      MaterialTextView evmePrepareToPickupDocTextPassport = ViewBindings.findChildViewById(rootView, id);
      if (evmePrepareToPickupDocTextPassport == null) {
        break missingId;
      }

      id = R.id.evme_prepare_to_pickup__doc_text_user_driver_licens;
      MaterialTextView evmePrepareToPickupDocTextUserDriverLicens = ViewBindings.findChildViewById(rootView, id);
      if (evmePrepareToPickupDocTextUserDriverLicens == null) {
        break missingId;
      }

      id = R.id.evme_prepare_to_pickup__doc_text_visa;
      MaterialTextView evmePrepareToPickupDocTextVisa = ViewBindings.findChildViewById(rootView, id);
      if (evmePrepareToPickupDocTextVisa == null) {
        break missingId;
      }

      id = R.id.evme_prepare_to_pickup__doc_text_visa_detail;
      MaterialTextView evmePrepareToPickupDocTextVisaDetail = ViewBindings.findChildViewById(rootView, id);
      if (evmePrepareToPickupDocTextVisaDetail == null) {
        break missingId;
      }

      id = R.id.evme_prepare_to_pickup__doc_text_work_permit;
      MaterialTextView evmePrepareToPickupDocTextWorkPermit = ViewBindings.findChildViewById(rootView, id);
      if (evmePrepareToPickupDocTextWorkPermit == null) {
        break missingId;
      }

      id = R.id.evme_prepare_to_pickup__doc_text_work_permit_detail;
      MaterialTextView evmePrepareToPickupDocTextWorkPermitDetail = ViewBindings.findChildViewById(rootView, id);
      if (evmePrepareToPickupDocTextWorkPermitDetail == null) {
        break missingId;
      }

      // These five container lookups, through requiredWorkPermitContainer, are presence checks
      // like the divider: none becomes a field, so code needing a container has to find it from
      // rootView itself.
      id = R.id.optionalUserDriverLicenseContainer;
      ConstraintLayout optionalUserDriverLicenseContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionalUserDriverLicenseContainer == null) {
        break missingId;
      }

      id = R.id.requiredInternationalDriverLicenseContainer;
      ConstraintLayout requiredInternationalDriverLicenseContainer = ViewBindings.findChildViewById(rootView, id);
      if (requiredInternationalDriverLicenseContainer == null) {
        break missingId;
      }

      id = R.id.requiredPassportContainer;
      ConstraintLayout requiredPassportContainer = ViewBindings.findChildViewById(rootView, id);
      if (requiredPassportContainer == null) {
        break missingId;
      }

      id = R.id.requiredVisaContainer;
      ConstraintLayout requiredVisaContainer = ViewBindings.findChildViewById(rootView, id);
      if (requiredVisaContainer == null) {
        break missingId;
      }

      id = R.id.requiredWorkPermitContainer;
      ConstraintLayout requiredWorkPermitContainer = ViewBindings.findChildViewById(rootView, id);
      if (requiredWorkPermitContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; it runs only
      // after all 25 children were found, so a wrong root type with a missing child reports the
      // missing child first.
      return new PrepareToPickupDocumentsBinding((ConstraintLayout) rootView, contentGroup,
          evmePrepareToPickupCollapseDocumentBtn, evmePrepareToPickupDocHeaderText,
          evmePrepareToPickupDocIconInternationalDriverLicense, evmePrepareToPickupDocIconPassport,
          evmePrepareToPickupDocIconToggle, evmePrepareToPickupDocIconUserDriverLicens,
          evmePrepareToPickupDocIconVisa, evmePrepareToPickupDocIconWorkPermit,
          evmePrepareToPickupDocRequiredDocumentHeaderText, evmePrepareToPickupDocSubTitle,
          evmePrepareToPickupDocTextInternationalDriverLicense,
          evmePrepareToPickupDocTextOptionalHeaderText, evmePrepareToPickupDocTextPassport,
          evmePrepareToPickupDocTextUserDriverLicens, evmePrepareToPickupDocTextVisa,
          evmePrepareToPickupDocTextVisaDetail, evmePrepareToPickupDocTextWorkPermit,
          evmePrepareToPickupDocTextWorkPermitDetail);
    }
    // Reached only by a break. getResourceName gives the qualified name in the form
    // package:id/entry, so with both the passport icon and the visa text missing, the message ends
    // with id/evme_prepare_to_pickup__doc_icon_passport, the earlier lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
