/*
 * Binds one row of a postal-code picker: a MaterialCardView root holding a separator, a checkmark,
 * a sub-container and a text view. bind checks four child IDs in order and throws
 * NullPointerException naming the first one missing. The root is used directly as the item card.
 * The constructor takes its arguments in a different order from the fields, so positional callers
 * must follow the signature, not the field list.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class PostalCodePickerItemBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final View separator;

  @NonNull
  public final ImageView checkmark;

  @NonNull
  public final MaterialCardView itemCard;

  @NonNull
  public final MaterialTextView text;

  /**
   * The separator and checkmark come before the two card arguments here, unlike the field order.
   * rootView is the third parameter.
   */
  public PostalCodePickerItemBinding(@NonNull View separator, @NonNull ImageView checkmark,
      @NonNull MaterialCardView rootView, @NonNull MaterialCardView itemCard,
      @NonNull MaterialTextView text) {
    this.rootView = rootView;
    this.separator = separator;
    this.checkmark = checkmark;
    this.itemCard = itemCard;
    this.text = text;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PostalCodePickerItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.postalCodeLineSeparator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.postalCodeSelectPickerCheckmark;
      ImageView checkmark = ViewBindings.findChildViewById(rootView, id);
      if (checkmark == null) {
        break missingId;
      }

      // The root itself serves as the item card. It is cast here, between lookups, so a non-card
      // root throws ClassCastException once the separator and checkmark are found.
      MaterialCardView itemCard = (MaterialCardView) rootView;

      // The sub-container must exist but is not stored or exposed.
      id = R.id.postalCodeSelectPickerItemSubContainer;
      LinearLayoutCompat postalCodeSelectPickerItemSubContainer = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeSelectPickerItemSubContainer == null) {
        break missingId;
      }

      id = R.id.select_postal_code__txt;
      MaterialTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // itemCard fills both the rootView and itemCard parameters, so the two fields hold the same
      // object.
      return new PostalCodePickerItemBinding(separator, checkmark, itemCard, itemCard, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
