/*
 * Binds a document-requirements layout rooted at a ConstraintLayout, checking twenty-one child ids
 * in a fixed order and failing on the first one absent. Fourteen of the found views become public
 * final fields: the titles, sub-titles and icons for each document row. The card, the dotted line
 * and five row containers are only checked for presence. Callers get views by field after bind
 * returns, with no further lookups.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class InformDocumentsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView optionalTextTitle;

  @NonNull
  public final ImageView optionalDriverLicenseIcon;

  @NonNull
  public final MaterialTextView optionalDriverLicenseTitle;

  @NonNull
  public final MaterialTextView requiredDocumentTitle;

  @NonNull
  public final ImageView internationalDriverLicenseIcon;

  @NonNull
  public final MaterialTextView internationalDriverLicenseTitle;

  @NonNull
  public final ImageView passportIcon;

  @NonNull
  public final MaterialTextView passportTitle;

  @NonNull
  public final ImageView visaIcon;

  @NonNull
  public final MaterialTextView visaSubTitle;

  @NonNull
  public final MaterialTextView visaTitle;

  @NonNull
  public final ImageView workPermitIcon;

  @NonNull
  public final MaterialTextView workPermitSubTitle;

  @NonNull
  public final MaterialTextView workPermitTitle;

  /**
   * Parameters come icons first, then the root, then text views, which differs from the field
   * order. There are five ImageView slots and nine MaterialTextView slots, so swapping two of the
   * same type still compiles. Match positions against the call in bind when changing this.
   */
  public InformDocumentsBinding(@NonNull ImageView optionalDriverLicenseIcon,
      @NonNull ImageView internationalDriverLicenseIcon, @NonNull ImageView passportIcon,
      @NonNull ImageView visaIcon, @NonNull ImageView workPermitIcon,
      @NonNull ConstraintLayout rootView, @NonNull MaterialTextView optionalTextTitle,
      @NonNull MaterialTextView optionalDriverLicenseTitle,
      @NonNull MaterialTextView requiredDocumentTitle,
      @NonNull MaterialTextView internationalDriverLicenseTitle,
      @NonNull MaterialTextView passportTitle, @NonNull MaterialTextView visaSubTitle,
      @NonNull MaterialTextView visaTitle, @NonNull MaterialTextView workPermitSubTitle,
      @NonNull MaterialTextView workPermitTitle) {
    this.rootView = rootView;
    this.optionalTextTitle = optionalTextTitle;
    this.optionalDriverLicenseIcon = optionalDriverLicenseIcon;
    this.optionalDriverLicenseTitle = optionalDriverLicenseTitle;
    this.requiredDocumentTitle = requiredDocumentTitle;
    this.internationalDriverLicenseIcon = internationalDriverLicenseIcon;
    this.internationalDriverLicenseTitle = internationalDriverLicenseTitle;
    this.passportIcon = passportIcon;
    this.passportTitle = passportTitle;
    this.visaIcon = visaIcon;
    this.visaSubTitle = visaSubTitle;
    this.visaTitle = visaTitle;
    this.workPermitIcon = workPermitIcon;
    this.workPermitSubTitle = workPermitSubTitle;
    this.workPermitTitle = workPermitTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be the inflated ConstraintLayout root; its children are searched, never the root
   * itself. The first id that finds nothing ends the search and raises NullPointerException naming
   * that id. A view of another class raises ClassCastException at its assignment.
   */
  @NonNull
  public static InformDocumentsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from any step below jumps past the return to the throw, carrying the id of the
    // lookup that failed.
    missingId: {
      // Lookups run in this order, so when several views are absent only the earliest is reported.
      // For example, with both the visa icon and the passport title missing, the message names
      // booking_inform__required_passport_text_title.
      id = R.id.booking_inform__optional_text_title;
      MaterialTextView optionalTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (optionalTextTitle == null) {
        break missingId;
      }

      id = R.id.booking_inform__optional_user_driver_license_icon;
      ImageView optionalDriverLicenseIcon = ViewBindings.findChildViewById(rootView, id);
      if (optionalDriverLicenseIcon == null) {
        break missingId;
      }

      id = R.id.booking_inform__optional_user_driver_license_text_title;
      MaterialTextView optionalDriverLicenseTitle = ViewBindings.findChildViewById(rootView, id);
      if (optionalDriverLicenseTitle == null) {
        break missingId;
      }

      id = R.id.booking_inform__required_document_text_title;
      MaterialTextView requiredDocumentTitle = ViewBindings.findChildViewById(rootView, id);
      if (requiredDocumentTitle == null) {
        break missingId;
      }

      id = R.id.booking_inform__required_international_driver_license_icon;
      ImageView internationalDriverLicenseIcon = ViewBindings.findChildViewById(rootView, id);
      if (internationalDriverLicenseIcon == null) {
        break missingId;
      }

      id = R.id.booking_inform__required_international_driver_license_text_title;
      MaterialTextView internationalDriverLicenseTitle = ViewBindings.findChildViewById(rootView, id);
      if (internationalDriverLicenseTitle == null) {
        break missingId;
      }

      id = R.id.booking_inform__required_passport_icon;
      ImageView passportIcon = ViewBindings.findChildViewById(rootView, id);
      if (passportIcon == null) {
        break missingId;
      }

      id = R.id.booking_inform__required_passport_text_title;
      MaterialTextView passportTitle = ViewBindings.findChildViewById(rootView, id);
      if (passportTitle == null) {
        break missingId;
      }

      id = R.id.booking_inform__required_visa_icon;
      ImageView visaIcon = ViewBindings.findChildViewById(rootView, id);
      if (visaIcon == null) {
        break missingId;
      }

      id = R.id.booking_inform__required_visa_text_sub_title;
      MaterialTextView visaSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (visaSubTitle == null) {
        break missingId;
      }

      id = R.id.booking_inform__required_visa_text_title;
      MaterialTextView visaTitle = ViewBindings.findChildViewById(rootView, id);
      if (visaTitle == null) {
        break missingId;
      }

      id = R.id.booking_inform__required_work_permit_icon;
      ImageView workPermitIcon = ViewBindings.findChildViewById(rootView, id);
      if (workPermitIcon == null) {
        break missingId;
      }

      id = R.id.booking_inform__required_work_permit_text_sub_title;
      MaterialTextView workPermitSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (workPermitSubTitle == null) {
        break missingId;
      }

      id = R.id.booking_inform__required_work_permit_text_title;
      MaterialTextView workPermitTitle = ViewBindings.findChildViewById(rootView, id);
      if (workPermitTitle == null) {
        break missingId;
      }

      // From here on, the found views are not passed to the constructor. These seven lookups only
      // make bind fail when the card, the dotted line or any row container is missing from the
      // layout.
      id = R.id.cardDocumentContainer;
      MaterialCardView cardDocumentContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardDocumentContainer == null) {
        break missingId;
      }

      id = R.id.dotted_line;
      View dottedLine = ViewBindings.findChildViewById(rootView, id);
      if (dottedLine == null) {
        break missingId;
      }

      id = R.id.optionsUserDriverContainer;
      ConstraintLayout optionsUserDriverContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionsUserDriverContainer == null) {
        break missingId;
      }

      id = R.id.requireInterNationDriverContainer;
      ConstraintLayout requireInterNationDriverContainer = ViewBindings.findChildViewById(rootView, id);
      if (requireInterNationDriverContainer == null) {
        break missingId;
      }

      id = R.id.requireVisaContainer;
      ConstraintLayout requireVisaContainer = ViewBindings.findChildViewById(rootView, id);
      if (requireVisaContainer == null) {
        break missingId;
      }

      id = R.id.requireWorkPermitContainer;
      ConstraintLayout requireWorkPermitContainer = ViewBindings.findChildViewById(rootView, id);
      if (requireWorkPermitContainer == null) {
        break missingId;
      }

      id = R.id.requiredPassportContainer;
      ConstraintLayout requiredPassportContainer = ViewBindings.findChildViewById(rootView, id);
      if (requiredPassportContainer == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing child is reported before a
      // root of the wrong type could raise ClassCastException. The arguments follow the
      // constructor's parameter order, not the field order.
      return new InformDocumentsBinding(optionalDriverLicenseIcon, internationalDriverLicenseIcon,
          passportIcon, visaIcon, workPermitIcon, (ConstraintLayout) rootView, optionalTextTitle,
          optionalDriverLicenseTitle, requiredDocumentTitle, internationalDriverLicenseTitle,
          passportTitle, visaSubTitle, visaTitle, workPermitSubTitle, workPermitTitle);
    }
    // getResourceName turns the int id left by the last attempted lookup into a readable name for
    // the message. Reaching this line means the block was left by a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
