/*
 * Holds typed views for a required-documents layout under a ConstraintLayout root. There are five
 * icons and nine text views, for credit card, visa, passport, international driver license and
 * user driver license entries. Only bind is offered. It looks up twenty-one views in a fixed
 * order, six containers and a dotted line among them that it requires but does not keep. It then
 * passes the fourteen kept views and the root to the constructor. The first absent view ends the
 * lookup with a NullPointerException that names its id.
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

public final class RequiredDocumentsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each text and icon field is filled from one lookup in bind. None of the views that are only
   * checked for presence is kept in a field.
   */
  @NonNull
  public final MaterialTextView optionalTextTitle;

  @NonNull
  public final ImageView optionalUserDriverLicenseIcon;

  @NonNull
  public final MaterialTextView optionalUserDriverLicenseTextTitle;

  @NonNull
  public final ImageView requiredCreditCardIcon;

  @NonNull
  public final MaterialTextView requiredCreditCardTextSubTitle;

  @NonNull
  public final MaterialTextView requiredCreditCardTextTitle;

  @NonNull
  public final MaterialTextView requiredDocumentTextTitle;

  @NonNull
  public final ImageView requiredInternationalDriverLicenseIcon;

  @NonNull
  public final MaterialTextView requiredInternationalDriverLicenseTextTitle;

  @NonNull
  public final ImageView requiredPassportIcon;

  @NonNull
  public final MaterialTextView requiredPassportTextTitle;

  @NonNull
  public final ImageView requiredVisaIcon;

  @NonNull
  public final MaterialTextView requiredVisaTextSubTitle;

  @NonNull
  public final MaterialTextView requiredVisaTextTitle;

  /**
   * The parameters list the five icons first, then the root, then the nine text views, which
   * differs from the field order. Many parameters share a type, so callers must match them by
   * position with care.
   */
  public RequiredDocumentsBinding(@NonNull ImageView optionalUserDriverLicenseIcon,
      @NonNull ImageView requiredCreditCardIcon,
      @NonNull ImageView requiredInternationalDriverLicenseIcon,
      @NonNull ImageView requiredPassportIcon, @NonNull ImageView requiredVisaIcon,
      @NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView optionalTextTitle,
      @NonNull MaterialTextView optionalUserDriverLicenseTextTitle,
      @NonNull MaterialTextView requiredCreditCardTextSubTitle,
      @NonNull MaterialTextView requiredCreditCardTextTitle,
      @NonNull MaterialTextView requiredDocumentTextTitle,
      @NonNull MaterialTextView requiredInternationalDriverLicenseTextTitle,
      @NonNull MaterialTextView requiredPassportTextTitle,
      @NonNull MaterialTextView requiredVisaTextSubTitle,
      @NonNull MaterialTextView requiredVisaTextTitle) {
    // Stores references only. The non-null guarantee comes from the checks in bind.
    this.rootView = rootView;
    this.optionalTextTitle = optionalTextTitle;
    this.optionalUserDriverLicenseIcon = optionalUserDriverLicenseIcon;
    this.optionalUserDriverLicenseTextTitle = optionalUserDriverLicenseTextTitle;
    this.requiredCreditCardIcon = requiredCreditCardIcon;
    this.requiredCreditCardTextSubTitle = requiredCreditCardTextSubTitle;
    this.requiredCreditCardTextTitle = requiredCreditCardTextTitle;
    this.requiredDocumentTextTitle = requiredDocumentTextTitle;
    this.requiredInternationalDriverLicenseIcon = requiredInternationalDriverLicenseIcon;
    this.requiredInternationalDriverLicenseTextTitle = requiredInternationalDriverLicenseTextTitle;
    this.requiredPassportIcon = requiredPassportIcon;
    this.requiredPassportTextTitle = requiredPassportTextTitle;
    this.requiredVisaIcon = requiredVisaIcon;
    this.requiredVisaTextSubTitle = requiredVisaTextSubTitle;
    this.requiredVisaTextTitle = requiredVisaTextTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be the layout's root: children are searched for beneath it, and rootView itself
   * is cast to ConstraintLayout at the end.
   */
  @NonNull
  public static RequiredDocumentsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked only for presence. The card is required but not stored.
      id = R.id.cardDocumentContainer;
      MaterialCardView cardDocumentContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardDocumentContainer == null) {
        break missingId;
      }

      // Typed as plain View, so a view of any class with this id passes the check.
      id = R.id.dotted_line;
      View dottedLine = ViewBindings.findChildViewById(rootView, id);
      if (dottedLine == null) {
        break missingId;
      }

      // Ids in this layout mix snake_case and camelCase names, and each lookup must use the exact
      // name from the layout.
      id = R.id.optional_text_title;
      MaterialTextView optionalTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (optionalTextTitle == null) {
        break missingId;
      }

      id = R.id.optional_user_driver_license_icon;
      ImageView optionalUserDriverLicenseIcon = ViewBindings.findChildViewById(rootView, id);
      if (optionalUserDriverLicenseIcon == null) {
        break missingId;
      }

      id = R.id.optional_user_driver_license_text_title;
      MaterialTextView optionalUserDriverLicenseTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (optionalUserDriverLicenseTextTitle == null) {
        break missingId;
      }

      // The container for each document row is required, even though only the row's icon and text
      // views are kept.
      id = R.id.optionsUserDriverContainer;
      ConstraintLayout optionsUserDriverContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionsUserDriverContainer == null) {
        break missingId;
      }

      id = R.id.requireCreditCardContainer;
      ConstraintLayout requireCreditCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (requireCreditCardContainer == null) {
        break missingId;
      }

      id = R.id.requireInterNationDriverContainer;
      ConstraintLayout requireInterNationDriverContainer = ViewBindings.findChildViewById(rootView, id);
      if (requireInterNationDriverContainer == null) {
        break missingId;
      }

      // The lookup order does not follow the grouping by document. requireVisaContainer is checked
      // before the credit card icon, so if both are absent the error names the visa container.
      id = R.id.requireVisaContainer;
      ConstraintLayout requireVisaContainer = ViewBindings.findChildViewById(rootView, id);
      if (requireVisaContainer == null) {
        break missingId;
      }

      id = R.id.required_credit_card_icon;
      ImageView requiredCreditCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (requiredCreditCardIcon == null) {
        break missingId;
      }

      id = R.id.required_credit_card_text_sub_title;
      MaterialTextView requiredCreditCardTextSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (requiredCreditCardTextSubTitle == null) {
        break missingId;
      }

      id = R.id.required_credit_card_text_title;
      MaterialTextView requiredCreditCardTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (requiredCreditCardTextTitle == null) {
        break missingId;
      }

      id = R.id.required_document_text_title;
      MaterialTextView requiredDocumentTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (requiredDocumentTextTitle == null) {
        break missingId;
      }

      id = R.id.required_international_driver_license_icon;
      ImageView requiredInternationalDriverLicenseIcon = ViewBindings.findChildViewById(rootView, id);
      if (requiredInternationalDriverLicenseIcon == null) {
        break missingId;
      }

      id = R.id.required_international_driver_license_text_title;
      MaterialTextView requiredInternationalDriverLicenseTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (requiredInternationalDriverLicenseTextTitle == null) {
        break missingId;
      }

      // The passport container is checked after the international driver license views but before
      // the passport icon and title. If the container and its icon are both absent, the error
      // names the container.
      id = R.id.requiredPassportContainer;
      ConstraintLayout requiredPassportContainer = ViewBindings.findChildViewById(rootView, id);
      if (requiredPassportContainer == null) {
        break missingId;
      }

      id = R.id.required_passport_icon;
      ImageView requiredPassportIcon = ViewBindings.findChildViewById(rootView, id);
      if (requiredPassportIcon == null) {
        break missingId;
      }

      id = R.id.required_passport_text_title;
      MaterialTextView requiredPassportTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (requiredPassportTextTitle == null) {
        break missingId;
      }

      id = R.id.required_visa_icon;
      ImageView requiredVisaIcon = ViewBindings.findChildViewById(rootView, id);
      if (requiredVisaIcon == null) {
        break missingId;
      }

      id = R.id.required_visa_text_sub_title;
      MaterialTextView requiredVisaTextSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (requiredVisaTextSubTitle == null) {
        break missingId;
      }

      // This is the last lookup. If only this view is absent, all twenty earlier lookups have
      // succeeded before the bind fails.
      id = R.id.required_visa_text_title;
      MaterialTextView requiredVisaTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (requiredVisaTextTitle == null) {
        break missingId;
      }

      // The arguments follow the constructor's icon-first order, not the lookup order. Swapping
      // two views of the same type still compiles but puts each in the wrong field.
      return new RequiredDocumentsBinding(optionalUserDriverLicenseIcon, requiredCreditCardIcon,
          requiredInternationalDriverLicenseIcon, requiredPassportIcon, requiredVisaIcon,
          (ConstraintLayout) rootView, optionalTextTitle, optionalUserDriverLicenseTextTitle,
          requiredCreditCardTextSubTitle, requiredCreditCardTextTitle,
          requiredDocumentTextTitle, requiredInternationalDriverLicenseTextTitle,
          requiredPassportTextTitle, requiredVisaTextSubTitle, requiredVisaTextTitle);
    }
    // id holds the first id not found. For example, if only required_visa_text_title is missing,
    // the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
