/*
 * Binds a document-type list item layout to typed fields. bind checks, in a fixed order, that each
 * required child view exists among the descendants of a ConstraintLayout root, then wraps the root
 * and the text and icon views in an immutable holder. If a lookup fails, bind throws an error
 * naming that view's resource. Callers pass bind a tree they have already inflated.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class DocumentTypeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView cardText;

  @NonNull
  public final ImageView idCardIcon;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final ImageView userCreditCardIcon;

  @NonNull
  public final MaterialTextView userCreditCardText;

  @NonNull
  public final MaterialTextView userCreditCardTextSubTitle;

  @NonNull
  public final ImageView userDriverLicenseIcon;

  @NonNull
  public final MaterialTextView userDriverLicenseText;

  /**
   * Takes views already found by bind. The constructor does no lookup or null check of its own, so
   * every reference is stored exactly as passed.
   */
  public DocumentTypeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView cardText, @NonNull ImageView idCardIcon,
      @NonNull MaterialTextView titleText, @NonNull ImageView userCreditCardIcon,
      @NonNull MaterialTextView userCreditCardText,
      @NonNull MaterialTextView userCreditCardTextSubTitle,
      @NonNull ImageView userDriverLicenseIcon,
      @NonNull MaterialTextView userDriverLicenseText) {
    this.rootView = rootView;
    this.cardText = cardText;
    this.idCardIcon = idCardIcon;
    this.titleText = titleText;
    this.userCreditCardIcon = userCreditCardIcon;
    this.userCreditCardText = userCreditCardText;
    this.userCreditCardTextSubTitle = userCreditCardTextSubTitle;
    this.userDriverLicenseIcon = userDriverLicenseIcon;
    this.userDriverLicenseText = userDriverLicenseText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentTypeItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is named in the error below.
    int id;
    // The lookups run in a fixed order and stop at the first absent view. So when both card_text
    // and title_txt are missing, the error names card_text only.
    missingId: {
      // A MaterialCardView with this id must exist among the root's descendants, and its absence
      // stops bind here.
      id = R.id.cardDocumentContainer;
      MaterialCardView cardDocumentContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardDocumentContainer == null) {
        break missingId;
      }

      id = R.id.card_text;
      MaterialTextView cardText = ViewBindings.findChildViewById(rootView, id);
      if (cardText == null) {
        break missingId;
      }

      id = R.id.id_card_icon;
      ImageView idCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (idCardIcon == null) {
        break missingId;
      }

      // A LinearLayout with this id is likewise required, so a layout without it makes bind throw.
      id = R.id.linearLayout7;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.title_txt;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.user_credit_card_icon;
      ImageView userCreditCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (userCreditCardIcon == null) {
        break missingId;
      }

      id = R.id.user_credit_card_text;
      MaterialTextView userCreditCardText = ViewBindings.findChildViewById(rootView, id);
      if (userCreditCardText == null) {
        break missingId;
      }

      id = R.id.user_credit_card_text_sub_title;
      MaterialTextView userCreditCardTextSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (userCreditCardTextSubTitle == null) {
        break missingId;
      }

      id = R.id.user_driver_license_icon;
      ImageView userDriverLicenseIcon = ViewBindings.findChildViewById(rootView, id);
      if (userDriverLicenseIcon == null) {
        break missingId;
      }

      id = R.id.user_driver_license_text;
      MaterialTextView userDriverLicenseText = ViewBindings.findChildViewById(rootView, id);
      if (userDriverLicenseText == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed. A root that is not a
      // ConstraintLayout therefore surfaces as ClassCastException rather than the missing-view
      // error.
      return new DocumentTypeItemBinding((ConstraintLayout) rootView, cardText, idCardIcon,
          titleText, userCreditCardIcon, userCreditCardText, userCreditCardTextSubTitle,
          userDriverLicenseIcon, userDriverLicenseText);
    }
    // Reached only by a break, with id holding the failed lookup. getResourceName turns that id
    // into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
